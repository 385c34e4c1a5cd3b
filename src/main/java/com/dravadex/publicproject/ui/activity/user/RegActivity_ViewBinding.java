/*
 * Connects RegActivity's six view fields to its layout. Taps on sendCodeTv and sureTv go to
 * onViewClicked through debouncing listeners, and those two views are kept so unbind can detach
 * them. unbind nulls the fields, removes both listeners and clears target; calling it twice
 * throws.
 */
package com.dravadex.publicproject.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.publicproject.R;

public class RegActivity_ViewBinding<T extends RegActivity> implements Unbinder {
  protected T target;

  private View view2131165439;

  private View view2131165456;

  public RegActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
    // codeEt and codeLL are required even for registration, where the row is only hidden, so the
    // layout must always contain them.
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.codeEt, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendCodeTv, "field 'sendCodeTv' and method 'onViewClicked'");
    target.sendCodeTv = Utils.castView(view, R.id.sendCodeTv, "field 'sendCodeTv'", TextView.class);
    view2131165439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pwd1Et = Utils.findRequiredViewAsType(source, R.id.pwd1Et, "field 'pwd1Et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sureTv, "field 'sureTv' and method 'onViewClicked'");
    target.sureTv = Utils.castView(view, R.id.sureTv, "field 'sureTv'", TextView.class);
    view2131165456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // onCreate hides codeLL for type "2", so this binding must have run before that line does.
    target.codeLL = Utils.findRequiredViewAsType(source, R.id.codeLL, "field 'codeLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phoneEt = null;
    target.codeEt = null;
    target.sendCodeTv = null;
    target.pwd1Et = null;
    target.sureTv = null;
    target.codeLL = null;

    view2131165439.setOnClickListener(null);
    view2131165439 = null;
    view2131165456.setOnClickListener(null);
    view2131165456 = null;

    this.target = null;
  }
}
