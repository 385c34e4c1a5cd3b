/*
 * Lists a comic's chapters with the same item_chapter layout and holder as BookChapterAdapter.
 * setDatas copies the given chapters into this adapter's own list and refreshes it, and a tap on a
 * row starts ReadComicActivity with that chapter's ID parsed as an int.
 */
package com.dravadex.publicproject.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravadex.publicproject.R;
import com.dravadex.publicproject.bean.GetCartoonInfoBean;
import com.dravadex.publicproject.ui.activity.ReadComicActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per comic chapter, showing its title, in the novel chapter row. A tap opens that
 * chapter's pages.
 */
public class ComicChapterAdapter extends RecyclerView.Adapter<BookChapterAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 until setDatas runs. The adapter owns this list and
     * only refills it, never replacing it.
     */
    private List<GetCartoonInfoBean.ChapterListBean> datas = new ArrayList<>();

    public ComicChapterAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces every row.
     */
    public void setDatas(List<GetCartoonInfoBean.ChapterListBean> datas) {
        this.datas.clear();
        // A null argument leaves the list empty after the clear.
        if (datas != null) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public BookChapterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_chapter, parent, false);
        return new BookChapterAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(BookChapterAdapter.ViewHolder holder, int position) {
        final GetCartoonInfoBean.ChapterListBean chapter = datas.get(position);
        holder.tvChapterTitle.setText(chapter.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getID is a String, so "12" becomes 12; parseInt throws NumberFormatException if
                // it is not a decimal integer.
                ReadComicActivity.start(context, Integer.parseInt(chapter.getID()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

}
