/*
 * Book detail screen. start() passes a book id in the Intent, and onCreate reads it and asks the
 * network API for the book. The reply fills the header views and a chapter list. The loaded reply
 * is kept in info, which both the play button and the chapter adapter's callback use to start
 * MusicActivity with a cover image, a title and a file path. Until a usable reply arrives, info is
 * null and the play button does nothing.
 */
package com.dravadex.publicproject.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravadex.publicproject.MyApplication;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.bean.GetAudioBookInfoBean;
import com.dravadex.publicproject.ui.adapter.ListenBookChapterAdapter;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListenBookDetailsActivity extends BaseActivity implements ListenBookChapterAdapter.onChapterCallBack {
    private static final String KEY_ID = "id";
    /**
     * A null context is ignored. The id is stored as the extra under KEY_ID, which onCreate reads
     * back.
     */
    public static void start(Context context, Integer id) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ListenBookDetailsActivity.class);
        intent.putExtra(KEY_ID, id);
        context.startActivity(intent);
    }

    @BindView(R.id.iv_book_icon)
    ImageView ivBookIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_bookAuthor)
    TextView tvBookAuthor;
    @BindView(R.id.tv_book_brief)
    TextView tvBookBrief;
    @BindView(R.id.btn_play)
    Button btnPlay;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bookdetails2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0, and that value is still sent to getAudioBookInfo.
        id = getIntent().getIntExtra(KEY_ID, 0);
        setTitle("阅读详情");
        showBackBtn();
        // Without a layout manager the RecyclerView shows no rows. The adapter is attached only
        // later, once data arrives.
        LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(llm);
        getData();
    }

    /**
     * The last book that loaded. It is null until a reply with a chapter list arrives, and both
     * click handlers read it.
     */
    private GetAudioBookInfoBean info;

    void getData() {
        // Retrofit on Android delivers enqueue callbacks on the main thread, so onResponse can
        // update the views directly.
        MyApplication.getNetApi().getAudioBookInfo(id).enqueue(new Callback<GetAudioBookInfoBean>() {
            @Override
            public void onResponse(Call<GetAudioBookInfoBean> call, Response<GetAudioBookInfoBean> response) {
                // A reply with no body or no chapter list leaves the views empty and info null, and
                // one that comes after the screen is gone is dropped.
                if (response.body() == null || isDestroyed()) {
                    return;
                }
                if (response.body().getChapterList() == null) {
                    return;
                }
                info = response.body();
                tvTitle.setText(info.getName());
                tvBookBrief.setText(info.getBlurb());
                tvBookAuthor.setText(info.getAuthor());
                tvType.setText(info.getClassName());

                // Glide ties this load to the activity's lifecycle. A failed image load shows
                // img_error instead.
                Glide.with(ListenBookDetailsActivity.this)
                        .load(info.getErectCoverImg())
                        .error(R.drawable.img_error)
                        .into(ivBookIcon);
                // An empty chapter list leaves the RecyclerView without an adapter while info is
                // still set. The play button then does nothing because of its own empty-list
                // check.
                if (info.getChapterList() != null && info.getChapterList().size() > 0) {
                    ListenBookChapterAdapter adapter = new ListenBookChapterAdapter(ListenBookDetailsActivity.this, info);
                    rvList.setAdapter(adapter);
                    // Taps on chapter rows reach onClick(View, int, ArrayList) below through this
                    // callback.
                    adapter.setCallBack(ListenBookDetailsActivity.this);
                }
            }

            @Override
            public void onFailure(Call<GetAudioBookInfoBean> call, Throwable t) {
            }
        });

    }


    @OnClick(R.id.btn_play)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_play:
                // Nothing to play until the book info with its chapters has loaded
                if (info == null || info.getChapterList() == null || info.getChapterList().isEmpty()) {
                    return;
                }
                // The play button always starts the first chapter, at index 0.
                MusicActivity.start(this, info.getCoverImg(), info.getChapterList().get(0).getTitle(), info.getChapterList().get(0).getFilePath());
                break;
        }
    }

    @Override
    public void onClick(View view, int position, ArrayList<GetAudioBookInfoBean.ChapterListBean> bean) {
        // info is non-null here because the adapter making this call is only created after info
        // has been assigned. position indexes the list that the adapter passes in.
        MusicActivity.start(this, info.getCoverImg(), bean.get(position).getTitle(), bean.get(position).getFilePath());
    }
}
