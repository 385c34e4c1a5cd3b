/*
 * Pages through a chapter's images in a ViewPager. One FrameLayout per entry is created up front,
 * and each time a page is instantiated its frame is emptied and given a new ImageView that Glide
 * fills from the entry's image URL. The frames match the list's size at construction, so the list
 * must not grow afterwards or items.get(position) would run past the frames.
 */
package com.dravadex.publicproject.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravadex.publicproject.bean.GetCartoonChapterInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ComicPageAdapter extends PagerAdapter {

    private Context context;
    private List<FrameLayout> items = new ArrayList<>();
    private List<GetCartoonChapterInfoBean> datas;

    public ComicPageAdapter(Context context, List<GetCartoonChapterInfoBean> datas) {
        this.context = context;
        this.datas = datas;
        initView();
    }

    private void initView() {
        items = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            FrameLayout frameLayout = new FrameLayout(context);
            items.add(frameLayout);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The frame is only taken out of the pager; it stays in items to be reused when the page
        // comes back.
        container.removeView(items.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FrameLayout frameLayout = items.get(position);
        // The same frame is reused, so without this a page shown a second time would stack a
        // second image.
        frameLayout.removeAllViews();
        ImageView imageView = new ImageView(context);
        FrameLayout.LayoutParams layoutparams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(layoutparams);
        // This params object is the one the image view holds, so setting gravity after
        // setLayoutParams still applies.
        layoutparams.gravity = Gravity.CENTER;
        Glide.with(context).load(datas.get(position).getImageUrl()).into(imageView);
        frameLayout.addView(imageView);
        container.addView(frameLayout);
        return frameLayout;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the frame itself, so the page view and its key object are the
        // same instance.
        return view == object;
    }

}
