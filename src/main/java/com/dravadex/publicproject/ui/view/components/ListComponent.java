/*
 * Renders position items as a vertical list of item_index1 rows inside ll_content. bindData clears
 * the container, then for each item inflates a row, fills its title, author, blurb and cover
 * image, and sends taps to onItemClick with the row's index. GridComponent extends this class and
 * replaces its layout and bindData.
 */
package com.dravadex.publicproject.ui.view.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.bean.GetPositionDataBean;
import com.dravadex.publicproject.ui.view.components.base.ProjectComponent;

import java.util.List;

/**
 * "List": one item_index1 row per item, like the home pages' A2.
 */
public class ListComponent extends ProjectComponent {

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    public ListComponent(Context context, LinearLayout layout, String wId) {
        super(context, layout, wId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.component_list;
    }

    @Override
    public int getDataMaxSize() {
        return 100;
    }

    @Override
    protected void bindData(List<GetPositionDataBean> datas) {
        // Clearing first keeps a rebind from appending rows after the old ones.
        llContent.removeAllViews();
        // Unlike GridComponent, no limit applies here, and every item gets a row.
        for (int i = 0; i < datas.size(); i++) {
            final int position = i;
            final GetPositionDataBean info = datas.get(i);
            // Inflating against llContent with attachToRoot false gives the row the container's
            // layout params, and addView then attaches it.
            View row = LayoutInflater.from(context).inflate(R.layout.item_index1, llContent, false);
            llContent.addView(row);
            ((TextView) row.findViewById(R.id.tv_title)).setText(info.getTitle());
            ((TextView) row.findViewById(R.id.tv_author)).setText(info.getAuthor());
            ((TextView) row.findViewById(R.id.tv_desc)).setText(info.getBlurb());
            // Glide loads the cover asynchronously, so the image can appear after bindData
            // returns.
            Glide.with(context).load(info.getConvertImg()).into((ImageView) row.findViewById(R.id.iv_img));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(v, position, info);
                }
            });
        }
    }
}
