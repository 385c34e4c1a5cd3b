/*
 * Binds the two view fields of FeaturedFragment. The constructor finds the RecyclerView and the
 * pull-to-refresh layout by id in the source view and assigns them to the target; a missing or
 * wrongly typed view makes the lookup throw. unbind nulls both fields.
 */
package com.dravadex.publicproject.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.publicproject.R;
import com.dravadex.publicproject.ui.view.MyPtrClassicFrameLayout;

public class FeaturedFragment_ViewBinding<T extends FeaturedFragment> implements Unbinder {
    protected T target;

    public FeaturedFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.pcfContent = Utils.findRequiredViewAsType(source, R.id.pcf_content, "field 'pcfContent'", MyPtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a repeated unbind: clearing the bindings twice throws here instead of
        // silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvContent = null;
        target.pcfContent = null;

        this.target = null;
    }
}
