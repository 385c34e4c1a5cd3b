/*
 * A paged list of featured position data with pull-to-refresh and pull-up to load more. pageIndex
 * is shared by the refresh handler, the load-more handler and the response callback. A refresh
 * resets it to 1 so the next reply replaces the adapter's data. A non-empty reply for a later page
 * is appended instead, and each non-empty reply advances pageIndex by one. Every reply or failure
 * ends the pull indicator.
 */
package com.dravadex.publicproject.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravadex.publicproject.MyApplication;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.data.Constans;
import com.dravadex.publicproject.bean.GetPositionDataBean;
import com.dravadex.publicproject.ui.adapter.BookListAdapter;
import com.dravadex.publicproject.ui.view.MyPtrClassicFrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeaturedFragment extends BaseFragment  {

    RecyclerView rvContent;
    MyPtrClassicFrameLayout pcfContent;
    /**
     * The next page to request, counted from 1; only a non-empty reply advances it.
     */
    private  int pageIndex=1;
    /**
     * Each request asks for at most 15 items.
     */
    private int pageSize=15;
    private  BookListAdapter adapter;

    public static FeaturedFragment newInstance() {
        FeaturedFragment fragment = new FeaturedFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_featured;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        pcfContent.disableWhenHorizontalMove(true);
        pcfContent.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Both check methods defer to the library's default tests of whether the content
                // can be pulled up or down.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                getData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting before the request makes the reply go through setDatas, replacing the
                // list instead of appending to it.
                pageIndex=1;
                getData();
            }
        });
        rvContent.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        adapter=new BookListAdapter(this);
        rvContent.setAdapter(adapter);
        // The first load runs with pageIndex 1, the same as a refresh.
        getData();
    }

    private void getData() {
        MyApplication.getNetApi().getPositionData(pageIndex,pageSize,MyApplication.applicationId,Constans.PositionId_Featured)
                .enqueue(new Callback<List<GetPositionDataBean>>() {
                    @Override
                    public void onResponse(Call<List<GetPositionDataBean>> call, Response<List<GetPositionDataBean>> response) {
                       // After the view is destroyed the bound fields are cleared, so a late reply
                       // is dropped.
                       if (getView() == null) return;
                       if(response!=null){
                           // For example, after a refresh returns 15 items pageIndex is 2, and a
                           // load-more appends page 2 and sets it to 3. An empty page leaves it at
                           // 3, so the next pull asks for page 3 again.
                           if(response.body()!=null&&response.body().size()>0){
                               if(pageIndex==1)   adapter.setDatas(response.body());
                               else             adapter.addDatas(response.body());
                              ++pageIndex;
                           }
                       }
                        // Runs for empty and body-less replies too, so the indicator always stops.
                        pcfContent.refreshComplete();
                    }

                    @Override
                    public void onFailure(Call<List<GetPositionDataBean>> call, Throwable t) {
                           if (getView() == null) return;
                           // A failure leaves pageIndex and the list unchanged, so the same page
                           // is asked for again on the next pull.
                           pcfContent.refreshComplete();
                    }
                });
    }

    /**
     * Opens whatever MyApplication.toJump chooses for a tapped item, using the host activity.
     */
    public void toJump(GetPositionDataBean dataBean){
        MyApplication.toJump(getContext(),dataBean);
    }

}
