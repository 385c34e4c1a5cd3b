/*
 * Binds the four views NewIndexFragment uses and clears them again on unbind. The constructor
 * looks up each one by id in the root and throws if any is missing or has the wrong type. unbind
 * nulls the four fields and then target, so a second call throws IllegalStateException.
 */
package com.dravadex.publicproject.ui.fragment.ts;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.publicproject.R;
import com.dravadex.publicproject.ui.view.BannerView;
import com.dravadex.publicproject.ui.view.MyPtrClassicFrameLayout;

public class NewIndexFragment_ViewBinding<T extends NewIndexFragment> implements Unbinder {
  protected T target;

  public NewIndexFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.bvBanner = Utils.findRequiredViewAsType(source, R.id.bv_banner, "field 'bvBanner'", BannerView.class);
    target.llHotMusic = Utils.findRequiredViewAsType(source, R.id.ll_hotMusic, "field 'llHotMusic'", LinearLayout.class);
    target.llHotBook = Utils.findRequiredViewAsType(source, R.id.ll_hotBook, "field 'llHotBook'", LinearLayout.class);
    target.pcfContent = Utils.findRequiredViewAsType(source, R.id.pcf_content, "field 'pcfContent'", MyPtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bvBanner = null;
    target.llHotMusic = null;
    target.llHotBook = null;
    target.pcfContent = null;

    this.target = null;
  }
}
