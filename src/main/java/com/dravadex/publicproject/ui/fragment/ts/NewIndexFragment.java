/*
 * Shows a screen with a banner and two item lists, filled from three position-data requests and
 * refreshed by pulling down. After the base class creates the view, ButterKnife binds the four
 * views. onActivityCreated then installs the pull-to-refresh handler and fires all three requests.
 * Each Retrofit callback passes a non-empty result to its own init method, which rebuilds one
 * section, and then calls refreshComplete on the shared refresh layout. Because onDestroyView
 * unbinds those views, every callback checks getView() before touching them.
 */
package com.dravadex.publicproject.ui.fragment.ts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.dravadex.publicproject.MyApplication;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.data.Constans;
import com.dravadex.publicproject.bean.GetPositionDataBean;
import com.dravadex.publicproject.ui.fragment.BaseFragment;
import com.dravadex.publicproject.ui.view.BannerView;
import com.dravadex.publicproject.ui.view.MyPtrClassicFrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewIndexFragment extends BaseFragment {

    /**
     * Returned by ButterKnife.bind and kept until onDestroyView, where unbind() nulls the four
     * view fields below.
     */
    Unbinder unbinder;
    @BindView(R.id.bv_banner)
    BannerView bvBanner;
    @BindView(R.id.ll_hotMusic)
    LinearLayout llHotMusic;
    @BindView(R.id.ll_hotBook)
    LinearLayout llHotBook;
    @BindView(R.id.pcf_content)
    MyPtrClassicFrameLayout pcfContent;


    /**
     * Layout resource for this fragment; it must contain bv_banner, ll_hotMusic, ll_hotBook and
     * pcf_content, because the binding requires all four.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_newindex;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view comes from the base class; binding must follow it so the lookups have a
        // tree to search, and must precede onActivityCreated, which reads pcfContent.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps a sideways swipe, such as one across the banner, from being taken as a pull-down.
        pcfContent.disableWhenHorizontalMove(true);
        pcfContent.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh can start only when the content is at its top, as decided by the
                // library's default check.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull fires the same three requests as the first load; each callback calls
                // refreshComplete unless the view is gone, so it is called three times per
                // refresh.
                getHotBook();
                getHotMusic();
                getBanner();

            }


            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Returning false turns off load-more, so the empty onLoadMoreBegin below is not
                // meant to run.
                return false;
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {

            }
        });
        // Initial load, run once here; Retrofit delivers the results asynchronously, on the main
        // thread on Android.
        getHotBook();
        getHotMusic();
        getBanner();

    }

    /**
     * All three sections use this request shape; only the position constant and the init method
     * differ.
     */
    private void getBanner() {
        MyApplication.getNetApi()
                .getPositionData(1, Integer.MAX_VALUE, MyApplication.applicationId, Constans.PositionId_IndexBanner)
                .enqueue(new Callback<List<GetPositionDataBean>>() {
                    @Override
                    public void onResponse(Call<List<GetPositionDataBean>> call, Response<List<GetPositionDataBean>> response) {
                        // A reply can arrive after onDestroyView has nulled pcfContent; without
                        // this check, the refreshComplete call below would throw
                        // NullPointerException.
                        if (getView() == null) return;
                        // A null or empty body, including an unsuccessful HTTP reply whose body is
                        // null, leaves the current banner as it is instead of clearing it.
                        if (response != null && response.body() != null && response.body().size() > 0) {
                            initBanner(response.body());
                        }
                        // Runs whether or not data arrived, so an empty reply still ends the pull
                        // indicator.
                        pcfContent.refreshComplete();
                    }

                    @Override
                    public void onFailure(Call<List<GetPositionDataBean>> call, Throwable t) {
                        if (getView() == null) return;
                        // A network or parsing failure only ends the refresh; the previous content
                        // stays.
                        pcfContent.refreshComplete();
                    }
                });
    }

    /**
     * Same flow as getBanner for the hot-music position, ending in initHotMusic.
     */
    private void getHotMusic() {
        MyApplication.getNetApi()
                .getPositionData(1, Integer.MAX_VALUE, MyApplication.applicationId, Constans.PositionId_IndexHotMusic)
                .enqueue(new Callback<List<GetPositionDataBean>>() {
                    @Override
                    public void onResponse(Call<List<GetPositionDataBean>> call, Response<List<GetPositionDataBean>> response) {
                        if (getView() == null) return;
                        if (response != null && response.body() != null && response.body().size() > 0) {
                            initHotMusic(response.body());
                        }
                        pcfContent.refreshComplete();
                    }

                    @Override
                    public void onFailure(Call<List<GetPositionDataBean>> call, Throwable t) {
                        if (getView() == null) return;
                        pcfContent.refreshComplete();
                    }
                });
    }

    /**
     * Same flow as getBanner for the hot-book position, ending in initHotBook.
     */
    private void getHotBook() {
        MyApplication.getNetApi()
                .getPositionData(1, Integer.MAX_VALUE, MyApplication.applicationId, Constans.PositionId_IndexHotBook)
                .enqueue(new Callback<List<GetPositionDataBean>>() {
                    @Override
                    public void onResponse(Call<List<GetPositionDataBean>> call, Response<List<GetPositionDataBean>> response) {
                        if (getView() == null) return;
                        if (response != null && response.body() != null && response.body().size() > 0) {
                            initHotBook(response.body());
                        }
                        pcfContent.refreshComplete();
                    }

                    @Override
                    public void onFailure(Call<List<GetPositionDataBean>> call, Throwable t) {
                        if (getView() == null) return;
                        pcfContent.refreshComplete();
                    }
                });
    }

    private void initBanner(List<GetPositionDataBean> data) {
        // The adapter gets the whole list; bindView receives each position's item, whose parameter
        // name shadows the outer list.
        BannerView.Adapter<GetPositionDataBean> adapter = new BannerView.Adapter<GetPositionDataBean>(getContext(), data) {
            @Override
            public void bindView(View convertView, int position, GetPositionDataBean data) {
                // Only ImageView pages are filled; any other view type is left untouched.
                if (convertView instanceof ImageView) {
                    ImageView imageView = (ImageView) convertView;
                    Glide.with(NewIndexFragment.this.getContext()).load(data.getBannerPath()).into(imageView);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the tapped item and the fragment's context to
                            // MyApplication.toJump.
                            MyApplication.toJump(NewIndexFragment.this.getContext(), data);
                        }
                    });
                }
            }
        };

        bvBanner.setAdapter(adapter);
        // Callers pass only non-empty lists, so this branch means exactly one item: cycling and
        // dots are turned off; two or more items turn cycling on.
        if (data.size() < 2) {
            bvBanner.setCanCycle(false);
            bvBanner.setDotEnable(false);
        } else {
            bvBanner.setCycle(true);

        }
    }

    private void initHotMusic(List<GetPositionDataBean> data) {
        // Clearing first makes a refresh replace the rows rather than append a second copy.
        llHotMusic.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            final GetPositionDataBean info = data.get(i);
            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // params; addView then attaches it exactly once.
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_indexhotmusic, llHotMusic, false);
            llHotMusic.addView(inflate);
            // info is a new final variable in each iteration, so each row's listener opens its own
            // item.
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyApplication.toJump(getContext(), info);
                }
            });
            ImageView ivIcon = (ImageView) inflate.findViewById(R.id.iv_icon);
            // Music rows load the convert image, while book rows load the erect cover image.
            Glide.with(getContext()).load(info.getConvertImg()).into(ivIcon);
            TextView tvName = (TextView) inflate.findViewById(R.id.tv_name);
            TextView tvAuthor = (TextView) inflate.findViewById(R.id.tv_author);
            tvName.setText(info.getTitle());
            tvAuthor.setText(info.getAuthor());
        }

    }

    private void initHotBook(List<GetPositionDataBean> data) {
        // Same rebuild pattern as initHotMusic, with an extra type label on each row.
        llHotBook.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            final GetPositionDataBean info = data.get(i);
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_indexhotbook, llHotBook, false);
            llHotBook.addView(inflate);
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyApplication.toJump(getContext(), info);
                }
            });
            ImageView ivIcon = (ImageView) inflate.findViewById(R.id.iv_icon);
            Glide.with(getContext()).load(info.getErectCoverImg()).into(ivIcon);
            TextView tvName = (TextView) inflate.findViewById(R.id.tv_name);
            TextView tvType = (TextView) inflate.findViewById(R.id.tv_type);
            TextView tvAuthor = (TextView) inflate.findViewById(R.id.tv_author);
            tvName.setText(info.getTitle());
            tvType.setText(info.getProductClassName());
            tvAuthor.setText(info.getAuthor());
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null; pending callbacks rely on their getView() check to
        // avoid touching them.
        unbinder.unbind();
    }
}
