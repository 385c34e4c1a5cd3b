/*
 * Shows a novel's chapters in a RecyclerView. Each row inflates item_chapter and shows the chapter
 * name, and a tap passes the view, the row's position and the adapter's own list to the registered
 * onChapterClick. The constructor stores the caller's list by reference, so the rows follow
 * whatever that list holds once the adapter is notified.
 */
package com.dravadex.publicproject.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravadex.publicproject.bean.GetNovelInfoBean;
import com.dravadex.publicproject.R;

import java.util.ArrayList;

/**
 * One row per novel chapter, showing its name. A tap hands the position and the whole list back.
 */
public class BookChapterAdapter extends RecyclerView.Adapter<BookChapterAdapter.ViewHolder> {

    private Context context;
    private ArrayList<GetNovelInfoBean.ListBean> datas;
    private onChapterClick callBack;

    public BookChapterAdapter(Context context, ArrayList<GetNovelInfoBean.ListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_chapter, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvChapterTitle.setText(datas.get(position).getChapterName());
        // The position is captured when the row is bound and is reported as is on tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no callback set, taps do nothing.
                if (callBack != null) {
                    callBack.onClick(view, position, datas);
                }
            }
        });
    }

    public void setCallBack(onChapterClick callBack) {
        this.callBack = callBack;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return datas == null ? 0 : datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_chapter_title)
        TextView tvChapterTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Gets the tapped row's view, its position and the full list, so the listener can index into
     * the list itself.
     */
    public interface onChapterClick {
        void onClick(View view, int postion, ArrayList<GetNovelInfoBean.ListBean> listBeen);
    }
}
