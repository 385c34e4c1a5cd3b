/*
 * Fills a B5SubView's ivImg and tvTitle from the iv_img and tv_title views found in source. unbind
 * reverses this by nulling both fields and the stored target.
 */
package com.dravadex.publicproject.ui.fragment.indexs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.publicproject.R;

public class IndexFragment2$B5View$B5SubView_ViewBinding<T extends IndexFragment2.B5View.B5SubView> implements Unbinder {
  protected T target;

  public IndexFragment2$B5View$B5SubView_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name appears in the error if the ID cannot be found or the view is not of
    // the requested class.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is set to null below, so this check rejects a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.tvTitle = null;

    this.target = null;
  }
}
