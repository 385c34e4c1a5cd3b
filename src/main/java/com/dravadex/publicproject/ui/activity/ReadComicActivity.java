/*
 * Shows the pages of one comic chapter in a swipeable pager with a page counter. start passes the
 * chapter id. onCreate attaches the page listener and the transformer, then getData requests the
 * page list. When a non-empty list arrives, a ComicPageAdapter is built from it and the counter
 * reads 1/N, and each later page selection updates the counter.
 */
package com.dravadex.publicproject.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.dravadex.publicproject.MyApplication;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.bean.GetCartoonChapterInfoBean;
import com.dravadex.publicproject.ui.adapter.ComicPageAdapter;
import com.dravadex.publicproject.ui.adapter.DepthPageTransformer;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReadComicActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private static final String KEY_ID = "id";
    /**
     * Chapter id from the Intent; 0 if none was passed.
     */
    private int id;
    /**
     * Null until the first non-empty response; onPageSelected reads its count.
     */
    private ComicPageAdapter adapter;
    @BindView(R.id.view_page)
    ViewPager viewPager;
    @BindView(R.id.tv_page_index)
    TextView tvPageIndex;

    static public void start(Context context, int id) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ReadComicActivity.class);
        intent.putExtra(KEY_ID, id);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getIntExtra(KEY_ID, 0);
        viewPager.addOnPageChangeListener(this);
        // true reverses the drawing order of the pages while DepthPageTransformer animates them.
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        getData();
    }

    private void getData() {
        // Requests with the fixed arguments 1 and 10000 plus the chapter id. A null or empty body
        // leaves the pager without an adapter and shows no message, while a network failure shows
        // a toast.
        MyApplication.getNetApi()
                .getCartoonChapterInfo(1, 10000, id)
                .enqueue(new Callback<List<GetCartoonChapterInfoBean>>() {
                    @Override
                    public void onResponse(Call<List<GetCartoonChapterInfoBean>> call, Response<List<GetCartoonChapterInfoBean>> response) {
                        if (response.body() != null && response.body().size() > 0) {
                            adapter = new ComicPageAdapter(ReadComicActivity.this, response.body());
                            viewPager.setAdapter(adapter);
                            tvPageIndex.setText("1/" + adapter.getCount());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<GetCartoonChapterInfoBean>> call, Throwable t) {
                        showToast("章节获取失败");
                    }
                });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The counter is 1-based: position 2 in a 12-page adapter shows 3/12.
        tvPageIndex.setText((position + 1) + "/" + adapter.getCount());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_readcomic;
    }
}
