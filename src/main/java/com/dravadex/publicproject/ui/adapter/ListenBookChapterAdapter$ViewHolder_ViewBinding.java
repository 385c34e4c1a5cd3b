/*
 * Fills a chapter row holder's title, author and icon fields from the row view, throwing if any id
 * is missing or has another type. unbind nulls them and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.dravadex.publicproject.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.publicproject.R;

public class ListenBookChapterAdapter$ViewHolder_ViewBinding<T extends ListenBookChapterAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ListenBookChapterAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvChapterTitle = Utils.findRequiredViewAsType(source, R.id.tv_chapter_title, "field 'tvChapterTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    // The field iv is bound to the view with id iv_icon.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvChapterTitle = null;
    target.tvAuthor = null;
    target.iv = null;

    this.target = null;
  }
}
