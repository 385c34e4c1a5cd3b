/*
 * Feeds a RecyclerView with entries for the featured fragment. Each row shows a title, an author,
 * a cover loaded by Glide and a blurb, plus a small type icon for video, music and listen-book
 * entries. A tap hands the entry back to the fragment's toJump. The adapter owns its list:
 * setDatas replaces the contents and addDatas appends, and both then redraw every row.
 */
package com.dravadex.publicproject.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.bean.GetPositionDataBean;
import com.dravadex.publicproject.data.Constans;
import com.dravadex.publicproject.ui.fragment.FeaturedFragment;

import java.util.ArrayList;
import java.util.List;

public class BookListAdapter extends RecyclerView.Adapter<BookListAdapter.ViewHolder> {

    private Context context;
    private FeaturedFragment fragmen;
    /**
     * The adapter keeps its own list and copies elements in, so a caller can change its list later
     * without touching the rows.
     */
    private List<GetPositionDataBean> datas = new ArrayList<>();

    public BookListAdapter(FeaturedFragment fragmen) {
        this.fragmen = fragmen;
        // The context is taken once at construction, so the fragment must already be attached or
        // inflating rows will have no context.
        this.context = fragmen.getContext();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_book, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The entry is final so the click listener below captures the entry for this position.
        final GetPositionDataBean info = datas.get(position);
        holder.tvBookTitle.setText(info.getTitle());
        holder.tvBookAuthor.setText(info.getAuthor());
        Glide.with(context).load(info.getErectCoverImg()).into(holder.ivBookIcon);
        holder.tvBookBrief.setText(info.getBlurb());
        // The type text and small icon are hidden first because holders are recycled; a row reused
        // from a video entry would otherwise keep the video icon. Listen-book entries reuse the
        // music icon, and any other type leaves the icon hidden.
        holder.tvBookType.setVisibility(View.GONE);
        holder.ivSmallIcon.setVisibility(View.GONE);
        switch (info.getDataType()) {
            case Constans.DataType_Video:
                holder.ivSmallIcon.setVisibility(View.VISIBLE);
                holder.ivSmallIcon.setImageResource(R.drawable.icon_small_video);
                break;
            case Constans.DataType_Music:
                holder.ivSmallIcon.setVisibility(View.VISIBLE);
                holder.ivSmallIcon.setImageResource(R.drawable.icon_small_music);
                break;
            case Constans.DataType_ListenBook:
                holder.ivSmallIcon.setVisibility(View.VISIBLE);
                holder.ivSmallIcon.setImageResource(R.drawable.icon_small_music);
                break;
        }
        // Each bind sets a new listener, replacing the one from the holder's previous entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragmen.toJump(info);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setDatas(List<GetPositionDataBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing. For example, 10 rows plus 5 gives 15, and every row is redrawn,
     * not just the new ones.
     */
    public void addDatas(List<GetPositionDataBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor, which throws if the
     * item layout lacks any of these ids.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_book_icon)
        ImageView ivBookIcon;
        @BindView(R.id.iv_small_icon)
        ImageView ivSmallIcon;
        @BindView(R.id.fl_icon)
        RelativeLayout flIcon;
        @BindView(R.id.tv_book_title)
        TextView tvBookTitle;
        @BindView(R.id.tv_type_title)
        TextView tvTypeTitle;
        @BindView(R.id.tv_book_type)
        TextView tvBookType;
        @BindView(R.id.tv_author_title)
        TextView tvAuthorTitle;
        @BindView(R.id.tv_bookAuthor)
        TextView tvBookAuthor;
        @BindView(R.id.tv_book_brief)
        TextView tvBookBrief;
        @BindView(R.id.ll_book_content)
        LinearLayout llBookContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
