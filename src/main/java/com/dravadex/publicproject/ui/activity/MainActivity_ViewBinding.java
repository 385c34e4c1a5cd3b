/*
 * Binds MainActivity's fields to the views in its inflated layout and installs the click
 * listeners. The four tab rows all call onClick(View) with the tapped row, and buyInfo calls the
 * no-argument onClick(). Each clickable view is also kept in its own field so unbind() can remove
 * its listener. unbind() nulls every bound field and clears the five listeners, and a second call
 * throws.
 */
package com.dravadex.publicproject.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.publicproject.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Set to null by unbind(). A null value marks the binding as already released.
   */
  protected T target;

  /**
   * The five View fields below hold the index, featured, sort and mine rows and buyInfo, matching
   * the assignments in the constructor.
   */
  private View view2131165416;

  private View view2131165415;

  private View view2131165418;

  private View view2131165417;

  private View view2131165223;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has the wrong type, so the layout must
    // contain every one of these views.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.ivIndexIcon = Utils.findRequiredViewAsType(source, R.id.iv_index_icon, "field 'ivIndexIcon'", ImageView.class);
    target.tvIndexTitle = Utils.findRequiredViewAsType(source, R.id.tv_index_title, "field 'tvIndexTitle'", TextView.class);
    // The lookup and the cast are done as separate steps so that the plain View is still at hand
    // for the listener field below.
    view = Utils.findRequiredView(source, R.id.rl_index, "field 'rlIndex' and method 'onClick'");
    target.rlIndex = Utils.castView(view, R.id.rl_index, "field 'rlIndex'", RelativeLayout.class);
    view2131165416 = view;
    // The debouncing listener drops taps that arrive in quick succession, so a fast double tap
    // runs only one switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the tapped view lets MainActivity.onClick(View) choose the tab by its id.
        target.onClick(p0);
      }
    });
    target.ivFeaturedIcon = Utils.findRequiredViewAsType(source, R.id.iv_featured_icon, "field 'ivFeaturedIcon'", ImageView.class);
    target.tvFeaturedTitle = Utils.findRequiredViewAsType(source, R.id.tv_featured_title, "field 'tvFeaturedTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_featured, "field 'rlFeatured' and method 'onClick'");
    target.rlFeatured = Utils.castView(view, R.id.rl_featured, "field 'rlFeatured'", RelativeLayout.class);
    view2131165415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSortIcon = Utils.findRequiredViewAsType(source, R.id.iv_sort_icon, "field 'ivSortIcon'", ImageView.class);
    target.tvSortTitle = Utils.findRequiredViewAsType(source, R.id.tv_sort_title, "field 'tvSortTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sort, "field 'rlSort' and method 'onClick'");
    target.rlSort = Utils.castView(view, R.id.rl_sort, "field 'rlSort'", RelativeLayout.class);
    view2131165418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivMineIcon = Utils.findRequiredViewAsType(source, R.id.iv_mine_icon, "field 'ivMineIcon'", ImageView.class);
    target.tvMineTitle = Utils.findRequiredViewAsType(source, R.id.tv_mine_title, "field 'tvMineTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_mine, "field 'rlMine' and method 'onClick'");
    target.rlMine = Utils.castView(view, R.id.rl_mine, "field 'rlMine'", RelativeLayout.class);
    view2131165417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyInfo, "field 'buyInfo' and method 'onClick'");
    target.buyInfo = Utils.castView(view, R.id.buyInfo, "field 'buyInfo'", TextView.class);
    view2131165223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, which chooses between LoginActivity and JokerShow's
        // dialog.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContent = null;
    target.ivIndexIcon = null;
    target.tvIndexTitle = null;
    target.rlIndex = null;
    target.ivFeaturedIcon = null;
    target.tvFeaturedTitle = null;
    target.rlFeatured = null;
    target.ivSortIcon = null;
    target.tvSortTitle = null;
    target.rlSort = null;
    target.ivMineIcon = null;
    target.tvMineTitle = null;
    target.rlMine = null;
    target.buyInfo = null;

    // Each listener captures target, so clearing them drops these views' references to the
    // released activity.
    view2131165416.setOnClickListener(null);
    view2131165416 = null;
    view2131165415.setOnClickListener(null);
    view2131165415 = null;
    view2131165418.setOnClickListener(null);
    view2131165418 = null;
    view2131165417.setOnClickListener(null);
    view2131165417 = null;
    view2131165223.setOnClickListener(null);
    view2131165223 = null;
  }
}
