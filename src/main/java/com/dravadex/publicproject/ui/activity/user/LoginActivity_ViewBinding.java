/*
 * Connects LoginActivity's view fields to its layout. The constructor looks up each view by id in
 * source and assigns it to target. For the five clickable views it also keeps the view and sets a
 * debouncing listener that forwards the tap to onViewClicked. unbind undoes this: it clears the
 * target's fields, removes each listener and drops target.
 */
package com.dravadex.publicproject.ui.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.publicproject.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Non-null from the constructor until unbind; null means the bindings are cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the four fields below serve the
   * same purpose.
   */
  private View view2131165282;

  private View view2131165382;

  private View view2131165411;

  private View view2131165399;

  private View view2131165540;

  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookups throw an exception naming the field when the id is missing or the view
    // has another type. The layout must therefore contain every view used here.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
    target.pwd1Et = Utils.findRequiredViewAsType(source, R.id.pwd1Et, "field 'pwd1Et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forGetPwdTv, "field 'forGetPwdTv' and method 'onViewClicked'");
    target.forGetPwdTv = Utils.castView(view, R.id.forGetPwdTv, "field 'forGetPwdTv'", TextView.class);
    view2131165282 = view;
    // The debouncing listener drops a second tap that arrives right after the first, so a quick
    // double tap on loginTv does not start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginTv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.loginTv, "field 'loginTv'", TextView.class);
    view2131165382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.regTv, "field 'regTv' and method 'onViewClicked'");
    target.regTv = Utils.castView(view, R.id.regTv, "field 'regTv'", TextView.class);
    view2131165411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound without a listener; login only reads whether it is checked.
    target.userCheckBox = Utils.findRequiredViewAsType(source, R.id.userCheckBox, "field 'userCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.privacyAgreen, "field 'privacyAgreen' and method 'onViewClicked'");
    target.privacyAgreen = Utils.castView(view, R.id.privacyAgreen, "field 'privacyAgreen'", TextView.class);
    view2131165399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.userAgreen, "field 'userAgreen' and method 'onViewClicked'");
    target.userAgreen = Utils.castView(view, R.id.userAgreen, "field 'userAgreen'", TextView.class);
    view2131165540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phoneEt = null;
    target.pwd1Et = null;
    target.forGetPwdTv = null;
    target.loginTv = null;
    target.regTv = null;
    target.userCheckBox = null;
    target.privacyAgreen = null;
    target.userAgreen = null;

    // Removing the listeners drops their references to target, so the views no longer hold the
    // activity.
    view2131165282.setOnClickListener(null);
    view2131165282 = null;
    view2131165382.setOnClickListener(null);
    view2131165382 = null;
    view2131165411.setOnClickListener(null);
    view2131165411 = null;
    view2131165399.setOnClickListener(null);
    view2131165399 = null;
    view2131165540.setOnClickListener(null);
    view2131165540 = null;

    this.target = null;
  }
}
