/*
 * Lists the chapters of one audio book. Every row shows its own chapter title with the book's
 * author and cover, so only the title differs between rows. A tap passes the view, its position
 * and the whole chapter list to a callback that setCallBack may install at any time; with no
 * callback, taps do nothing. The row count is read from the book's chapter list on each call.
 */
package com.dravadex.publicproject.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.bean.GetAudioBookInfoBean;

import java.util.ArrayList;

public class ListenBookChapterAdapter extends RecyclerView.Adapter<ListenBookChapterAdapter.ViewHolder> {

    private Context context;
    private GetAudioBookInfoBean datas;
    private onChapterCallBack callBack;

    public ListenBookChapterAdapter(Context context, GetAudioBookInfoBean datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_chapter2, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The book and its chapter list must be non-null, since both binding and getItemCount read
        // them directly.
        GetAudioBookInfoBean.ChapterListBean chapterListBean = datas.getChapterList().get(position);
        holder.tvChapterTitle.setText(chapterListBean.getTitle());
        holder.tvAuthor.setText(datas.getAuthor());
        // If the cover fails to load, the error drawable is shown instead.
        Glide.with(context).load(datas.getCoverImg()).error(R.drawable.img_error).into(holder.iv);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is read when the click happens, so one set after the rows were
                // bound still receives taps.
                if (callBack != null) {
                    callBack.onClick(view, position, datas.getChapterList());
                }
            }
        });
    }

    public void setCallBack(onChapterCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public int getItemCount() {
        return datas.getChapterList().size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_chapter_title)
        TextView tvChapterTitle;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.iv_icon)
        ImageView iv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The receiver gets the full list along with the index. For example, a tap on the third row
     * passes position 2, and list.get(2) is the tapped chapter.
     */
    public interface onChapterCallBack {
        void onClick(View view, int position, ArrayList<GetAudioBookInfoBean.ChapterListBean> list);
    }
}
