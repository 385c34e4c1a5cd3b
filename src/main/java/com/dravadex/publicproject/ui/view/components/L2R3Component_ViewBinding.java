/*
 * Butter Knife binding for L2R3Component. The constructor looks up five views of each kind and
 * packs them with Utils.arrayOf into contents, titles and imgs, and unbind nulls all three arrays
 * and then the target.
 */
package com.dravadex.publicproject.ui.view.components;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.publicproject.R;

/**
 * Binds the five cells of layout_c2 into three arrays of the same index order, cell 1 first.
 */
public class L2R3Component_ViewBinding<T extends L2R3Component> implements Unbinder {
  protected T target;

  public L2R3Component_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or wrong view type throws during binding, with the
    // field name in the message. All fifteen ids must therefore exist in the inflated view.
    target.contents = Utils.arrayOf(
            Utils.findRequiredViewAsType(source, R.id.fl_C2_1Content, "field 'contents'", FrameLayout.class),
            Utils.findRequiredViewAsType(source, R.id.fl_C2_2Content, "field 'contents'", FrameLayout.class),
            Utils.findRequiredViewAsType(source, R.id.fl_C2_3Content, "field 'contents'", FrameLayout.class),
            Utils.findRequiredViewAsType(source, R.id.fl_C2_4Content, "field 'contents'", FrameLayout.class),
            Utils.findRequiredViewAsType(source, R.id.fl_C2_5Content, "field 'contents'", FrameLayout.class));
    // Titles follow the same 1-to-5 order as contents, so titles[0] labels contents[0].
    target.titles = Utils.arrayOf(
            Utils.findRequiredViewAsType(source, R.id.tv_C2_1Title, "field 'titles'", TextView.class),
            Utils.findRequiredViewAsType(source, R.id.tv_C2_2Title, "field 'titles'", TextView.class),
            Utils.findRequiredViewAsType(source, R.id.tv_C2_3Title, "field 'titles'", TextView.class),
            Utils.findRequiredViewAsType(source, R.id.tv_C2_4Title, "field 'titles'", TextView.class),
            Utils.findRequiredViewAsType(source, R.id.tv_C2_5Title, "field 'titles'", TextView.class));
    // The images keep that order too, so imgs[i] sits inside contents[i]'s cell.
    target.imgs = Utils.arrayOf(
            Utils.findRequiredViewAsType(source, R.id.iv_C2_1Img, "field 'imgs'", ImageView.class),
            Utils.findRequiredViewAsType(source, R.id.iv_C2_2Img, "field 'imgs'", ImageView.class),
            Utils.findRequiredViewAsType(source, R.id.iv_C2_3Img, "field 'imgs'", ImageView.class),
            Utils.findRequiredViewAsType(source, R.id.iv_C2_4Img, "field 'imgs'", ImageView.class),
            Utils.findRequiredViewAsType(source, R.id.iv_C2_5Img, "field 'imgs'", ImageView.class));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind nulls target at its end, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contents = null;
    target.titles = null;
    target.imgs = null;

    this.target = null;
  }
}
