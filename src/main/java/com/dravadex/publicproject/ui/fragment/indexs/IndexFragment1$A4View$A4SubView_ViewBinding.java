/*
 * Looks up the image and title views inside one A4SubView's inflated item_index2 layout and stores
 * them in its fields, which the sub-view reads right after binding. unbind nulls both fields and
 * throws once the target is already cleared.
 */
package com.dravadex.publicproject.ui.fragment.indexs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.publicproject.R;

public class IndexFragment1$A4View$A4SubView_ViewBinding<T extends IndexFragment1.A4View.A4SubView> implements Unbinder {
  protected T target;

  public IndexFragment1$A4View$A4SubView_ViewBinding(T target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivImg = null;
    target.tvTitle = null;

    this.target = null;
  }
}
