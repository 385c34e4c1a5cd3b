/*
 * Finds the ten views of one book row inside the row view and stores each one in the matching
 * holder field. Construction fails if any id is missing or has the wrong view type. unbind
 * reverses this by nulling every field and then the target, so it may run only once per binding.
 */
package com.dravadex.publicproject.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.publicproject.R;

public class BookListAdapter$ViewHolder_ViewBinding<T extends BookListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public BookListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.ivBookIcon = Utils.findRequiredViewAsType(source, R.id.iv_book_icon, "field 'ivBookIcon'", ImageView.class);
    target.ivSmallIcon = Utils.findRequiredViewAsType(source, R.id.iv_small_icon, "field 'ivSmallIcon'", ImageView.class);
    target.flIcon = Utils.findRequiredViewAsType(source, R.id.fl_icon, "field 'flIcon'", RelativeLayout.class);
    target.tvBookTitle = Utils.findRequiredViewAsType(source, R.id.tv_book_title, "field 'tvBookTitle'", TextView.class);
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
    target.tvBookType = Utils.findRequiredViewAsType(source, R.id.tv_book_type, "field 'tvBookType'", TextView.class);
    target.tvAuthorTitle = Utils.findRequiredViewAsType(source, R.id.tv_author_title, "field 'tvAuthorTitle'", TextView.class);
    target.tvBookAuthor = Utils.findRequiredViewAsType(source, R.id.tv_bookAuthor, "field 'tvBookAuthor'", TextView.class);
    target.tvBookBrief = Utils.findRequiredViewAsType(source, R.id.tv_book_brief, "field 'tvBookBrief'", TextView.class);
    target.llBookContent = Utils.findRequiredViewAsType(source, R.id.ll_book_content, "field 'llBookContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the holder let go of its row views.
    target.ivBookIcon = null;
    target.ivSmallIcon = null;
    target.flIcon = null;
    target.tvBookTitle = null;
    target.tvTypeTitle = null;
    target.tvBookType = null;
    target.tvAuthorTitle = null;
    target.tvBookAuthor = null;
    target.tvBookBrief = null;
    target.llBookContent = null;

    // The target is cleared last, which marks this binding as spent for the check above.
    this.target = null;
  }
}
