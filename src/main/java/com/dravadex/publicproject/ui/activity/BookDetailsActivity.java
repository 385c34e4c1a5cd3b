/*
 * Shows a novel's details and chapter list for an id passed in the intent. onCreate sets the title
 * and back arrow, then getData fetches the book over the network. When the reply arrives, it fills
 * the text fields and cover, and getChapterData builds the chapter adapter from the same reply. A
 * chapter tap comes back through onClick and opens ReadBookActivity with the book title, id,
 * chapter list and position. The adapter is set only after the reply, so the list stays empty
 * until then.
 */
package com.dravadex.publicproject.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dravadex.publicproject.MyApplication;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.bean.GetNovelInfoBean;
import com.dravadex.publicproject.ui.adapter.BookChapterAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookDetailsActivity extends BaseActivity implements BookChapterAdapter.onChapterClick{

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

    private int id;
    private GetNovelInfoBean getNovelInfoBean;

    /**
     * A null context returns without starting anything.
     */
    public static void start(Context context, Integer id){
        if(context==null)return;
        Intent intent = new Intent(context,BookDetailsActivity.class);
        intent.putExtra(KEY_ID,id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives id 0, which is still sent in the request.
        id = getIntent().getIntExtra(KEY_ID,0);
        setTitle("阅读详情");
        showBackBtn();
        rvList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        getData();
    }

    private void getData(){
        MyApplication.getNetApi().getNovelInfo(1,10000,id).enqueue(new Callback<GetNovelInfoBean>() {

            @Override
            public void onResponse(Call<GetNovelInfoBean> call, Response<GetNovelInfoBean> response) {
                // A reply with no body, or one that comes after the screen is gone, is dropped.
                if (response.body() == null || isDestroyed()) {
                    return;
                }
                // The body is kept in a field because the chapter tap handler later reads its
                // title and id.
                getNovelInfoBean = response.body();
                tvBookTitle.setText(getNovelInfoBean.getTitle());
                tvBookAuthor.setText(getNovelInfoBean.getAuthor());
                tvBookStatus.setText(getNovelInfoBean.getUpdateStatus());
                tvBookBrief.setText(getNovelInfoBean.getBrief());
                // Loads the cover asynchronously, tied to this activity's lifecycle through
                // Glide.with.
                Glide.with(BookDetailsActivity.this).load(getNovelInfoBean.getImage()).into(ivBookIcon);
                getChapterData();
            }

            @Override
            public void onFailure(Call<GetNovelInfoBean> call, Throwable t) {
                // A failure only shows a toast, and the fields stay as the layout set them.
                showToast("详情获取失败");
            }
        });
    }

    private void getChapterData(){
        // Needs getNovelInfoBean to be set, so it is called only from the success path.
        BookChapterAdapter adapter = new BookChapterAdapter(this,getNovelInfoBean.getList());
        rvList.setAdapter(adapter);
        // Registers this activity so chapter taps reach onClick below.
        adapter.setCallBack(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bookdetails;
    }

    @Override
    public void onClick(View view, int postion, ArrayList<GetNovelInfoBean.ListBean> listBeen) {
        // The book id arrives as text and is parsed to int, so a non-numeric id throws
        // NumberFormatException here.
        ReadBookActivity.start(this,getNovelInfoBean.getTitle(),Integer.parseInt(getNovelInfoBean.getId()),listBeen,postion);
    }
}
