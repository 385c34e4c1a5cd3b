/*
 * Connects ComicDetailsActivity's eight @BindView fields to views in a root view, and clears them
 * again. Each lookup by id must find a view of the given type, or the constructor throws. The
 * shared activity_bookdetails layout therefore has to include iv_small_icon and pcf_content as
 * well as the novel screen's views. unbind sets every field and then the target to null, and a
 * second call throws IllegalStateException.
 */
package com.dravadex.publicproject.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.publicproject.R;
import com.dravadex.publicproject.ui.view.MyPtrClassicFrameLayout;

public class ComicDetailsActivity_ViewBinding<T extends ComicDetailsActivity> implements Unbinder {
  protected T target;

  public ComicDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivBookIcon = Utils.findRequiredViewAsType(source, R.id.iv_book_icon, "field 'ivBookIcon'", ImageView.class);
    target.ivSmallIcon = Utils.findRequiredViewAsType(source, R.id.iv_small_icon, "field 'ivSmallIcon'", ImageView.class);
    target.tvBookTitle = Utils.findRequiredViewAsType(source, R.id.tv_book_title, "field 'tvBookTitle'", TextView.class);
    target.tvBookAuthor = Utils.findRequiredViewAsType(source, R.id.tv_bookAuthor, "field 'tvBookAuthor'", TextView.class);
    target.tvBookStatus = Utils.findRequiredViewAsType(source, R.id.tv_book_status, "field 'tvBookStatus'", TextView.class);
    target.tvBookBrief = Utils.findRequiredViewAsType(source, R.id.tv_book_brief, "field 'tvBookBrief'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The frame is looked up as MyPtrClassicFrameLayout, so the view at pcf_content must be that
    // class or a subclass of it.
    target.pcfContent = Utils.findRequiredViewAsType(source, R.id.pcf_content, "field 'pcfContent'", MyPtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBookIcon = null;
    target.ivSmallIcon = null;
    target.tvBookTitle = null;
    target.tvBookAuthor = null;
    target.tvBookStatus = null;
    target.tvBookBrief = null;
    target.rvList = null;
    target.pcfContent = null;

    // A null target is how the check at the top of unbind detects a second call.
    this.target = null;
  }
}
