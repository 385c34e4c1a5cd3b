/*
 * Shows a comic's details and chapter list for an id passed in the intent, reusing the novel
 * details layout. onCreate attaches an empty ComicChapterAdapter and then getData fetches the
 * comic. When the reply arrives, the title, author, class name and cover are filled in and the
 * chapters go to the same adapter. A failed call shows a toast and leaves the screen empty.
 */
package com.dravadex.publicproject.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dravadex.publicproject.MyApplication;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.bean.GetCartoonInfoBean;
import com.dravadex.publicproject.ui.adapter.ComicChapterAdapter;
import com.dravadex.publicproject.ui.view.MyPtrClassicFrameLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComicDetailsActivity extends BaseActivity {

    private static final String KEY_ID = "id";
    @BindView(R.id.iv_book_icon)
    ImageView ivBookIcon;
    @BindView(R.id.tv_book_title)
    TextView tvBookTitle;
    @BindView(R.id.tv_bookAuthor)
    TextView tvBookAuthor;
    @BindView(R.id.tv_book_status)
    TextView tvBookStatus;
    @BindView(R.id.tv_book_brief)
    TextView tvBookBrief;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * These two views come from the shared layout and must exist in it, or binding fails when the
     * screen opens.
     */
    @BindView(R.id.pcf_content)
    MyPtrClassicFrameLayout pcfContent;
    @BindView(R.id.iv_small_icon)
    ImageView ivSmallIcon;

    private int id;
    private int pageIndex = 1;
    private GetCartoonInfoBean info;
    private ComicChapterAdapter adapter;

    /**
     * Takes a primitive int, so the id passed in cannot be null.
     */
    public static void start(Context context, int id) {
        if (context == null) return;
        Intent intent = new Intent(context, ComicDetailsActivity.class);
        intent.putExtra(KEY_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Uses the same layout as BookDetailsActivity, so that layout must also hold every view
        // bound here.
        return R.layout.activity_bookdetails;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("阅读详情");
        showBackBtn();
        id = getIntent().getIntExtra(KEY_ID, 0);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is attached up front, so the reply only has to swap its data.
        adapter = new ComicChapterAdapter(this);
        rvList.setAdapter(adapter);
        getData();
    }

    private void getData() {
        MyApplication.getNetApi().getCartoonInfo(id).enqueue(new Callback<GetCartoonInfoBean>() {

            @Override
            public void onResponse(Call<GetCartoonInfoBean> call, Response<GetCartoonInfoBean> response) {
                // A reply with no body, or one that comes after the screen is gone, is dropped.
                if (response.body() == null || isDestroyed()) {
                    return;
                }
                info = response.body();
                tvBookTitle.setText(info.getTitle());
                tvBookAuthor.setText(info.getAuthor());
                // The status line shows the comic's class name. The brief view keeps whatever the
                // layout sets.
                tvBookStatus.setText(info.getClassName());
                Glide.with(ComicDetailsActivity.this).load(info.getCoverImg()).into(ivBookIcon);
                getChapterData();
            }

            @Override
            public void onFailure(Call<GetCartoonInfoBean> call, Throwable t) {
                showToast("详情获取失败");
            }
        });
    }

    private void getChapterData() {
        // Needs info to be set, so it is called only after a successful reply.
        adapter.setDatas(info.getChapterList());

    }

}
