/*
 * Butter Knife binding that looks up bv_banner as a BannerView in the component's inflated view
 * and stores it in bvBanner for bindData. unbind nulls the field and throws on a second call.
 */
package com.dravadex.publicproject.ui.view.components;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.publicproject.R;
import com.dravadex.publicproject.ui.view.BannerView;

public class BannerComponent_ViewBinding<T extends BannerComponent> implements Unbinder {
  protected T target;

  public BannerComponent_ViewBinding(T target, View source) {
    this.target = target;

    target.bvBanner = Utils.findRequiredViewAsType(source, R.id.bv_banner, "field 'bvBanner'", BannerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bvBanner = null;

    this.target = null;
  }
}
