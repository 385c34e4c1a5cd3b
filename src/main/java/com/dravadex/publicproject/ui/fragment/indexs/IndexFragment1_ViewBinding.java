/*
 * Binds IndexFragment1's two item containers, its scroll view and both banners from the fragment's
 * layout. The fragment's package-private fields are assigned directly, so this class has to stay
 * in the same package. Construction fails if any id is missing. unbind nulls all five fields and
 * throws on a second call.
 */
package com.dravadex.publicproject.ui.fragment.indexs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.publicproject.R;
import com.dravadex.publicproject.ui.view.BannerView;

public class IndexFragment1_ViewBinding<T extends IndexFragment1> implements Unbinder {
  protected T target;

  public IndexFragment1_ViewBinding(T target, View source) {
    this.target = target;

    target.llA2Content = Utils.findRequiredViewAsType(source, R.id.ll_A2Content, "field 'llA2Content'", LinearLayout.class);
    target.llA4Content = Utils.findRequiredViewAsType(source, R.id.ll_A4Content, "field 'llA4Content'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Cast to BannerView, so iv_A1Content and iv_A3Content must be declared with that view type in
    // the layout.
    target.ivA1Content = Utils.findRequiredViewAsType(source, R.id.iv_A1Content, "field 'ivA1Content'", BannerView.class);
    target.ivA3Content = Utils.findRequiredViewAsType(source, R.id.iv_A3Content, "field 'ivA3Content'", BannerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.llA2Content = null;
    target.llA4Content = null;
    target.scrollView = null;
    target.ivA1Content = null;
    target.ivA3Content = null;

    this.target = null;
  }
}
