/*
 * Page block that shows position items in the BannerView from component_banner and reports 10 as
 * its item limit. bindData installs an adapter whose bindView loads each item's banner image with
 * Glide into the page view and sends taps to onItemClick with that item's position.
 */
package com.dravadex.publicproject.ui.view.components;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.bean.GetPositionDataBean;
import com.dravadex.publicproject.ui.view.BannerView;
import com.dravadex.publicproject.ui.view.components.base.ProjectComponent;

import java.util.List;

/**
 * "Banner": a cycling banner like the home pages' A1.
 */
public class BannerComponent extends ProjectComponent {

    @BindView(R.id.bv_banner)
    BannerView bvBanner;

    public BannerComponent(Context context, LinearLayout layout, String wId) {
        super(context, layout, wId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.component_banner;
    }

    @Override
    public int getDataMaxSize() {
        return 10;
    }

    @Override
    protected void bindData(List<GetPositionDataBean> datas) {
        bvBanner.setAdapter(new BannerView.Adapter<GetPositionDataBean>(context, datas) {
            @Override
            public void bindView(View view, final int position, final GetPositionDataBean data) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClick(v, position, data);
                    }
                });
                // The page view is cast to ImageView, so the cast throws if the banner supplies
                // any other view type.
                Glide.with(context).load(data.getBannerPath()).into((ImageView) view);
            }
        });
        // One item has nothing to cycle to, so looping and the dots are switched off.
        if (datas.size() < 2) {
            // This branch also takes an empty list, which gets an adapter with no pages.
            bvBanner.setCanCycle(false);
            bvBanner.setDotEnable(false);
        }
    }
}
