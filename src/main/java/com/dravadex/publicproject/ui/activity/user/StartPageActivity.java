/*
 * Shows three full-page images, built in code, in a ViewPager through ImageAdapter. tiYanBtn
 * appears only while the third page (index 2) is selected. Tapping it opens MainActivity, stores
 * "welcome" as 1 through SPUtils2, and finishes this screen. ImageAdapter hands out the same
 * ImageView objects each time rather than new ones. So instantiateItem detaches a view from any
 * old parent, and destroyItem leaves views attached.
 */
package com.dravadex.publicproject.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.publicproject.R;
import com.dravadex.publicproject.ui.activity.BaseActivity;
import com.dravadex.publicproject.ui.activity.MainActivity;
import com.dravadex.publicproject.util.SPUtils2;

import java.util.ArrayList;

public class StartPageActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tiYanBtn)
    Button tiYanBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds viewPager, tiYanBtn and the @OnClick handler; it must run before initViewDate
        // reads those fields.
        ButterKnife.bind(this);
        initViewDate();

    }

    /**
     * Handed to ImageAdapter by reference, so the adapter pages through these same three views.
     */
    private ArrayList<ImageView> advPics;

    private void initViewDate() {
        advPics = new ArrayList<ImageView>();

        /**
         * 增加3张本地图片(资源ID)作为轮播图
         */

        ImageView imageView = new ImageView(this);
        imageView.setBackgroundResource(R.drawable.start1);
        advPics.add(imageView);

        ImageView imageView2 = new ImageView(this);
        imageView2.setBackgroundResource(R.drawable.start2);
        advPics.add(imageView2);

        ImageView imageView3 = new ImageView(this);
        imageView3.setBackgroundResource(R.drawable.start3);
        advPics.add(imageView3);

        viewPager.setAdapter(new ImageAdapter(advPics));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 2 is the last of the three pages, so this number must change if images are
                // added or removed. Before any page is selected, the button's state comes from the
                // layout.
                if (2 == position) {
                    tiYanBtn.setVisibility(View.VISIBLE);
                } else {
                    tiYanBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.tiYanBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tiYanBtn:
                // MainActivity is started and the flag saved before this screen finishes.
                StartPageActivity.this.startActivity(new Intent(StartPageActivity.this, MainActivity.class));
                SPUtils2.setSPInt("welcome", 1);
                StartPageActivity.this.finish();
                break;
        }

    }


    private class ImageAdapter extends PagerAdapter {

        private ArrayList<ImageView> viewlist;

        public ImageAdapter(ArrayList<ImageView> viewlist) {
            this.viewlist = viewlist;
        }

        @Override
        public int getCount() {
            // Three views, so page positions run from 0 to 2.
            return viewlist.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // 对ViewPager页号求模取出View列表中要显示的项
            position %= viewlist.size();
            // Java's remainder keeps the sign: -1 % 3 is -1 and becomes 3 + -1 = 2, while 4 % 3
            // gives 1. Positions 0 to 2, the only ones getCount allows, stay as they are.
            if (position < 0) {
                position = viewlist.size() + position;
            }
            ImageView view = viewlist.get(position);
            // 如果View已经在之前添加到了一个父组件，则必须先remove，否则会抛出IllegalStateException。
            ViewParent vp = view.getParent();
            if (vp != null) {
                ViewGroup parent = (ViewGroup) vp;
                parent.removeView(view);
            }
            // The view is re-attached each time its page is shown, since destroyItem never removes
            // it.
            container.addView(view);
            return view;
        }

        /**
         * Views stay in the container after their page leaves. The next instantiateItem for the
         * same view detaches and re-adds it, and isViewFromObject matches because the view itself
         * is the page key.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //Warning：不要在这里调用removeView
        }
    }
}
