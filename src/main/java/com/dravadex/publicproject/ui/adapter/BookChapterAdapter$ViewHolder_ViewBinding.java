/*
 * Butter Knife binding for the chapter row holder, which ComicChapterAdapter also reuses. It fills
 * tvChapterTitle from tv_chapter_title in the row view and clears it on unbind, which throws if
 * run twice.
 */
package com.dravadex.publicproject.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.publicproject.R;

public class BookChapterAdapter$ViewHolder_ViewBinding<T extends BookChapterAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public BookChapterAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvChapterTitle = Utils.findRequiredViewAsType(source, R.id.tv_chapter_title, "field 'tvChapterTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvChapterTitle = null;

    this.target = null;
  }
}
