/*
 * Assigns each bound field of ListenBookDetailsActivity from the inflated layout, and routes taps
 * on the play button to onClick(View) with the tapped view. unbind() nulls every field and
 * detaches the listener, after which the activity can no longer reach its views through those
 * fields.
 */
package com.dravadex.publicproject.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.publicproject.R;

public class ListenBookDetailsActivity_ViewBinding<T extends ListenBookDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * The play button, held so that unbind() can remove its listener.
   */
  private View view2131165221;

  @UiThread
  public ListenBookDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type. The layout must therefore define all eight bound views.
    target.ivBookIcon = Utils.findRequiredViewAsType(source, R.id.iv_book_icon, "field 'ivBookIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvBookAuthor = Utils.findRequiredViewAsType(source, R.id.tv_bookAuthor, "field 'tvBookAuthor'", TextView.class);
    target.tvBookBrief = Utils.findRequiredViewAsType(source, R.id.tv_book_brief, "field 'tvBookBrief'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'btnPlay' and method 'onClick'");
    target.btnPlay = Utils.castView(view, R.id.btn_play, "field 'btnPlay'", Button.class);
    view2131165221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onClick switch on the view id, which here is btn_play.
        target.onClick(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind() twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBookIcon = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvType = null;
    target.tvBookAuthor = null;
    target.tvBookBrief = null;
    target.btnPlay = null;
    target.rvList = null;

    // The listener captures target, so removing it drops the view's hold on the old activity.
    view2131165221.setOnClickListener(null);
    view2131165221 = null;
  }
}
