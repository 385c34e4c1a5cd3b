/*
 * Binds the image and title views of one C6SubView item. It looks up iv_img and tv_title in source
 * and assigns them, throwing if either is absent or mistyped. unbind clears both fields and the
 * target, so a repeated unbind throws IllegalStateException.
 */
package com.dravadex.publicproject.ui.fragment.indexs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.publicproject.R;

public class IndexFragment3$C6View$C6SubView_ViewBinding<T extends IndexFragment3.C6View.C6SubView> implements Unbinder {
  protected T target;

  public IndexFragment3$C6View$C6SubView_ViewBinding(T target, View source) {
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
