/*
 * Butter Knife binding for ReadComicActivity. The constructor looks up the pager and page counter
 * in the source view and writes them into the activity's fields, and unbind clears them.
 * findRequiredViewAsType throws if either id is missing or has the wrong view type.
 */
package com.dravadex.publicproject.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.publicproject.R;

/**
 * Binds the comic reader's pager and page counter.
 */
public class ReadComicActivity_ViewBinding<T extends ReadComicActivity> implements Unbinder {
  protected T target;

  public ReadComicActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPager'", ViewPager.class);
    target.tvPageIndex = Utils.findRequiredViewAsType(source, R.id.tv_page_index, "field 'tvPageIndex'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tvPageIndex = null;

    this.target = null;
  }
}
