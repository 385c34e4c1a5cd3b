/*
 * Binds ReadBookActivity's five view fields and attaches click handlers to the three text buttons,
 * so previous, table of contents and next call onLast, onTable and onNext. unbind undoes this by
 * nulling those fields, detaching the stored listeners and releasing the target.
 */
package com.dravadex.publicproject.ui.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.publicproject.R;

public class ReadBookActivity_ViewBinding<T extends ReadBookActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  protected T target;

  /**
   * Saved clickable views, used only to detach listeners in unbind: view2131165528 is
   * tv_readBook_last, view2131165530 is tv_readBook_table and view2131165529 is tv_readBook_next.
   */
  private View view2131165528;

  private View view2131165530;

  private View view2131165529;

  public ReadBookActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is absent;
    // castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_readBook_last, "field 'tvReadBookLast' and method 'onLast'");
    target.tvReadBookLast = Utils.castView(view, R.id.tv_readBook_last, "field 'tvReadBookLast'", TextView.class);
    view2131165528 = view;
    // Debounced, so repeat taps that arrive before the previous click is handled are ignored,
    // which limits duplicate chapter requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLast();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_readBook_table, "field 'tvReadBookTable' and method 'onTable'");
    target.tvReadBookTable = Utils.castView(view, R.id.tv_readBook_table, "field 'tvReadBookTable'", TextView.class);
    view2131165530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTable();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_readBook_next, "field 'tvReadBookNext' and method 'onNext'");
    target.tvReadBookNext = Utils.castView(view, R.id.tv_readBook_next, "field 'tvReadBookNext'", TextView.class);
    view2131165529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    // The scroll view and the content text get no click handler, so no reference to them is kept
    // for unbind.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvBookContent = Utils.findRequiredViewAsType(source, R.id.tv_book_content, "field 'tvBookContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvReadBookLast = null;
    target.tvReadBookTable = null;
    target.tvReadBookNext = null;
    target.scrollView = null;
    target.tvBookContent = null;

    // Listeners are cleared through the saved view references, which are then dropped.
    view2131165528.setOnClickListener(null);
    view2131165528 = null;
    view2131165530.setOnClickListener(null);
    view2131165530 = null;
    view2131165529.setOnClickListener(null);
    view2131165529 = null;

    this.target = null;
  }
}
