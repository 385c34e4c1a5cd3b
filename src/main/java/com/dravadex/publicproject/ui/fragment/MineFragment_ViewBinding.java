/*
 * Connects a MineFragment to its inflated layout: the constructor looks up eight views by id,
 * stores each in the fragment's matching field, and wires five of them to the fragment's click
 * handlers. Login, order and logout taps go to onClick, while the two agreement texts go to
 * onViewClicked, so each handler has to tell its views apart by the view it receives. The
 * clickable views are also kept here so unbind can detach their listeners. unbind may run only
 * once after construction; a second call throws.
 */
package com.dravadex.publicproject.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.publicproject.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this view's listener; the fragment's own tvLogin field is
   * nulled separately.
   */
  private View tvLoginView;

  private View llOrderView;

  private View btnLogoutView;

  private View userAgreenView;

  private View privacyAgreenView;

  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws, with a message naming this field and method, if the layout has no such id, so every
    // id used here must exist in the fragment's layout.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onClick'");
    target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.llReccord = Utils.findRequiredViewAsType(source, R.id.ll_reccord, "field 'llReccord'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.userAgreen, "field 'userAgreen' and method 'onViewClicked'");
    target.userAgreen = Utils.castView(view, R.id.userAgreen, "field 'userAgreen'", TextView.class);
    userAgreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyAgreen, "field 'privacyAgreen' and method 'onViewClicked'");
    target.privacyAgreen = Utils.castView(view, R.id.privacyAgreen, "field 'privacyAgreen'", TextView.class);
    privacyAgreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran and the view fields below are already null, so a
    // second pass fails here with a clear message instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvLogin = null;
    target.tvUserName = null;
    target.llOrder = null;
    target.ivNext = null;
    target.llReccord = null;
    target.btnLogout = null;
    target.userAgreen = null;
    target.privacyAgreen = null;

    // Removing each listener stops a later tap from calling into a fragment whose view fields are
    // now null.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    userAgreenView.setOnClickListener(null);
    userAgreenView = null;
    privacyAgreenView.setOnClickListener(null);
    privacyAgreenView = null;

    this.target = null;
  }
}
