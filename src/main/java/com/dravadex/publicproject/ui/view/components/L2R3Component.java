/*
 * Fills the fixed five-cell layout_c2 block, inflating nothing. The three bound arrays share one
 * index, so cell i gets item i's title, its image through Glide, and a tap handler that reports
 * position i to onItemClick.
 */
package com.dravadex.publicproject.ui.view.components;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindViews;

import com.bumptech.glide.Glide;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.bean.GetPositionDataBean;
import com.dravadex.publicproject.ui.view.components.base.ProjectComponent;

import java.util.List;

/**
 * "z2ys": five cells, two on the left and three on the right, like the home pages' C2. Cells past
 * the end of the data stay empty.
 */
public class L2R3Component extends ProjectComponent {

    /**
     * The id order here sets the index order of contents, titles and imgs, so the three lists must
     * stay aligned.
     */
    @BindViews({R.id.fl_C2_1Content, R.id.fl_C2_2Content, R.id.fl_C2_3Content, R.id.fl_C2_4Content, R.id.fl_C2_5Content})
    FrameLayout[] contents;
    @BindViews({R.id.tv_C2_1Title, R.id.tv_C2_2Title, R.id.tv_C2_3Title, R.id.tv_C2_4Title, R.id.tv_C2_5Title})
    TextView[] titles;
    @BindViews({R.id.iv_C2_1Img, R.id.iv_C2_2Img, R.id.iv_C2_3Img, R.id.iv_C2_4Img, R.id.iv_C2_5Img})
    ImageView[] imgs;

    public L2R3Component(Context context, LinearLayout layout, String wId) {
        super(context, layout, wId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_c2;
    }

    @Override
    public int getDataMaxSize() {
        return 5;
    }

    @Override
    protected void bindData(List<GetPositionDataBean> datas) {
        // The loop is bounded by both the data size and the cell count: seven items fill cells 0
        // to 4, and three items fill cells 0 to 2.
        for (int i = 0; i < datas.size() && i < contents.length; i++) {
            final int position = i;
            final GetPositionDataBean info = datas.get(i);
            titles[i].setText(info.getTitle());
            Glide.with(context).load(info.getConvertImg()).into(imgs[i]);
            // The tap target is the whole FrameLayout cell, not only its image.
            contents[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(v, position, info);
                }
            });
        }
    }
}
