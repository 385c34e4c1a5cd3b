/*
 * Binds NewJXFragment's five view fields to views found by id in the given root, and clears them
 * again on unbind. Once the fields are cleared, the fragment's getView() checks in its network
 * callbacks must keep them from being read.
 */
package com.dravadex.publicproject.ui.fragment.ts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.publicproject.R;
import com.dravadex.publicproject.ui.view.MyPtrClassicFrameLayout;

public class NewJXFragment_ViewBinding<T extends NewJXFragment> implements Unbinder {
    protected T target;

    /**
     * Each lookup throws if the id is missing or the view is of the wrong type, so a layout
     * without one of these five views fails at bind time.
     */
    public NewJXFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.llYuanChuang = Utils.findRequiredViewAsType(source, R.id.ll_YuanChuang, "field 'llYuanChuang'", LinearLayout.class);
        target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
        target.ivSmallBanner = Utils.findRequiredViewAsType(source, R.id.iv_smallBanner, "field 'ivSmallBanner'", ImageView.class);
        target.llJXBook = Utils.findRequiredViewAsType(source, R.id.ll_JXBook, "field 'llJXBook'", LinearLayout.class);
        target.pcfContent = Utils.findRequiredViewAsType(source, R.id.pcf_content, "field 'pcfContent'", MyPtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind may run only once, because a second call finds the target already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llYuanChuang = null;
        target.llHot = null;
        target.ivSmallBanner = null;
        target.llJXBook = null;
        target.pcfContent = null;

        // Dropping the target reference lets this binder no longer hold the fragment.
        this.target = null;
    }
}
