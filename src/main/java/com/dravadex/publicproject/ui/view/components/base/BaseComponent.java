package com.dravadex.publicproject.ui.view.components.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/**
 * A block of a server-driven page. The constructor inflates getLayoutId() into the given layout,
 * appends it and hands it to initView, so getLayoutId() must not depend on subclass fields.
 */
public abstract class BaseComponent<T> {

    protected final String TAG = getClass().getSimpleName();
    protected Context context;
    protected OnComponentClickListener<T> clickListener;

    public BaseComponent(Context context, LinearLayout layout) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(getLayoutId(), layout, false);
        layout.addView(view);
        initView(view);
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    public abstract void getData();

    protected abstract void bindData(List<T> datas);

    protected abstract void onItemClick(View view, int position, T t);

    public interface OnComponentClickListener<T> {
        void onClick(View view, int position, T t);
    }
}
