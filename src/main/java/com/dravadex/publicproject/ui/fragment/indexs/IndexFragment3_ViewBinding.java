/*
 * Wires the views of an IndexFragment3 layout into the fragment's fields and later clears them.
 * The constructor looks up each view by id inside the given root and stores it on the target. This
 * includes three five-slot arrays that reuse the same C2 views already bound singly. unbind then
 * nulls every one of those fields and drops the target reference. The two steps must come in that
 * order, and unbind can succeed only once, because a second call finds the target already gone and
 * throws.
 */
package com.dravadex.publicproject.ui.fragment.indexs;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.publicproject.R;
import com.dravadex.publicproject.ui.view.BannerView;

/**
 * Implementing Unbinder lets whoever holds this object release all the view fields through a
 * single unbind() call.
 */
public class IndexFragment3_ViewBinding<T extends IndexFragment3> implements Unbinder {
  /**
   * The fragment whose fields are filled; it stays set until unbind, which nulls it and then uses
   * that null as its already-cleared marker.
   */
  protected T target;

  /**
   * Every lookup searches within source, so source must be the inflated root containing all these
   * ids; fields are written straight onto target, so target cannot be null.
   */
  public IndexFragment3_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, naming the quoted field in the message, so one missing view aborts the whole
    // binding here.
    target.bvC1Content = Utils.findRequiredViewAsType(source, R.id.bv_C1Content, "field 'bvC1Content'", BannerView.class);
    // The C2 block repeats one pattern for slots 1 to 5: an image, a title and a content frame per
    // slot.
    target.ivC21Img = Utils.findRequiredViewAsType(source, R.id.iv_C2_1Img, "field 'ivC21Img'", ImageView.class);
    target.tvC21Title = Utils.findRequiredViewAsType(source, R.id.tv_C2_1Title, "field 'tvC21Title'", TextView.class);
    target.flC21Content = Utils.findRequiredViewAsType(source, R.id.fl_C2_1Content, "field 'flC21Content'", FrameLayout.class);
    target.ivC22Img = Utils.findRequiredViewAsType(source, R.id.iv_C2_2Img, "field 'ivC22Img'", ImageView.class);
    target.tvC22Title = Utils.findRequiredViewAsType(source, R.id.tv_C2_2Title, "field 'tvC22Title'", TextView.class);
    target.flC22Content = Utils.findRequiredViewAsType(source, R.id.fl_C2_2Content, "field 'flC22Content'", FrameLayout.class);
    target.ivC23Img = Utils.findRequiredViewAsType(source, R.id.iv_C2_3Img, "field 'ivC23Img'", ImageView.class);
    target.tvC23Title = Utils.findRequiredViewAsType(source, R.id.tv_C2_3Title, "field 'tvC23Title'", TextView.class);
    target.flC23Content = Utils.findRequiredViewAsType(source, R.id.fl_C2_3Content, "field 'flC23Content'", FrameLayout.class);
    target.ivC24Img = Utils.findRequiredViewAsType(source, R.id.iv_C2_4Img, "field 'ivC24Img'", ImageView.class);
    target.tvC24Title = Utils.findRequiredViewAsType(source, R.id.tv_C2_4Title, "field 'tvC24Title'", TextView.class);
    target.flC24Content = Utils.findRequiredViewAsType(source, R.id.fl_C2_4Content, "field 'flC24Content'", FrameLayout.class);
    target.ivC25Img = Utils.findRequiredViewAsType(source, R.id.iv_C2_5Img, "field 'ivC25Img'", ImageView.class);
    target.tvC25Title = Utils.findRequiredViewAsType(source, R.id.tv_C2_5Title, "field 'tvC25Title'", TextView.class);
    target.flC25Content = Utils.findRequiredViewAsType(source, R.id.fl_C2_5Content, "field 'flC25Content'", FrameLayout.class);
    target.llC2Content = Utils.findRequiredViewAsType(source, R.id.ll_C2Content, "field 'llC2Content'", LinearLayout.class);
    target.ivC3img = Utils.findRequiredViewAsType(source, R.id.iv_C3img, "field 'ivC3img'", ImageView.class);
    target.tvC3Title = Utils.findRequiredViewAsType(source, R.id.tv_C3Title, "field 'tvC3Title'", TextView.class);
    target.llC3Title = Utils.findRequiredViewAsType(source, R.id.ll_C3Title, "field 'llC3Title'", LinearLayout.class);
    target.bvC3Content = Utils.findRequiredViewAsType(source, R.id.bv_C3Content, "field 'bvC3Content'", BannerView.class);
    target.llC4Content = Utils.findRequiredViewAsType(source, R.id.ll_C4Content, "field 'llC4Content'", LinearLayout.class);
    target.ivC5img = Utils.findRequiredViewAsType(source, R.id.iv_C5img, "field 'ivC5img'", ImageView.class);
    target.tvC5Title = Utils.findRequiredViewAsType(source, R.id.tv_C5Title, "field 'tvC5Title'", TextView.class);
    target.llC5Title = Utils.findRequiredViewAsType(source, R.id.ll_C5Title, "field 'llC5Title'", LinearLayout.class);
    target.bvC5Content = Utils.findRequiredViewAsType(source, R.id.bv_C5Content, "field 'bvC5Content'", BannerView.class);
    target.ivC6img = Utils.findRequiredViewAsType(source, R.id.iv_C6img, "field 'ivC6img'", ImageView.class);
    target.tvC6Title = Utils.findRequiredViewAsType(source, R.id.tv_C6Title, "field 'tvC6Title'", TextView.class);
    target.llC6Title = Utils.findRequiredViewAsType(source, R.id.ll_C6Title, "field 'llC6Title'", LinearLayout.class);
    target.llC6Content = Utils.findRequiredViewAsType(source, R.id.ll_C6Content, "field 'llC6Content'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);

    // These arrays reuse the ids bound singly above, so each entry is the same view object as its
    // named field; for example, C2Imgs[0] and ivC21Img both hold the view found for iv_C2_1Img,
    // and index k maps to id suffix k+1.
    target.C2Imgs = Utils.arrayOf(
            Utils.findRequiredViewAsType(source, R.id.iv_C2_1Img, "field 'C2Imgs'", ImageView.class),
            Utils.findRequiredViewAsType(source, R.id.iv_C2_2Img, "field 'C2Imgs'", ImageView.class),
            Utils.findRequiredViewAsType(source, R.id.iv_C2_3Img, "field 'C2Imgs'", ImageView.class),
            Utils.findRequiredViewAsType(source, R.id.iv_C2_4Img, "field 'C2Imgs'", ImageView.class),
            Utils.findRequiredViewAsType(source, R.id.iv_C2_5Img, "field 'C2Imgs'", ImageView.class));
    // Titles use the same order as C2Imgs, so one shared index addresses the image, title and
    // frame of a single slot.
    target.C2Titles = Utils.arrayOf(
            Utils.findRequiredViewAsType(source, R.id.tv_C2_1Title, "field 'C2Titles'", TextView.class),
            Utils.findRequiredViewAsType(source, R.id.tv_C2_2Title, "field 'C2Titles'", TextView.class),
            Utils.findRequiredViewAsType(source, R.id.tv_C2_3Title, "field 'C2Titles'", TextView.class),
            Utils.findRequiredViewAsType(source, R.id.tv_C2_4Title, "field 'C2Titles'", TextView.class),
            Utils.findRequiredViewAsType(source, R.id.tv_C2_5Title, "field 'C2Titles'", TextView.class));
    // Content frames follow the same 0-to-4 ordering; on failure the reported name is the array's,
    // not the single field's.
    target.C2Contents = Utils.arrayOf(
            Utils.findRequiredViewAsType(source, R.id.fl_C2_1Content, "field 'C2Contents'", FrameLayout.class),
            Utils.findRequiredViewAsType(source, R.id.fl_C2_2Content, "field 'C2Contents'", FrameLayout.class),
            Utils.findRequiredViewAsType(source, R.id.fl_C2_3Content, "field 'C2Contents'", FrameLayout.class),
            Utils.findRequiredViewAsType(source, R.id.fl_C2_4Content, "field 'C2Contents'", FrameLayout.class),
            Utils.findRequiredViewAsType(source, R.id.fl_C2_5Content, "field 'C2Contents'", FrameLayout.class));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so unbind must run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field stops the fragment from referencing views of a destroyed layout; any code
    // reading these fields after unbind sees null.
    target.bvC1Content = null;
    target.ivC21Img = null;
    target.tvC21Title = null;
    target.flC21Content = null;
    target.ivC22Img = null;
    target.tvC22Title = null;
    target.flC22Content = null;
    target.ivC23Img = null;
    target.tvC23Title = null;
    target.flC23Content = null;
    target.ivC24Img = null;
    target.tvC24Title = null;
    target.flC24Content = null;
    target.ivC25Img = null;
    target.tvC25Title = null;
    target.flC25Content = null;
    target.llC2Content = null;
    target.ivC3img = null;
    target.tvC3Title = null;
    target.llC3Title = null;
    target.bvC3Content = null;
    target.llC4Content = null;
    target.ivC5img = null;
    target.tvC5Title = null;
    target.llC5Title = null;
    target.bvC5Content = null;
    target.ivC6img = null;
    target.tvC6Title = null;
    target.llC6Title = null;
    target.llC6Content = null;
    target.scrollView = null;

    // The arrays are dropped as whole references; the views inside them are not touched.
    target.C2Imgs = null;
    target.C2Titles = null;
    target.C2Contents = null;

    // Clearing target last makes it the marker checked at the start of any later unbind call.
    this.target = null;
  }
}
