/*
 * Binds the two view fields of ComponentIndexFragment. The constructor finds each view by id in
 * the source view and assigns it to the target. A missing or wrongly typed view makes
 * findRequiredViewAsType throw. unbind nulls both fields and drops the target.
 */
package com.dravadex.publicproject.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.publicproject.R;

public class ComponentIndexFragment_ViewBinding<T extends ComponentIndexFragment> implements Unbinder {
    protected T target;

    public ComponentIndexFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, so it must be called exactly once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llContent = null;
        target.scrollView = null;

        this.target = null;
    }
}
