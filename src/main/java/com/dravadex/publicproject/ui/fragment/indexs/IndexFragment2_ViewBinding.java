/*
 * Copies the views of a fragment layout into the matching fields of an IndexFragment2, and later
 * clears them. The constructor looks up each field's view by its resource id inside source and
 * stores it in the target. unbind sets the same fields and the held target back to null. A binding
 * is used once: construct it with the inflated view, call unbind when that view is torn down, and
 * do not call unbind again.
 */
package com.dravadex.publicproject.ui.fragment.indexs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.publicproject.R;
import com.dravadex.publicproject.ui.view.BannerView;

public class IndexFragment2_ViewBinding<T extends IndexFragment2> implements Unbinder {
  /**
   * The fragment whose fields are filled. It stays set from construction until unbind, and null
   * afterwards marks the binding as cleared.
   */
  protected T target;

  /**
   * Each Utils.findRequiredViewAsType lookup throws an exception naming the quoted field if the id
   * is absent from source or the view is not of the requested class. So the layout must hold all
   * twenty-three ids with these view types.
   */
  public IndexFragment2_ViewBinding(T target, View source) {
    this.target = target;

    target.bvB1Content = Utils.findRequiredViewAsType(source, R.id.bv_B1Content, "field 'bvB1Content'", BannerView.class);
    target.llB2Content = Utils.findRequiredViewAsType(source, R.id.ll_B2Content, "field 'llB2Content'", LinearLayout.class);
    target.ivB3img = Utils.findRequiredViewAsType(source, R.id.iv_B3img, "field 'ivB3img'", ImageView.class);
    target.tvB3Title = Utils.findRequiredViewAsType(source, R.id.tv_B3Title, "field 'tvB3Title'", TextView.class);
    target.llB3Title = Utils.findRequiredViewAsType(source, R.id.ll_B3Title, "field 'llB3Title'", LinearLayout.class);
    target.llB3Content = Utils.findRequiredViewAsType(source, R.id.ll_B3Content, "field 'llB3Content'", LinearLayout.class);
    target.ivB4img = Utils.findRequiredViewAsType(source, R.id.iv_B4img, "field 'ivB4img'", ImageView.class);
    target.tvB4Title = Utils.findRequiredViewAsType(source, R.id.tv_B4Title, "field 'tvB4Title'", TextView.class);
    target.llB4Title = Utils.findRequiredViewAsType(source, R.id.ll_B4Title, "field 'llB4Title'", LinearLayout.class);
    target.llB4Content = Utils.findRequiredViewAsType(source, R.id.ll_B4Content, "field 'llB4Content'", LinearLayout.class);
    target.ivB5img = Utils.findRequiredViewAsType(source, R.id.iv_B5img, "field 'ivB5img'", ImageView.class);
    target.tvB5Title = Utils.findRequiredViewAsType(source, R.id.tv_B5Title, "field 'tvB5Title'", TextView.class);
    target.llB5Title = Utils.findRequiredViewAsType(source, R.id.ll_B5Title, "field 'llB5Title'", LinearLayout.class);
    target.llB5Content = Utils.findRequiredViewAsType(source, R.id.ll_B5Content, "field 'llB5Content'", LinearLayout.class);
    target.ivB6img = Utils.findRequiredViewAsType(source, R.id.iv_B6img, "field 'ivB6img'", ImageView.class);
    target.tvB6Title = Utils.findRequiredViewAsType(source, R.id.tv_B6Title, "field 'tvB6Title'", TextView.class);
    target.llB6Title = Utils.findRequiredViewAsType(source, R.id.ll_B6Title, "field 'llB6Title'", LinearLayout.class);
    target.bvB6Content = Utils.findRequiredViewAsType(source, R.id.bv_B6Content, "field 'bvB6Content'", BannerView.class);
    target.ivB7img = Utils.findRequiredViewAsType(source, R.id.iv_B7img, "field 'ivB7img'", ImageView.class);
    target.tvB7Title = Utils.findRequiredViewAsType(source, R.id.tv_B7Title, "field 'tvB7Title'", TextView.class);
    target.llB7Title = Utils.findRequiredViewAsType(source, R.id.ll_B7Title, "field 'llB7Title'", LinearLayout.class);
    target.llB7Content = Utils.findRequiredViewAsType(source, R.id.ll_B7Content, "field 'llB7Content'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  /**
   * Releases the view references so the fragment stops holding its old view tree. The null check
   * comes first, so a second call throws IllegalStateException instead of writing into a missing
   * target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bvB1Content = null;
    target.llB2Content = null;
    target.ivB3img = null;
    target.tvB3Title = null;
    target.llB3Title = null;
    target.llB3Content = null;
    target.ivB4img = null;
    target.tvB4Title = null;
    target.llB4Title = null;
    target.llB4Content = null;
    target.ivB5img = null;
    target.tvB5Title = null;
    target.llB5Title = null;
    target.llB5Content = null;
    target.ivB6img = null;
    target.tvB6Title = null;
    target.llB6Title = null;
    target.bvB6Content = null;
    target.ivB7img = null;
    target.tvB7Title = null;
    target.llB7Title = null;
    target.llB7Content = null;
    target.scrollView = null;

    // Clearing the target last is what makes the next unbind call fail at the check above.
    this.target = null;
  }
}
