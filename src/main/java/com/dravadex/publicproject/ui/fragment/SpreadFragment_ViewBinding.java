/*
 * Binds SpreadFragment's three spread images twice: once to the single fields and once, in the
 * same order, into the imageViews array, so both hold the same three views. Construction fails if
 * any of the ids is missing. unbind clears all four fields and throws if it is called again.
 */
package com.dravadex.publicproject.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.publicproject.R;

public class SpreadFragment_ViewBinding<T extends SpreadFragment> implements Unbinder {
  protected T target;

  public SpreadFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.ivSpread1 = Utils.findRequiredViewAsType(source, R.id.iv_spread_1, "field 'ivSpread1'", ImageView.class);
    target.ivSpread2 = Utils.findRequiredViewAsType(source, R.id.iv_spread_2, "field 'ivSpread2'", ImageView.class);
    target.ivSpread3 = Utils.findRequiredViewAsType(source, R.id.iv_spread_3, "field 'ivSpread3'", ImageView.class);
    // Array order decides which response item lands in which image: index 0 is iv_spread_1, index
    // 2 is iv_spread_3.
    target.imageViews = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.iv_spread_1, "field 'imageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_spread_2, "field 'imageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_spread_3, "field 'imageViews'", ImageView.class));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivSpread1 = null;
    target.ivSpread2 = null;
    target.ivSpread3 = null;
    target.imageViews = null;

    this.target = null;
  }
}
