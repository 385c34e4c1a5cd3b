/*
 * Builds a screen of seven sections, each filled from its own getPositionData request. When the
 * activity is created, getData enqueues all seven requests and resetColor tints the five section
 * titles. Each callback fills its section if the fragment still has a view: sections 1 and 6 feed
 * a BannerView, section 2 appends one item per entry, and sections 3, 4, 5 and 7 append horizontal
 * rows of up to three items. Every banner page and item opens its entry through toJump on click.
 * Callbacks fire in whatever order responses arrive, and each touches only its own section's
 * fields.
 */
package com.dravadex.publicproject.ui.fragment.indexs;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class IndexFragment2 extends BaseFragment {
    /**
     * Views from the fragment layout. A section's title row, icon, title text and content
     * container share its number, and each section's callback writes only into its own content
     * view.
     */
    @BindView(R.id.bv_B1Content)
    BannerView bvB1Content;
    @BindView(R.id.ll_B2Content)
    LinearLayout llB2Content;
    @BindView(R.id.ll_B3Title)
    LinearLayout llB3Title;
    @BindView(R.id.iv_B3img)
    ImageView ivB3img;
    @BindView(R.id.tv_B3Title)
    TextView tvB3Title;
    @BindView(R.id.ll_B3Content)
    LinearLayout llB3Content;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_B4Title)
    LinearLayout llB4Title;
    @BindView(R.id.iv_B4img)
    ImageView ivB4img;
    @BindView(R.id.tv_B4Title)
    TextView tvB4Title;
    @BindView(R.id.ll_B4Content)
    LinearLayout llB4Content;

    @BindView(R.id.ll_B5Title)
    LinearLayout llB5Title;
    @BindView(R.id.iv_B5img)
    ImageView ivB5img;
    @BindView(R.id.tv_B5Title)
    TextView tvB5Title;
    @BindView(R.id.ll_B5Content)
    LinearLayout llB5Content;
    @BindView(R.id.ll_B6Title)
    LinearLayout llB6Title;
    @BindView(R.id.iv_B6img)
    ImageView ivB6img;
    @BindView(R.id.tv_B6Title)
    TextView tvB6Title;
    @BindView(R.id.bv_B6Content)
    BannerView bvB6Content;

    @BindView(R.id.ll_B7Title)
    LinearLayout llB7Title;
    @BindView(R.id.iv_B7img)
    ImageView ivB7img;
    @BindView(R.id.tv_B7Title)
    TextView tvB7Title;
    @BindView(R.id.ll_B7Content)
    LinearLayout llB7Content;

    /**
     * The argument Bundle is empty and nothing here reads arguments, so every instance starts out
     * the same.
     */
    public static IndexFragment2 newInstance() {

        Bundle args = new Bundle();

        IndexFragment2 fragment = new IndexFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getData only enqueues requests and returns at once, so resetColor runs before any
        // response. The titles it tints come from the layout, not from the responses.
        getData();
        resetColor();

    }

    /**
     * Reads MyApplication.ItemTitleColor on every call, so calling it again after that value
     * changes re-tints the headings. Sections 1 and 2 have no title view here.
     */
    void resetColor() {
        tvB3Title.setTextColor(MyApplication.ItemTitleColor);
        tvB4Title.setTextColor(MyApplication.ItemTitleColor);
        tvB5Title.setTextColor(MyApplication.ItemTitleColor);
        tvB6Title.setTextColor(MyApplication.ItemTitleColor);
        tvB7Title.setTextColor(MyApplication.ItemTitleColor);
    }

    /**
     * Requests start in section order, but their callbacks come back independently. The list
     * sections (2, 3, 4, 5 and 7) append to their containers without clearing them, so running
     * this twice on the same view would show their items twice.
     */
    private void getData() {
        getB1();
        getB2();
        getB3();
        getB4();
        getB5();
        getB6();
        getB7();
    }

    void getB1() {
        // Fetches the entries for PositionId_B_1 and hands them to the top banner.
        MyApplication.getNetApi().getPositionData(1, 10, MyApplication.applicationId, Constans.PositionId_B_1).enqueue(new Callback<List<GetPositionDataBean>>() {
            @Override
            public void onResponse(Call<List<GetPositionDataBean>> call, final Response<List<GetPositionDataBean>> response) {
                // The response can arrive after the fragment's view is gone. getView() is then
                // null, and the callback stops instead of updating views that are no longer shown.
                if (getView() == null) {
                    return;
                }
                // The adapter receives the response body as it is. For each page, bindView gets
                // one entry, makes the page open that entry on click, and loads its banner path
                // with Glide scoped to this fragment.
                bvB1Content.setAdapter(new BannerView.Adapter<GetPositionDataBean>(getContext(), response.body()) {
                    @Override
                    public void bindView(View view, int position, final GetPositionDataBean data) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                toJump(data);
                            }
                        });
                        // The cast requires every page view that BannerView passes in to be an
                        // ImageView.
                        Glide.with(IndexFragment2.this).load(data.getBannerPath()).into((ImageView) view);
                    }
                });
                // With no body or only one entry there is nothing to rotate between, so cycling
                // and the dots are switched off. One entry disables both; two or more keep the
                // banner's defaults.
                if (response.body() == null || response.body().size() < 2) {
                    bvB1Content.setCanCycle(false);
                    bvB1Content.setDotEnable(false);
                }
            }

            // Failures are ignored, so the banner keeps whatever it showed before.
            @Override
            public void onFailure(Call<List<GetPositionDataBean>> call, Throwable t) {

            }
        });
    }


    /**
     * Holds the B2View objects from the latest response. Each response replaces this list, while
     * the item views stay appended in llB2Content.
     */
    List<B2View> b2Views;

    void getB2() {
        // Same call as getB1 but for PositionId_B_2 and with 100 as the second argument. Unlike
        // the banner sections, a null body ends the callback here.
        MyApplication.getNetApi().getPositionData(1, 100, MyApplication.applicationId, Constans.PositionId_B_2).enqueue(new Callback<List<GetPositionDataBean>>() {
            @Override
            public void onResponse(Call<List<GetPositionDataBean>> call, Response<List<GetPositionDataBean>> response) {
                if (response.body() == null || getView() == null) {
                    return;
                }
                b2Views = new ArrayList<>();
                // One B2View per entry, in response order. Each constructor inflates its item,
                // fills it and appends it to llB2Content itself.
                for (int i = 0; i < response.body().size(); i++) {
                    b2Views.add(new B2View(llB2Content, response.body().get(i)));
                }
            }

            @Override
            public void onFailure(Call<List<GetPositionDataBean>> call, Throwable t) {

            }
        });
    }

    /**
     * Every section 3 item view from the latest response, flattened across rows.
     */
    List<B3View.B3SubView> b3SubViews;

    void getB3() {
        MyApplication.getNetApi().getPositionData(1, 100, MyApplication.applicationId, Constans.PositionId_B_3).enqueue(new Callback<List<GetPositionDataBean>>() {
            @Override
            public void onResponse(Call<List<GetPositionDataBean>> call, Response<List<GetPositionDataBean>> response) {
                if (response.body() == null || getView() == null) {
                    return;
                }
                b3SubViews = new ArrayList<>();
                // rows of up to three items
                for (int i = 0; i < response.body().size(); i += 3) {
                    // Collects the chunk that starts at i. The bounds check shortens the final
                    // chunk instead of reading past the end; with 7 entries the chunk at 6 holds
                    // just entry 6.
                    List<GetPositionDataBean> tempDatas = new ArrayList<>();
                    for (int j = 0; j < 3; j++) {
                        if (i + j < response.body().size())
                            tempDatas.add(response.body().get(i + j));
                    }
                    // A row is last when its end index reaches the list size. With 7 entries, rows
                    // start at 0, 3 and 6, and isLast is false, false, then true (6+3 >= 7), so
                    // only the first two rows get the 1dp bottom gap. With 6 entries the row at 3
                    // is already last (3+3 >= 6).
                    B3View b3View = new B3View(llB3Content, i + 3 >= response.body().size() ? true : false, tempDatas);
                    // Rows and their items are created in order, so index k of b3SubViews matches
                    // response entry k.
                    b3SubViews.addAll(b3View.subViews);
                }
            }

            @Override
            public void onFailure(Call<List<GetPositionDataBean>> call, Throwable t) {

            }
        });
    }

    List<B4View.B4SubView> b4SubViews;

    /**
     * Same chunking into rows of three as getB3, for PositionId_B_4, appending B4View rows to
     * llB4Content. The isLast trace there applies unchanged.
     */
    void getB4() {
        MyApplication.getNetApi().getPositionData(1, 100, MyApplication.applicationId, Constans.PositionId_B_4).enqueue(new Callback<List<GetPositionDataBean>>() {
            @Override
            public void onResponse(Call<List<GetPositionDataBean>> call, Response<List<GetPositionDataBean>> response) {
                if (response.body() == null || getView() == null) {
                    return;
                }
                b4SubViews = new ArrayList<>();
                for (int i = 0; i < response.body().size(); i += 3) {
                    List<GetPositionDataBean> tempDatas = new ArrayList<>();
                    for (int j = 0; j < 3; j++) {
                        if (i + j < response.body().size())
                            tempDatas.add(response.body().get(i + j));
                    }
                    B4View b4View = new B4View(llB4Content, i + 3 >= response.body().size() ? true : false, tempDatas);
                    b4SubViews.addAll(b4View.subViews);
                }
            }

            @Override
            public void onFailure(Call<List<GetPositionDataBean>> call, Throwable t) {

            }
        });
    }

    List<B5View.B5SubView> b5SubViews;

    /**
     * Rows of three again, for PositionId_B_5 into llB5Content. With 4 entries this gives a full
     * row at 0, not last since 3 < 4, and a one-item last row at 3.
     */
    void getB5() {
        MyApplication.getNetApi().getPositionData(1, 100, MyApplication.applicationId, Constans.PositionId_B_5).enqueue(new Callback<List<GetPositionDataBean>>() {
            @Override
            public void onResponse(Call<List<GetPositionDataBean>> call, Response<List<GetPositionDataBean>> response) {
                if (response.body() == null || getView() == null) {
                    return;
                }
                b5SubViews = new ArrayList<>();
                for (int i = 0; i < response.body().size(); i += 3) {
                    List<GetPositionDataBean> tempDatas = new ArrayList<>();
                    for (int j = 0; j < 3; j++) {
                        if (i + j < response.body().size())
                            tempDatas.add(response.body().get(i + j));
                    }
                    B5View b5View = new B5View(llB5Content, i + 3 >= response.body().size() ? true : false, tempDatas);
                    b5SubViews.addAll(b5View.subViews);
                }
            }

            @Override
            public void onFailure(Call<List<GetPositionDataBean>> call, Throwable t) {

            }
        });
    }

    void getB6() {
        // Banner section like getB1, filling bvB6Content from PositionId_B_6. The same rule for
        // fewer than two entries turns off cycling and dots.
        MyApplication.getNetApi().getPositionData(1, 10, MyApplication.applicationId, Constans.PositionId_B_6).enqueue(new Callback<List<GetPositionDataBean>>() {
            @Override
            public void onResponse(Call<List<GetPositionDataBean>> call, Response<List<GetPositionDataBean>> response) {
                if (getView() == null) {
                    return;
                }
                bvB6Content.setAdapter(new BannerView.Adapter<GetPositionDataBean>(getContext(), response.body()) {
                    @Override
                    public void bindView(View view, int position, final GetPositionDataBean data) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                toJump(data);
                            }
                        });
                        Glide.with(IndexFragment2.this).load(data.getBannerPath()).into((ImageView) view);
                    }
                });
                if (response.body() == null || response.body().size() < 2) {
                    bvB6Content.setCanCycle(false);
                    bvB6Content.setDotEnable(false);
                }
            }

            @Override
            public void onFailure(Call<List<GetPositionDataBean>> call, Throwable t) {

            }
        });
    }

    List<B7View.B7SubView> b7SubViews;

    /**
     * Rows of three for PositionId_B_7 into llB7Content. An empty list adds no rows and leaves
     * b7SubViews empty but not null.
     */
    void getB7() {
        MyApplication.getNetApi().getPositionData(1, 100, MyApplication.applicationId, Constans.PositionId_B_7).enqueue(new Callback<List<GetPositionDataBean>>() {
            @Override
            public void onResponse(Call<List<GetPositionDataBean>> call, Response<List<GetPositionDataBean>> response) {
                if (response.body() == null || getView() == null) {
                    return;
                }
                b7SubViews = new ArrayList<>();
                for (int i = 0; i < response.body().size(); i += 3) {
                    List<GetPositionDataBean> tempDatas = new ArrayList<>();
                    for (int j = 0; j < 3; j++) {
                        if (i + j < response.body().size())
                            tempDatas.add(response.body().get(i + j));
                    }
                    B7View b7View = new B7View(llB7Content, i + 3 >= response.body().size() ? true : false, tempDatas);
                    b7SubViews.addAll(b7View.subViews);
                }
            }

            @Override
            public void onFailure(Call<List<GetPositionDataBean>> call, Throwable t) {

            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_fragment2;
    }

    /**
     * One section 2 item. It differs from the row items by overriding its image height to 110dp,
     * and it is added straight to the section container rather than to a row.
     */
    class B2View {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        B2View(LinearLayout root, final GetPositionDataBean info) {
            // Passing root with attachToRoot false makes the inflater give the item layout params
            // for a LinearLayout parent without adding it yet, so it can be adjusted before
            // addView.
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_index2, root, false);
            // Fills ivImg and tvTitle from contentView; they must be bound before setText and
            // Glide use them below.
            ButterKnife.bind(this, contentView);
            View contentImg = contentView.findViewById(R.id.iv_img);
            // The cast relies on iv_img's parent inside item_index2 being a LinearLayout; any
            // other parent type would throw ClassCastException here.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentImg.getLayoutParams();
            params.height = SystemUtil.dip2px(getContext(), 110);
            // Assigning the params back after changing height asks the view to lay itself out
            // again.
            contentImg.setLayoutParams(params);
            root.addView(contentView);
            tvTitle.setText(info.getTitle());
            // Glide.with(IndexFragment2.this) ties the image load to this fragment's lifecycle.
            Glide.with(IndexFragment2.this).load(info.getConvertImg()).into(ivImg);
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toJump(info);
                }
            });
        }
    }

    /**
     * One horizontal row of section 3. It builds a padded white LinearLayout, adds one B3SubView
     * per entry (at most three from getB3), then appends the row to the section container.
     */
    class B3View {
        List<B3SubView> subViews;

        B3View(LinearLayout root, boolean isLast, List<GetPositionDataBean> datas) {
            LinearLayout mview = new LinearLayout(getContext());
            // Full width, with height taken from the children. Every row except the last gets a
            // 1dp bottom margin, which leaves a thin gap between rows.
            LinearLayout.LayoutParams mviewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (!isLast)
                mviewLayoutParams.bottomMargin = SystemUtil.dip2px(getContext(), 1);
            mview.setOrientation(LinearLayout.HORIZONTAL);
            // 8dp of horizontal padding at both ends and none vertically.
            mview.setPadding(SystemUtil.dip2px(getContext(), 8), 0, SystemUtil.dip2px(getContext(), 8), 0);
            subViews = new ArrayList<>();
            // Items are added before the row is attached to root, so the row is complete when it
            // joins the hierarchy.
            for (int i = 0; i < datas.size(); i++) {
                subViews.add(new B3SubView(mview, datas.get(i)));
            }

            mview.setBackgroundColor(Color.parseColor("#ffffff"));
            // Adding with these explicit params is what applies the bottom margin set above.
            root.addView(mview, mviewLayoutParams);
        }

        class B3SubView {
            @BindView(R.id.iv_img)
            ImageView ivImg;
            @BindView(R.id.tv_title)
            TextView tvTitle;

            /**
             * Inflates item_index2 into the row, binds it, sets the title and image, and opens the
             * entry on click. Unlike B2View, the image keeps the layout's own height.
             */
            B3SubView(LinearLayout root, final GetPositionDataBean info) {
                View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_index2, root, false);
                ButterKnife.bind(this, contentView);
                root.addView(contentView);
                tvTitle.setText(info.getTitle());
                Glide.with(IndexFragment2.this).load(info.getConvertImg()).into(ivImg);
                contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toJump(info);
                    }
                });
            }
        }
    }

    class B4View {
        List<B4SubView> subViews;

        /**
         * Same structure as B3View, with B4SubView items. The 1dp margin again marks every row
         * except the last.
         */
        B4View(LinearLayout root, boolean isLast, List<GetPositionDataBean> datas) {
            LinearLayout mview = new LinearLayout(getContext());
            LinearLayout.LayoutParams mviewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (!isLast)
                mviewLayoutParams.bottomMargin = SystemUtil.dip2px(getContext(), 1);
            mview.setOrientation(LinearLayout.HORIZONTAL);
            mview.setPadding(SystemUtil.dip2px(getContext(), 8), 0, SystemUtil.dip2px(getContext(), 8), 0);
            subViews = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                subViews.add(new B4SubView(mview, datas.get(i)));
            }
            mview.setBackgroundColor(Color.parseColor("#ffffff"));
            root.addView(mview, mviewLayoutParams);
        }

        class B4SubView {
            @BindView(R.id.iv_img)
            ImageView ivImg;
            @BindView(R.id.tv_title)
            TextView tvTitle;

            /**
             * Builds and wires one section 4 item inside its row, binding before attaching.
             */
            B4SubView(LinearLayout root, final GetPositionDataBean info) {
                View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_index2, root, false);
                ButterKnife.bind(this, contentView);
                root.addView(contentView);
                tvTitle.setText(info.getTitle());
                Glide.with(IndexFragment2.this).load(info.getConvertImg()).into(ivImg);
                contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toJump(info);
                    }
                });
            }
        }
    }

    class B5View {
        List<B5SubView> subViews;

        /**
         * Row builder for section 5, laid out the same way as the section 3 and 4 rows.
         */
        B5View(LinearLayout root, boolean isLast, List<GetPositionDataBean> datas) {
            LinearLayout mview = new LinearLayout(getContext());
            LinearLayout.LayoutParams mviewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (!isLast)
                mviewLayoutParams.bottomMargin = SystemUtil.dip2px(getContext(), 1);
            mview.setOrientation(LinearLayout.HORIZONTAL);
            mview.setPadding(SystemUtil.dip2px(getContext(), 8), 0, SystemUtil.dip2px(getContext(), 8), 0);
            subViews = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                subViews.add(new B5SubView(mview, datas.get(i)));
            }
            mview.setBackgroundColor(Color.parseColor("#ffffff"));
            root.addView(mview, mviewLayoutParams);
        }

        class B5SubView {
            @BindView(R.id.iv_img)
            ImageView ivImg;
            @BindView(R.id.tv_title)
            TextView tvTitle;

            B5SubView(LinearLayout root, final GetPositionDataBean info) {
                View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_index2, root, false);
                // Here the item is attached before binding. Either order works, because binding
                // searches only contentView's own subtree.
                root.addView(contentView);
                ButterKnife.bind(this, contentView);
                tvTitle.setText(info.getTitle());
                Glide.with(IndexFragment2.this).load(info.getConvertImg()).into(ivImg);
                contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toJump(info);
                    }
                });
            }
        }
    }

    class B7View {

        List<B7SubView> subViews;

        /**
         * Row builder for section 7, matching the other row sections in padding, margin and
         * background.
         */
        B7View(LinearLayout root, boolean isLast, List<GetPositionDataBean> datas) {
            LinearLayout mview = new LinearLayout(getContext());
            LinearLayout.LayoutParams mviewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (!isLast)
                mviewLayoutParams.bottomMargin = SystemUtil.dip2px(getContext(), 1);
            mview.setOrientation(LinearLayout.HORIZONTAL);
            mview.setPadding(SystemUtil.dip2px(getContext(), 8), 0, SystemUtil.dip2px(getContext(), 8), 0);
            subViews = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                subViews.add(new B7SubView(mview, datas.get(i)));
            }
            mview.setBackgroundColor(Color.parseColor("#ffffff"));
            root.addView(mview, mviewLayoutParams);
        }

        class B7SubView {
            @BindView(R.id.iv_img)
            ImageView ivImg;
            @BindView(R.id.tv_title)
            TextView tvTitle;

            B7SubView(LinearLayout root, final GetPositionDataBean info) {
                View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_index2, root, false);
                // Attaching before binding, as in B5SubView, makes no difference to which views
                // are found.
                root.addView(contentView);
                ButterKnife.bind(this, contentView);
                tvTitle.setText(info.getTitle());
                Glide.with(IndexFragment2.this).load(info.getConvertImg()).into(ivImg);
                contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toJump(info);
                    }
                });
            }
        }
    }

    /**
     * Every banner page and item click ends here. What opening an entry means is left to
     * MyApplication.toJump, called with this fragment's context.
     */
    void toJump(GetPositionDataBean info) {
        MyApplication.toJump(getContext(), info);
    }

}
