/*
 * Shows the text of one novel chapter at a time and pages through the chapter list passed in by
 * the caller. start serializes the list and the starting index into an Intent. onCreate reads
 * them, and getData fetches the chapter's content asynchronously through the app's network API.
 * Every response or failure ends in showBtn, which hides or shows the previous and next buttons
 * and puts the chapter name in the title, so index, the loaded text and the buttons stay in step.
 */
package com.dravadex.publicproject.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravadex.publicproject.MyApplication;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.bean.GetChapterInfoBean;
import com.dravadex.publicproject.bean.GetNovelInfoBean;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReadBookActivity extends BaseActivity {

    private static final String KEY_NOVEL_ID = "n_id";
    private static final String KEY_CHAPTER_INDEX = "c_index";
    private static final String KEY_CHAPTER_DATA = "c_data";
    private static final String KEY_TITLE = "title";
    private int novelId;
    /**
     * Chapter list from the caller; only each entry's ID and chapter name are read here.
     */
    private ArrayList<GetNovelInfoBean.ListBean> chapterDatas;
    /**
     * Position in chapterDatas of the chapter on screen.
     */
    private int index;
    private String title;
    @BindView(R.id.tv_readBook_last)
    TextView tvReadBookLast;
    @BindView(R.id.tv_readBook_table)
    TextView tvReadBookTable;
    @BindView(R.id.tv_readBook_next)
    TextView tvReadBookNext;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_book_content)
    TextView tvBookContent;

    /**
     * Does nothing when context is null or the list is empty. The list goes into the Intent as a
     * Serializable ArrayList, so its entries must be serializable.
     */
    static public void start(Context context, String title, int novelId, ArrayList<GetNovelInfoBean.ListBean> listBeans, int index) {
        if (listBeans == null || listBeans.size() < 1 || context == null) {
            return;
        }
        Intent intent = new Intent(context, ReadBookActivity.class);
        intent.putExtra(KEY_NOVEL_ID, novelId);
        intent.putExtra(KEY_CHAPTER_INDEX, index);
        intent.putExtra(KEY_CHAPTER_DATA, listBeans);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        novelId = getIntent().getIntExtra(KEY_NOVEL_ID, 0);
        chapterDatas = (ArrayList) getIntent().getSerializableExtra(KEY_CHAPTER_DATA);
        // A missing index reads as -1, which is one of the cases that closes the screen.
        index = getIntent().getIntExtra(KEY_CHAPTER_INDEX, -1);
        if (index == -1 || chapterDatas == null || chapterDatas.size() < 1) {
            finish();
        }
        title = getIntent().getStringExtra(KEY_TITLE);
        setTitle(title);
        showBackBtn();
        getData(index);
        // This first call runs before the chapter text arrives, so while tvBookContent is empty
        // both arrows are hidden.
        showBtn();
    }

    /**
     * index moves to the chapter only when its text arrives.
     */
    private void getData(final int chapter) {
        // The chapter's ID string is parsed to an int for the request. Retrofit delivers
        // onResponse and onFailure on the main thread, so the callbacks update the views directly.
        MyApplication.getNetApi()
                .getChapterInfo(Integer.parseInt(chapterDatas.get(chapter).getID()))
                .enqueue(new Callback<GetChapterInfoBean>() {
                    @Override
                    public void onResponse(Call<GetChapterInfoBean> call, Response<GetChapterInfoBean> response) {
                        // A null body keeps the previous chapter's text and index.
                        if (response.body() != null) {
                            index = chapter;
                            tvBookContent.setText(response.body().getContent());
                        }
                        // Scrolls to the top even when the body is null, then refreshes the
                        // buttons for whatever index now holds.
                        scrollView.scrollTo(0, 0);
                        showBtn();
                    }

                    @Override
                    public void onFailure(Call<GetChapterInfoBean> call, Throwable t) {
                        // A failed request leaves index and the text unchanged; only the buttons
                        // are refreshed.
                        showBtn();
                    }
                });
    }

    @OnClick(R.id.tv_readBook_last)
    void onLast() {
        // Already at the first chapter, so there is nothing to fetch.
        if (index <= 0) {
            return;
        }
        getData(index - 1);
    }

    @OnClick(R.id.tv_readBook_table)
    void onTable() {
        // Closes the reader and returns to the screen that started it.
        finish();
    }

    @OnClick(R.id.tv_readBook_next)
    void onNext() {
        // With 5 chapters the last index is 4, so index 4 makes this a no-op.
        if (index >= (chapterDatas.size() - 1)) {
            return;
        }
        getData(index + 1);
    }

    void showBtn() {
        // Empty content means no chapter has loaded yet, so both arrows stay hidden and the title
        // is left as it is.
        if (TextUtils.isEmpty(tvBookContent.getText().toString())) {
            tvReadBookLast.setVisibility(View.INVISIBLE);
            tvReadBookNext.setVisibility(View.INVISIBLE);
            return;
        }
        tvReadBookLast.setVisibility(View.VISIBLE);
        tvReadBookNext.setVisibility(View.VISIBLE);
        // At either end of the list the matching arrow is hidden; for a one-chapter list both are
        // hidden.
        if (index <= 0) {
            tvReadBookLast.setVisibility(View.INVISIBLE);
        }
        if (index >= (chapterDatas.size() - 1)) {
            tvReadBookNext.setVisibility(View.INVISIBLE);
        }
        // A title of Novel and a chapter name of Ch1 give the heading Novel-Ch1.
        setTitle(title + "-" + chapterDatas.get(index).getChapterName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_readbook;
    }

}
