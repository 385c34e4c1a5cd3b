/*
 * Binds ComponentTestActivity's container and scroll view by id, and clears them on unbind. A
 * missing or mistyped view makes the constructor throw. A second unbind throws
 * IllegalStateException because the target is already null.
 */
package com.dravadex.publicproject.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.publicproject.R;

public class ComponentTestActivity_ViewBinding<T extends ComponentTestActivity> implements Unbinder {
  protected T target;

  public ComponentTestActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llContent = null;
    target.scrollView = null;

    this.target = null;
  }
}
