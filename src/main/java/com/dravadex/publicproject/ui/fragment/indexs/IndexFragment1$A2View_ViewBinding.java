/*
 * Fills an A2View's title, author, description and image fields from the row view it inflated.
 * A2View calls this through ButterKnife.bind right after inflation and reads the fields at once,
 * so each id must exist in item_index1. unbind nulls the fields and throws if it is called twice.
 */
package com.dravadex.publicproject.ui.fragment.indexs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.publicproject.R;

public class IndexFragment1$A2View_ViewBinding<T extends IndexFragment1.A2View> implements Unbinder {
  protected T target;

  public IndexFragment1$A2View_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvDesc = null;
    target.ivImg = null;

    this.target = null;
  }
}
