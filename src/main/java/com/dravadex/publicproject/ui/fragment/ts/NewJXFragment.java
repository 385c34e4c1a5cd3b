/*
 * Fills a curated screen from four server position lists: one banner image and three grids of
 * three columns each. Each section has a loader that enqueues an asynchronous Retrofit call for
 * its own position id. On a non-empty reply, the loader passes the list to a matching builder,
 * which inflates rows, loads cover images with Glide and sends item clicks to
 * MyApplication.toJump. All four loaders run once when the activity is created and again on every
 * pull-down. Every reply, success or failure, calls refreshComplete on the shared pull-to-refresh
 * container.
 */
package com.dravadex.publicproject.ui.fragment.ts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dravadex.publicproject.MyApplication;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.data.Constans;
import com.dravadex.publicproject.bean.GetPositionDataBean;
import com.dravadex.publicproject.ui.fragment.BaseFragment;
import com.dravadex.publicproject.ui.view.MyPtrClassicFrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 新精选
 */

public class NewJXFragment extends BaseFragment {

    /**
     * Container whose children are rebuilt as rows of three by initYuanChuang on each non-empty
     * reply.
     */
    @BindView(R.id.ll_YuanChuang)
    LinearLayout llYuanChuang;
    /**
     * Rows of three built by initHot, using the same item layout as the YuanChuang section.
     */
    @BindView(R.id.ll_hot)
    LinearLayout llHot;
    /**
     * Shows the first entry of the small-banner list; clicking it opens that entry.
     */
    @BindView(R.id.iv_smallBanner)
    ImageView ivSmallBanner;
    /**
     * Rows of three built by initJXBook from the upright cover images.
     */
    @BindView(R.id.ll_JXBook)
    LinearLayout llJXBook;
    /**
     * Pull-to-refresh wrapper shared by all four loaders, each of which ends its refresh state
     * when its reply arrives.
     */
    @BindView(R.id.pcf_content)
    MyPtrClassicFrameLayout pcfContent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_newjx;
    }

    /**
     * The handler is installed before the first loads start, so the refreshComplete calls from
     * those replies reach a configured container.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Horizontal drags are not treated as pull-down gestures, so sideways swipes inside the
        // content still reach the content.
        pcfContent.disableWhenHorizontalMove(true);
        // Pull-down runs the same four loaders as the first load; the load-more half of
        // PtrHandler2 is switched off below.
        pcfContent.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the content is already scrolled to its top;
                // otherwise the gesture scrolls the content.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getSmallBanner();
                getYuanChuang();
                getHot();
                getJXBook();
            }

            // Intentionally empty, because checkCanDoLoadMore always returns false and this is
            // never reached through a load-more pull.
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {

            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return false;
            }
        });
        // First fill of all four sections; the four requests are independent and their replies may
        // arrive in any order.
        getSmallBanner();
        getYuanChuang();
        getHot();
        getJXBook();
    }

    /**
     * Loads the small-banner position and shows only its first entry; an empty or failed reply
     * leaves the current image in place.
     */
    private void getSmallBanner() {
        // Requests page 1 with Integer.MAX_VALUE as the page size, so one call covers the whole
        // position; the other three loaders use the same parameters.
        MyApplication.getNetApi().getPositionData(1, Integer.MAX_VALUE, MyApplication.applicationId, Constans.PositionId_JXSmallBanner).enqueue(new Callback<List<GetPositionDataBean>>() {
            @Override
            public void onResponse(Call<List<GetPositionDataBean>> call, Response<List<GetPositionDataBean>> response) {
                // A reply can arrive after the fragment's view is gone, when the bound fields have
                // been cleared to null; stopping here avoids touching them.
                if (getView() == null) return;
                // A null or empty body skips the rebuild, so the previous content stays on screen,
                // but the refresh indicator below is still stopped.
                if (response != null && response.body() != null && response.body().size() > 0) {
                    initSmallBanner(response.body());
                }
                // Each of the four replies calls this, so one pull calls refreshComplete up to
                // four times; the spinner stops when the fastest reply arrives.
                pcfContent.refreshComplete();
            }

            @Override
            public void onFailure(Call<List<GetPositionDataBean>> call, Throwable t) {
                if (getView() == null) return;
                // Failures only end the refresh; nothing is shown to the user and the old content
                // remains.
                pcfContent.refreshComplete();
            }
        });
    }

    /**
     * Same request and reply handling as getSmallBanner, but for the YuanChuang position, and the
     * list goes to initYuanChuang.
     */
    private void getYuanChuang() {
        MyApplication.getNetApi().getPositionData(1, Integer.MAX_VALUE, MyApplication.applicationId, Constans.PositionId_JXYuanChuang).enqueue(new Callback<List<GetPositionDataBean>>() {
            @Override
            public void onResponse(Call<List<GetPositionDataBean>> call, Response<List<GetPositionDataBean>> response) {
                if (getView() == null) return;
                if (response != null && response.body() != null && response.body().size() > 0) {
                    initYuanChuang(response.body());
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
     * Same pattern for the hot position, feeding initHot.
     */
    private void getHot() {
        MyApplication.getNetApi().getPositionData(1, Integer.MAX_VALUE, MyApplication.applicationId, Constans.PositionId_JXHot).enqueue(new Callback<List<GetPositionDataBean>>() {
            @Override
            public void onResponse(Call<List<GetPositionDataBean>> call, Response<List<GetPositionDataBean>> response) {
                if (getView() == null) return;
                if (response != null && response.body() != null && response.body().size() > 0) {
                    initHot(response.body());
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
     * Same pattern for the book position, feeding initJXBook.
     */
    private void getJXBook() {
        MyApplication.getNetApi().getPositionData(1, Integer.MAX_VALUE, MyApplication.applicationId, Constans.PositionId_JXBook).enqueue(new Callback<List<GetPositionDataBean>>() {
            @Override
            public void onResponse(Call<List<GetPositionDataBean>> call, Response<List<GetPositionDataBean>> response) {
                if (getView() == null) return;
                if (response != null && response.body() != null && response.body().size() > 0) {
                    initJXBook(response.body());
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

    private void initSmallBanner(List<GetPositionDataBean> datas) {
        // Callers pass only non-empty lists, so index 0 exists; any further entries are ignored.
        final GetPositionDataBean info = datas.get(0);
        Glide.with(getContext()).load(info.getBannerPath()).into(ivSmallBanner);
        // The listener captures this entry, so a later refresh that sets a new listener also
        // replaces the click target.
        ivSmallBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.toJump(getContext(), info);
            }
        });
    }

    /**
     * Lays the list out three per row: i steps 0, 3, 6, and so on, and each row fills slots i, i+1
     * and i+2. For example, 7 items give rows at i=0, 3 and 6; the last row shows item 6 in slot 1
     * and hides slots 2 and 3.
     */
    private void initYuanChuang(List<GetPositionDataBean> datas) {
        // Clearing first keeps a refresh from adding rows on top of the rows built by the previous
        // reply.
        llYuanChuang.removeAllViews();
        for (int i = 0; i < datas.size(); i += 3) {
            // Inflating with the parent but attachToRoot false applies the container's layout
            // params; the row is then added explicitly on the next line.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_jxyuanchuang, llYuanChuang, false);
            llYuanChuang.addView(view);

            View viewItem1 = view.findViewById(R.id.ll_item_1);
            View viewItem2 = view.findViewById(R.id.ll_item_2);
            View viewItem3 = view.findViewById(R.id.ll_item_3);
            // The slot is filled only when its index is inside the list. Each filled slot captures
            // its own entry for the click listener.
            if (i < datas.size()) {
                final GetPositionDataBean info = datas.get(i);
                ImageView ivIcon = viewItem1.findViewById(R.id.iv_icon_1);
                TextView tvName = viewItem1.findViewById(R.id.tv_name_1);
                TextView tvAuthor = viewItem1.findViewById(R.id.tv_author_1);
                Glide.with(getContext()).load(info.getConvertImg()).into(ivIcon);
                tvName.setText(info.getTitle());
                tvAuthor.setText(info.getAuthor());
                viewItem1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyApplication.toJump(getContext(), info);
                    }
                });
            } else {
                // INVISIBLE rather than GONE keeps the empty slot's space, so the items in a short
                // last row stay in their columns.
                viewItem1.setVisibility(View.INVISIBLE);
            }
            // Second column: filled when index i+1 exists, for example when a row at i=3 has at
            // least 5 items.
            if (i + 1 < datas.size()) {
                final GetPositionDataBean info = datas.get(i + 1);
                ImageView ivIcon = viewItem2.findViewById(R.id.iv_icon_2);
                TextView tvName = viewItem2.findViewById(R.id.tv_name_2);
                TextView tvAuthor = viewItem2.findViewById(R.id.tv_author_2);
                Glide.with(getContext()).load(info.getConvertImg()).into(ivIcon);
                tvName.setText(info.getTitle());
                tvAuthor.setText(info.getAuthor());
                viewItem2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyApplication.toJump(getContext(), info);
                    }
                });
            } else {
                viewItem2.setVisibility(View.INVISIBLE);
            }
            // Third column: needs i+2 inside the list, so a list whose size is not a multiple of
            // three always leaves this slot hidden in the last row.
            if (i + 2 < datas.size()) {
                final GetPositionDataBean info = datas.get(i + 2);
                ImageView ivIcon = viewItem3.findViewById(R.id.iv_icon_3);
                TextView tvName = viewItem3.findViewById(R.id.tv_name_3);
                TextView tvAuthor = viewItem3.findViewById(R.id.tv_author_3);
                Glide.with(getContext()).load(info.getConvertImg()).into(ivIcon);
                tvName.setText(info.getTitle());
                tvAuthor.setText(info.getAuthor());
                viewItem3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyApplication.toJump(getContext(), info);
                    }
                });
            } else {
                viewItem3.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Same three-per-row layout and item layout as initYuanChuang, but built into the hot
     * container.
     */
    private void initHot(List<GetPositionDataBean> datas) {
        // Cleared so that each refresh rebuilds the rows instead of adding to them.
        llHot.removeAllViews();
        for (int i = 0; i < datas.size(); i += 3) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_jxyuanchuang, llHot, false);
            llHot.addView(view);

            View viewItem1 = view.findViewById(R.id.ll_item_1);
            View viewItem2 = view.findViewById(R.id.ll_item_2);
            View viewItem3 = view.findViewById(R.id.ll_item_3);
            if (i < datas.size()) {
                final GetPositionDataBean info = datas.get(i);
                ImageView ivIcon = viewItem1.findViewById(R.id.iv_icon_1);
                TextView tvName = viewItem1.findViewById(R.id.tv_name_1);
                TextView tvAuthor = viewItem1.findViewById(R.id.tv_author_1);
                Glide.with(getContext()).load(info.getConvertImg()).into(ivIcon);
                tvName.setText(info.getTitle());
                tvAuthor.setText(info.getAuthor());
                viewItem1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyApplication.toJump(getContext(), info);
                    }
                });
            } else {
                viewItem1.setVisibility(View.INVISIBLE);
            }
            if (i + 1 < datas.size()) {
                final GetPositionDataBean info = datas.get(i + 1);
                ImageView ivIcon = viewItem2.findViewById(R.id.iv_icon_2);
                TextView tvName = viewItem2.findViewById(R.id.tv_name_2);
                TextView tvAuthor = viewItem2.findViewById(R.id.tv_author_2);
                Glide.with(getContext()).load(info.getConvertImg()).into(ivIcon);
                tvName.setText(info.getTitle());
                tvAuthor.setText(info.getAuthor());
                viewItem2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyApplication.toJump(getContext(), info);
                    }
                });
            } else {
                viewItem2.setVisibility(View.INVISIBLE);
            }
            if (i + 2 < datas.size()) {
                final GetPositionDataBean info = datas.get(i + 2);
                ImageView ivIcon = viewItem3.findViewById(R.id.iv_icon_3);
                TextView tvName = viewItem3.findViewById(R.id.tv_name_3);
                TextView tvAuthor = viewItem3.findViewById(R.id.tv_author_3);
                Glide.with(getContext()).load(info.getConvertImg()).into(ivIcon);
                tvName.setText(info.getTitle());
                tvAuthor.setText(info.getAuthor());
                viewItem3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyApplication.toJump(getContext(), info);
                    }
                });
            } else {
                viewItem3.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Same three-per-row layout as initYuanChuang, but it inflates the book item layout and loads
     * getErectCoverImg instead of getConvertImg.
     */
    private void initJXBook(List<GetPositionDataBean> datas) {
        llJXBook.removeAllViews();
        for (int i = 0; i < datas.size(); i += 3) {
            // The book row layout must define the same ll_item, iv_icon, tv_name and tv_author ids
            // that are looked up below.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_jxbook, llJXBook, false);
            llJXBook.addView(view);

            View viewItem1 = view.findViewById(R.id.ll_item_1);
            View viewItem2 = view.findViewById(R.id.ll_item_2);
            View viewItem3 = view.findViewById(R.id.ll_item_3);
            if (i < datas.size()) {
                final GetPositionDataBean info = datas.get(i);
                ImageView ivIcon = viewItem1.findViewById(R.id.iv_icon_1);
                TextView tvName = viewItem1.findViewById(R.id.tv_name_1);
                TextView tvAuthor = viewItem1.findViewById(R.id.tv_author_1);
                Glide.with(getContext()).load(info.getErectCoverImg()).into(ivIcon);
                tvName.setText(info.getTitle());
                tvAuthor.setText(info.getAuthor());
                viewItem1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyApplication.toJump(getContext(), info);
                    }
                });
            } else {
                viewItem1.setVisibility(View.INVISIBLE);
            }
            if (i + 1 < datas.size()) {
                final GetPositionDataBean info = datas.get(i + 1);
                ImageView ivIcon = viewItem2.findViewById(R.id.iv_icon_2);
                TextView tvName = viewItem2.findViewById(R.id.tv_name_2);
                TextView tvAuthor = viewItem2.findViewById(R.id.tv_author_2);
                Glide.with(getContext()).load(info.getErectCoverImg()).into(ivIcon);
                tvName.setText(info.getTitle());
                tvAuthor.setText(info.getAuthor());
                viewItem2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyApplication.toJump(getContext(), info);
                    }
                });
            } else {
                viewItem2.setVisibility(View.INVISIBLE);
            }
            // A partial last row hides its unused slots here, just as in the other two grids.
            if (i + 2 < datas.size()) {
                final GetPositionDataBean info = datas.get(i + 2);
                ImageView ivIcon = viewItem3.findViewById(R.id.iv_icon_3);
                TextView tvName = viewItem3.findViewById(R.id.tv_name_3);
                TextView tvAuthor = viewItem3.findViewById(R.id.tv_author_3);
                Glide.with(getContext()).load(info.getErectCoverImg()).into(ivIcon);
                tvName.setText(info.getTitle());
                tvAuthor.setText(info.getAuthor());
                viewItem3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyApplication.toJump(getContext(), info);
                    }
                });
            } else {
                viewItem3.setVisibility(View.INVISIBLE);
            }
        }
    }
}
