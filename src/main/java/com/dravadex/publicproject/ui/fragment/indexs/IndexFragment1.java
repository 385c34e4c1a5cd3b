/*
 * Builds a home page from four server-driven content positions: two swipeable banners (A1 and A3),
 * a vertical list of article rows (A2), and a grid of rows holding up to three tiles each (A4).
 * getData fires the four requests together once the activity is created. Each callback runs on its
 * own, in whatever order the responses arrive, and fills only its own container. Every banner
 * page, row and tile calls toJump with its bean when tapped. The inner A2View and A4View classes
 * inflate item layouts, bind them through ButterKnife and append them to the fragment's
 * containers.
 */
package com.dravadex.publicproject.ui.fragment.indexs;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravadex.publicproject.MyApplication;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.data.Constans;
import com.dravadex.publicproject.bean.GetPositionDataBean;
import com.dravadex.publicproject.ui.fragment.BaseFragment;
import com.dravadex.publicproject.ui.view.BannerView;
import com.dravadex.publicproject.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IndexFragment1 extends BaseFragment {
    @BindView(R.id.ll_A2Content)
    LinearLayout llA2Content;
    @BindView(R.id.ll_A4Content)
    LinearLayout llA4Content;
    @BindView(R.id.scrollView)
    ScrollView scrollView;


    public static IndexFragment1 newInstance() {
        IndexFragment1 fragment = new IndexFragment1();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.iv_A1Content)
    BannerView ivA1Content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @BindView(R.id.iv_A3Content)
    BannerView ivA3Content;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // onActivityCreated runs after the fragment's view is created, so the bound containers and
        // banners exist by the time the requests are started.
        getData();


    }

    /**
     * The four requests are independent, so a failure or a late response in one section leaves the
     * other sections unaffected.
     */
    private void getData() {
        getA1();
        getA2();
        getA3();
        getA4();
    }

    void getA1() {
        MyApplication.getNetApi().getPositionData(1, 10, MyApplication.applicationId, Constans.PositionId_A_1).enqueue(new Callback<List<GetPositionDataBean>>() {
            @Override
            public void onResponse(Call<List<GetPositionDataBean>> call, final Response<List<GetPositionDataBean>> response) {
                // A response that arrives after the view is destroyed is dropped, since the bound
                // banner field may already be cleared.
                if (getView() == null) {
                    return;
                }
                // The adapter gets the response list as it is. bindView loads each bean's banner
                // image into its page view, which must be an ImageView for the cast to work, and
                // ties a tap on the page to toJump.
                ivA1Content.setAdapter(new BannerView.Adapter<GetPositionDataBean>(getContext(), response.body()) {
                    @Override
                    public void bindView(View v, int pos, final GetPositionDataBean data) {
                        v.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                toJump(data);
                            }
                        });
                        Glide.with(IndexFragment1.this).load(data.getBannerPath()).into((ImageView) v);
                    }
                });

                // With no body or a single item there is nothing to rotate, so cycling and the
                // indicator dots are switched off; a single banner stays still with no dot row.
                if (response.body() == null || response.body().size() < 2) {
                    ivA1Content.setCanCycle(false);
                    ivA1Content.setDotEnable(false);
                }
            }

            // Failures are ignored and leave the banner as it was.
            @Override
            public void onFailure(Call<List<GetPositionDataBean>> call, Throwable t) {

            }
        });
    }

    /**
     * Holds the rows created by the latest A2 response. It is recreated on every response, even
     * one that is dropped by the check that follows.
     */
    List<A2View> a2Views;

    void getA2() {
        MyApplication.getNetApi().getPositionData(1, 100, MyApplication.applicationId, Constans.PositionId_A_2).enqueue(new Callback<List<GetPositionDataBean>>() {
            @Override
            public void onResponse(Call<List<GetPositionDataBean>> call, Response<List<GetPositionDataBean>> response) {
                a2Views = new ArrayList<>();
                if (response.body() == null || getView() == null) {
                    return;
                }
                // Each item becomes one A2View, which inflates its row and appends it to
                // llA2Content in response order.
                for (int i = 0; i < response.body().size(); i++) {
                    GetPositionDataBean info = response.body().get(i);
                    A2View a2View = new A2View(llA2Content, info);
                    a2Views.add(a2View);
                }
            }

            @Override
            public void onFailure(Call<List<GetPositionDataBean>> call, Throwable t) {

            }
        });
    }

    void getA3() {
        MyApplication.getNetApi().getPositionData(1, 10, MyApplication.applicationId, Constans.PositionId_A_3).enqueue(new Callback<List<GetPositionDataBean>>() {
            @Override
            public void onResponse(Call<List<GetPositionDataBean>> call, final Response<List<GetPositionDataBean>> response) {
                // Same handling as A1, applied to the second banner position.
                if (getView() == null) {
                    return;
                }
                ivA3Content.setAdapter(new BannerView.Adapter<GetPositionDataBean>(getContext(), response.body()) {
                    @Override
                    public void bindView(View v, int pos, final GetPositionDataBean data) {
                        v.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                toJump(data);
                            }
                        });
                        Glide.with(IndexFragment1.this).load(data.getBannerPath()).into((ImageView) v);
                    }
                });

                if (response.body() == null || response.body().size() < 2) {
                    ivA3Content.setCanCycle(false);
                    ivA3Content.setDotEnable(false);
                }
            }

            @Override
            public void onFailure(Call<List<GetPositionDataBean>> call, Throwable t) {

            }
        });
    }

    /**
     * A flat list of every tile across all A4 rows from the latest response, rebuilt on each
     * response.
     */
    List<A4View.A4SubView> a4SubViews;

    void getA4() {
        MyApplication.getNetApi().getPositionData(1, 100, MyApplication.applicationId, Constans.PositionId_A_4).enqueue(new Callback<List<GetPositionDataBean>>() {
            @Override
            public void onResponse(Call<List<GetPositionDataBean>> call, Response<List<GetPositionDataBean>> response) {
                a4SubViews = new ArrayList<>();
                if (response.body() == null || getView() == null) {
                    return;
                }
                // rows of up to three items each
                for (int i = 0; i < response.body().size(); i += 3) {
                    // Rows step by 3, and the inner check stops at the end of the list: 7 items
                    // give rows [0,1,2], [3,4,5] and [6], with the last row holding one tile.
                    List<GetPositionDataBean> rowDatas = new ArrayList<>();
                    for (int j = 0; j < 3; j++) {
                        if (i + j < response.body().size())
                            rowDatas.add(response.body().get(i + j));
                    }
                    // Constructing the A4View already adds the row to llA4Content; its tiles are
                    // then copied into the flat list.
                    A4View a4View = new A4View(llA4Content, rowDatas);
                    a4SubViews.addAll(a4View.subViews);
                }
            }

            @Override
            public void onFailure(Call<List<GetPositionDataBean>> call, Throwable t) {

            }
        });
    }

    /**
     * Shared tap target for banners, A2 rows and A4 tiles; MyApplication.toJump decides where each
     * bean leads.
     */
    void toJump(GetPositionDataBean bean) {
        MyApplication.toJump(getContext(), bean);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_fragment1;
    }

    /**
     * Builds one horizontal white row with 8dp side padding and an 8dp gap below it, puts one tile
     * per bean into it, and appends it to the parent. The tiles are added before the row is
     * attached, so the parent receives a finished row.
     */
    class A4View {
        A4View(LinearLayout parent, List<GetPositionDataBean> infos) {
            LinearLayout rootView = new LinearLayout(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = SystemUtil.dip2px(getContext(), 8);

            rootView.setOrientation(LinearLayout.HORIZONTAL);
            rootView.setPadding(SystemUtil.dip2px(getContext(), 8), 0, SystemUtil.dip2px(getContext(), 8), 0);

            subViews = new ArrayList<>();
            for (int i = 0; i < infos.size(); i++) {
                GetPositionDataBean info = infos.get(i);
                subViews.add(new A4SubView(rootView, info));
            }
            rootView.setBackgroundColor(Color.parseColor("#ffffff"));
            parent.addView(rootView, params);
        }

        List<A4SubView> subViews;

        /**
         * One tile: inflates item_index2 without attaching it, adds it to the row itself, then
         * binds and fills it.
         */
        class A4SubView {
            ImageView ivImg;
            TextView tvTitle;
            View rootView;

            A4SubView(LinearLayout parent, final GetPositionDataBean info) {
                // With attachToRoot false, inflate returns the item's own root, which is the view
                // that ButterKnife binds to and that gets the click listener.
                rootView = LayoutInflater.from(getContext()).inflate(R.layout.item_index2, parent, false);
                parent.addView(rootView);
                // Binding has to come before the title and image are set, because binding is what
                // fills ivImg and tvTitle.
                ButterKnife.bind(this, rootView);
                tvTitle.setText(info.getTitle());
                Glide.with(IndexFragment1.this).load(info.getConvertImg()).into(ivImg);
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toJump(info);
                    }
                });
            }
        }
    }

    /**
     * One article row in llA2Content. It is built like an A4 tile, but from item_index1 and with
     * the author and description set as well.
     */
    class A2View {

        A2View(LinearLayout parent, final GetPositionDataBean info) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.item_index1, parent, false);
            parent.addView(rootView);
            // This bind fills the four annotated fields below, so using them before this line
            // would hit nulls.
            ButterKnife.bind(this, rootView);
            tvTitle.setText(info.getTitle());
            tvAuthor.setText(info.getAuthor());
            tvDesc.setText(info.getBlurb());
            Glide.with(IndexFragment1.this).load(info.getConvertImg()).into(ivImg);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toJump(info);
                }
            });
        }

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        View rootView;
    }
}
