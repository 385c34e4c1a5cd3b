/*
 * Binds a start page's view pager and button to the activity's fields and sends clicks on both to
 * the activity's one onViewClicked handler. The constructor runs first. unbind then clears the
 * fields, detaches both listeners and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.dravadex.publicproject.ui.activity.user;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.publicproject.R;

public class StartPageActivity_ViewBinding<T extends StartPageActivity> implements Unbinder {
  protected T target;

  /**
   * Both bound views are kept so unbind can remove their click listeners.
   */
  private View view2131165543;

  private View view2131165466;

  public StartPageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'onViewClicked'");
    target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view2131165543 = view;
    // The pager and the button share one handler, so onViewClicked must tell them apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiYanBtn, "field 'tiYanBtn' and method 'onViewClicked'");
    target.tiYanBtn = Utils.castView(view, R.id.tiYanBtn, "field 'tiYanBtn'", Button.class);
    view2131165466 = view;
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
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tiYanBtn = null;

    view2131165543.setOnClickListener(null);
    view2131165543 = null;
    view2131165466.setOnClickListener(null);
    view2131165466 = null;

    this.target = null;
  }
}
