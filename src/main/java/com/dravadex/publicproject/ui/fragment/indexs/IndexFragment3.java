/*
 * Builds the C sections of an index page from position data fetched over the network.
 * onActivityCreated starts one asynchronous getPositionData call per section, each with its own
 * position id from Constans. Each callback fills the section's bound views only while the fragment
 * still has a view. C1, C3 and C5 are BannerViews fed through an adapter, C2 fills up to five
 * fixed slots, and C4 and C6 build rows of three inflated items at run time. Every slide, slot and
 * item sends its click through toJump.
 */
package com.dravadex.publicproject.ui.fragment.indexs;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public class IndexFragment3 extends BaseFragment {

    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads the
     * arguments back.
     */
    public static IndexFragment3 newInstance() {

        Bundle args = new Bundle();

        IndexFragment3 fragment = new IndexFragment3();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_fragment3;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getData();
        resetColor();
    }

    //颜色
    void resetColor() {
        // Applies the shared MyApplication.ItemTitleColor to the C3, C5 and C6 section titles
        // only. The C2 slot titles and the C4/C6 item titles keep their layout colors.
        tvC3Title.setTextColor(MyApplication.ItemTitleColor);
        tvC5Title.setTextColor(MyApplication.ItemTitleColor);
        tvC6Title.setTextColor(MyApplication.ItemTitleColor);

    }


    //获取数据
    void getData() {
        // The six requests are independent, so their responses may fill the sections in any order.
        getC1();
        getC2();
        getC3();
        getC4();
        getC5();
        getC6();
    }

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.bv_C1Content)
    BannerView bvC1Content;

    //获取c1
    void getC1() {
        // Requests the C1 data and shows it as banner slides. getC3 and getC5 repeat these steps
        // with their own ids and BannerViews.
        MyApplication.getNetApi().getPositionData(1, 10, MyApplication.applicationId, Constans.PositionId_C_1).enqueue(new Callback<List<GetPositionDataBean>>() {
            @Override
            public void onResponse(Call<List<GetPositionDataBean>> call, final Response<List<GetPositionDataBean>> response) {
                // The response can arrive after the fragment's view is destroyed. In that case the
                // bound views must not be touched, so the callback exits.
                if (getView() == null) {
                    return;
                }
                // The adapter receives response.body() directly. Each slide it binds gets a click
                // that jumps to that slide's item, and an image Glide loads from the item's banner
                // path. The cast means the slide view passed to bindView must be an ImageView.
                bvC1Content.setAdapter(new BannerView.Adapter<GetPositionDataBean>(getContext(), response.body()) {
                    @Override
                    public void bindView(View view, int position, final GetPositionDataBean data) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toJump(data);

                            }
                        });
                        Glide.with(IndexFragment3.this).load(data.getBannerPath()).into((ImageView) view);

                    }
                });
                // A null body or fewer than two items leaves nothing to rotate, so cycling and the
                // dot indicator are switched off. For example, a one-item list gives 1 < 2 and
                // both are disabled, while two items leave the banner's own settings in place.
                if (response.body() == null || response.body().size() < 2) {
                    bvC1Content.setCanCycle(false);
                    bvC1Content.setDotEnable(false);
                }
            }

            // Failures are ignored, leaving the section as the layout defines it.
            @Override
            public void onFailure(Call<List<GetPositionDataBean>> call, Throwable t) {

            }
        });

    }

    @BindView(R.id.ll_C2Content)
    LinearLayout llC2Content;
    @BindView(R.id.fl_C2_1Content)
    FrameLayout flC21Content;
    @BindView(R.id.iv_C2_1Img)
    ImageView ivC21Img;
    @BindView(R.id.tv_C2_1Title)
    TextView tvC21Title;
    @BindView(R.id.fl_C2_2Content)
    FrameLayout flC22Content;
    @BindView(R.id.iv_C2_2Img)
    ImageView ivC22Img;
    @BindView(R.id.tv_C2_2Title)
    TextView tvC22Title;
    @BindView(R.id.fl_C2_3Content)
    FrameLayout flC23Content;
    @BindView(R.id.iv_C2_3Img)
    ImageView ivC23Img;
    @BindView(R.id.tv_C2_3Title)
    TextView tvC23Title;
    @BindView(R.id.fl_C2_4Content)
    FrameLayout flC24Content;
    @BindView(R.id.iv_C2_4Img)
    ImageView ivC24Img;
    @BindView(R.id.tv_C2_4Title)
    TextView tvC24Title;
    @BindView(R.id.fl_C2_5Content)
    FrameLayout flC25Content;
    @BindView(R.id.iv_C2_5Img)
    ImageView ivC25Img;
    @BindView(R.id.tv_C2_5Title)
    TextView tvC25Title;
    //获取c2
    FrameLayout[] C2Contents;
    TextView[] C2Titles;
    ImageView[] C2Imgs;

    void getC2() {
        // The arrays are rebuilt from the bound fields on every call, so getC2 must run after
        // binding or they will hold nulls. Index i in all three arrays names the container, title
        // and image of the same slot.
        C2Contents = new FrameLayout[]{flC21Content, flC22Content, flC23Content, flC24Content, flC25Content};
        C2Titles = new TextView[]{tvC21Title, tvC22Title, tvC23Title, tvC24Title, tvC25Title};
        C2Imgs = new ImageView[]{ivC21Img, ivC22Img, ivC23Img, ivC24Img, ivC25Img};

        MyApplication.getNetApi().getPositionData(1, 10, MyApplication.applicationId, Constans.PositionId_C_2).enqueue(new Callback<List<GetPositionDataBean>>() {
            @Override
            public void onResponse(Call<List<GetPositionDataBean>> call, Response<List<GetPositionDataBean>> response) {
                if (response.body() == null || getView() == null) {
                    return;
                }
                // The loop stops at the smaller of the list size and 5, the number of slots. A
                // 7-item list fills slots 0 to 4 and drops the last two items. A 3-item list fills
                // slots 0 to 2 and leaves slots 3 and 4 with their layout content and no click
                // listener.
                for (int i = 0; i < (response.body().size() > 5 ? 5 : response.body().size()); i++) {
                    final GetPositionDataBean info = response.body().get(i);
                    C2Titles[i].setText(info.getTitle());
                    Glide.with(IndexFragment3.this).load(info.getConvertImg()).into(C2Imgs[i]);
                    // info is declared inside the loop, so each slot's listener keeps its own item
                    // rather than the last one.
                    C2Contents[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toJump(info);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<List<GetPositionDataBean>> call, Throwable t) {

            }
        });
    }

    @BindView(R.id.ll_C3Title)
    LinearLayout llC3Title;
    @BindView(R.id.tv_C3Title)
    TextView tvC3Title;
    @BindView(R.id.iv_C3img)
    ImageView ivC3img;
    @BindView(R.id.bv_C3Content)
    BannerView bvC3Content;

    void getC3() {
        // Same flow as getC1 for the C3 banner: leave if the view is gone, set an adapter over the
        // body, and disable cycling and dots below two items.
        MyApplication.getNetApi().getPositionData(1, 10, MyApplication.applicationId, Constans.PositionId_C_3).enqueue(new Callback<List<GetPositionDataBean>>() {
            @Override
            public void onResponse(Call<List<GetPositionDataBean>> call, final Response<List<GetPositionDataBean>> response) {
                if (getView() == null) {
                    return;
                }
                bvC3Content.setAdapter(new BannerView.Adapter<GetPositionDataBean>(getContext(), response.body()) {
                    @Override
                    public void bindView(View view, int position, final GetPositionDataBean data) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toJump(data);

                            }
                        });
                        Glide.with(IndexFragment3.this).load(data.getBannerPath()).into((ImageView) view);


                    }
                });
                if (response.body() == null || response.body().size() < 2) {
                    bvC3Content.setCanCycle(false);
                    bvC3Content.setDotEnable(false);
                }
            }

            @Override
            public void onFailure(Call<List<GetPositionDataBean>> call, Throwable t) {

            }
        });

    }

    @BindView(R.id.ll_C4Content)
    LinearLayout llC4Content;
    /**
     * Every C4 item view created by the latest C4 response, across all rows; each response
     * replaces it with a fresh list.
     */
    List<C4View.C4SubView> c4SubViews;

    /**
     * One horizontal row of the C4 section holding up to three items. Its constructor builds the
     * row, creates the items inside it and appends the row to the given parent.
     */
    class C4View {

        List<C4SubView> subViews;

        C4View(LinearLayout parentView, boolean isLast, List<GetPositionDataBean> data) {
            LinearLayout C4HContent = new LinearLayout(getContext());
            LinearLayout.LayoutParams c4HContentLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Rows are separated by a 1 dip bottom margin, which is left off the last row so no
            // gap follows it.
            if (!isLast) {
                c4HContentLP.bottomMargin = SystemUtil.dip2px(getContext(), 1);
            }
            C4HContent.setOrientation(LinearLayout.HORIZONTAL);
            // Adds 8 dip of padding on the left and right, passed through SystemUtil.dip2px, with
            // no vertical padding.
            C4HContent.setPadding(SystemUtil.dip2px(getContext(), 8), 0, SystemUtil.dip2px(getContext(), 8), 0);
            subViews = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                subViews.add(new C4SubView(C4HContent, data.get(i)));
            }
            C4HContent.setBackgroundColor(Color.parseColor("#ffffff"));
            parentView.addView(C4HContent, c4HContentLP);
        }

        class C4SubView {
            @BindView(R.id.iv_img)
            ImageView ivImg;
            @BindView(R.id.tv_title)
            TextView tvTitle;

            C4SubView(LinearLayout parentView, final GetPositionDataBean data) {
                // The item is inflated with the row as parent but not attached, so it gets the
                // row's layout parameters; it is then added explicitly on the next line.
                View root = LayoutInflater.from(getContext()).inflate(R.layout.item_index2, parentView, false);
                parentView.addView(root);
                // Binding fills ivImg and tvTitle, so it has to come before the two lines that use
                // them.
                ButterKnife.bind(this, root);
                tvTitle.setText(data.getTitle());
                Glide.with(IndexFragment3.this).load(data.getConvertImg()).into(ivImg);
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toJump(data);
                    }
                });
            }
        }

    }


    void getC4() {
        // Requests the C4 data and lays it out in rows of three under llC4Content.
        MyApplication.getNetApi().getPositionData(1, 100, MyApplication.applicationId, Constans.PositionId_C_4).enqueue(new Callback<List<GetPositionDataBean>>() {
            @Override
            public void onResponse(Call<List<GetPositionDataBean>> call, Response<List<GetPositionDataBean>> response) {
                if (response.body() == null || getView() == null) {
                    return;
                }
                c4SubViews = new ArrayList<>();
                // Walks the list in steps of three and copies up to three items into each row.
                // With 7 items the rows hold indices 0–2, 3–5 and 6. isLast comes out as 3≥7
                // false, 6≥7 false and 9≥7 true, so only the third row has no bottom margin.
                for (int i = 0; i < response.body().size(); i += 3) {
                    List<GetPositionDataBean> data = new ArrayList<>();
                    for (int j = 0; j < 3; j++) {
                        if (i + j < response.body().size()) {
                            data.add(response.body().get(i + j));
                        }
                    }
                    boolean isLast = i + 3 >= response.body().size();
                    C4View c4View = new C4View(llC4Content, isLast, data);
                    c4SubViews.addAll(c4View.subViews);
                }
            }

            @Override
            public void onFailure(Call<List<GetPositionDataBean>> call, Throwable t) {

            }
        });

    }

    @BindView(R.id.ll_C5Title)
    LinearLayout llC5Title;
    @BindView(R.id.tv_C5Title)
    TextView tvC5Title;
    @BindView(R.id.iv_C5img)
    ImageView ivC5img;
    @BindView(R.id.bv_C5Content)
    BannerView bvC5Content;

    void getC5() {
        // Same banner flow as getC1, applied to the C5 section.
        MyApplication.getNetApi().getPositionData(1, 10, MyApplication.applicationId, Constans.PositionId_C_5).enqueue(new Callback<List<GetPositionDataBean>>() {
            @Override
            public void onResponse(Call<List<GetPositionDataBean>> call, final Response<List<GetPositionDataBean>> response) {
                if (getView() == null) {
                    return;
                }
                bvC5Content.setAdapter(new BannerView.Adapter<GetPositionDataBean>(getContext(), response.body()) {
                    @Override
                    public void bindView(View view, int position, final GetPositionDataBean data) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toJump(data);

                            }
                        });
                        Glide.with(IndexFragment3.this).load(data.getBannerPath()).into((ImageView) view);
                    }
                });
                if (response.body() == null || response.body().size() < 2) {
                    bvC5Content.setCanCycle(false);
                    bvC5Content.setDotEnable(false);
                }
            }

            @Override
            public void onFailure(Call<List<GetPositionDataBean>> call, Throwable t) {

            }
        });
    }

    @BindView(R.id.ll_C6Title)
    LinearLayout llC6Title;
    @BindView(R.id.tv_C6Title)
    TextView tvC6Title;
    @BindView(R.id.iv_C6img)
    ImageView ivC6img;
    @BindView(R.id.ll_C6Content)
    LinearLayout llC6Content;
    /**
     * Every C6 item view from the latest C6 response; it is replaced on each response, as
     * c4SubViews is.
     */
    List<C6View.C6SubView> c6SubViews;

    /**
     * Builds one C6 row the way C4View builds a C4 row: up to three item_index2 items, side
     * padding, a white background and a 1 dip gap below every row except the last.
     */
    class C6View {

        List<C6SubView> subViews;

        C6View(LinearLayout parentView, boolean isLast, List<GetPositionDataBean> data) {
            LinearLayout C6HContent = new LinearLayout(getContext());
            LinearLayout.LayoutParams c6HContentLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (!isLast) {
                c6HContentLP.bottomMargin = SystemUtil.dip2px(getContext(), 1);
            }
            C6HContent.setOrientation(LinearLayout.HORIZONTAL);
            C6HContent.setPadding(SystemUtil.dip2px(getContext(), 8), 0, SystemUtil.dip2px(getContext(), 8), 0);
            subViews = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                subViews.add(new C6SubView(C6HContent, data.get(i)));
            }
            C6HContent.setBackgroundColor(Color.parseColor("#ffffff"));
            parentView.addView(C6HContent, c6HContentLP);
        }

        class C6SubView {
            @BindView(R.id.iv_img)
            ImageView ivImg;
            @BindView(R.id.tv_title)
            TextView tvTitle;

            C6SubView(LinearLayout parentView, final GetPositionDataBean data) {
                View root = LayoutInflater.from(getContext()).inflate(R.layout.item_index2, parentView, false);
                parentView.addView(root);
                ButterKnife.bind(this, root);
                tvTitle.setText(data.getTitle());
                Glide.with(IndexFragment3.this).load(data.getConvertImg()).into(ivImg);
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toJump(data);
                    }
                });
            }
        }

    }

    void getC6() {
        // Same chunking as getC4, placing the rows under llC6Content and collecting their items in
        // c6SubViews. For example, 4 items give a full row of three and a last row of one.
        MyApplication.getNetApi().getPositionData(1, 100, MyApplication.applicationId, Constans.PositionId_C_6).enqueue(new Callback<List<GetPositionDataBean>>() {
            @Override
            public void onResponse(Call<List<GetPositionDataBean>> call, Response<List<GetPositionDataBean>> response) {
                if (response.body() == null || getView() == null) {
                    return;
                }
                c6SubViews = new ArrayList<>();
                for (int i = 0; i < response.body().size(); i += 3) {
                    List<GetPositionDataBean> data = new ArrayList<>();
                    for (int j = 0; j < 3; j++) {
                        if (i + j < response.body().size()) {
                            data.add(response.body().get(i + j));
                        }
                    }
                    boolean isLast = i + 3 >= response.body().size();
                    C6View c6View = new C6View(llC6Content, isLast, data);
                    c6SubViews.addAll(c6View.subViews);
                }
            }

            @Override
            public void onFailure(Call<List<GetPositionDataBean>> call, Throwable t) {

            }
        });
    }

    /**
     * Single click target for every section. It passes the fragment's context and the clicked item
     * to MyApplication.toJump.
     */
    void toJump(GetPositionDataBean data) {
        MyApplication.toJump(getContext(), data);
    }

}
