/*
 * Butter Knife binding that stores the required ll_content LinearLayout in llContent, the field
 * that ListComponent fills and GridComponent inherits. unbind clears the field and throws if
 * called twice.
 */
package com.dravadex.publicproject.ui.view.components;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.publicproject.R;

public class ListComponent_ViewBinding<T extends ListComponent> implements Unbinder {
  protected T target;

  public ListComponent_ViewBinding(T target, View source) {
    this.target = target;

    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llContent = null;

    this.target = null;
  }
}
