/*
 * Base for components filled from the network. The constructor stores wId and at once requests up
 * to getDataMaxSize() position entries for it. The async callback either caches and binds a
 * non-empty list or passes the problem to getDataErr. Item clicks go to a registered listener when
 * one is set, otherwise to the app-wide jump. Subclasses supply getDataMaxSize and may override
 * getDataErr.
 */
package com.dravadex.publicproject.ui.view.components.base;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dravadex.publicproject.MyApplication;
import com.dravadex.publicproject.bean.GetPositionDataBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ProjectComponent extends BaseComponent<GetPositionDataBean> {

    protected String wId;
    protected List<GetPositionDataBean> datas;

    public ProjectComponent(Context context, LinearLayout layout, String wId) {
        super(context, layout);
        this.wId = wId;
        // This runs while the superclass constructor is still executing, before subclass field
        // initializers run. A getDataMaxSize that returns a subclass field would therefore see 0
        // and hit the guard below.
        getData();
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void getData() {
        // A max of 0 or less sends no request, so datas stays null and getDataSize returns 0.
        if (getDataMaxSize() < 1) {
            Log.e(TAG, "getData: " + "DataMaxSize Can not < 1");
            return;
        }
        // wId must parse as an int. Otherwise parseInt throws NumberFormatException before any
        // request is sent.
        MyApplication.getNetApi()
                .GetPositionDataByPid(1, getDataMaxSize(), Integer.parseInt(wId))
                .enqueue(new Callback<List<GetPositionDataBean>>() {
                    @Override
                    public void onResponse(Call<List<GetPositionDataBean>> call, Response<List<GetPositionDataBean>> response) {
                        // A null or empty body is handled like a network failure: datas keeps its
                        // earlier value, which is null on the first load.
                        if (response != null && response.body() != null && response.body().size() >= 1) {
                            datas = response.body();
                            bindData(response.body());
                        } else {
                            getDataErr(new Throwable(TAG + ":" + wId + " Data Err"));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<GetPositionDataBean>> call, Throwable t) {
                        getDataErr(t);
                    }
                });
    }

    /**
     * 子类控制显示
     */
    public abstract int getDataMaxSize();

    /**
     * 获取真实data的大小 datas的不一定==data数据
     */
    public int getDataSize() {
        // Returns 0 until a non-empty response has been received.
        if (datas == null) return 0;
        return datas.size();
    }


    @Override
    protected void onItemClick(View view, int position, GetPositionDataBean positionDataBean) {
        // A listener that has been set replaces the default jump entirely.
        if (clickListener == null) {
            toJump(positionDataBean);
        } else {
            clickListener.onClick(view, position, positionDataBean);
        }
    }

    public void toJump(GetPositionDataBean positionDataBean) {
        MyApplication.toJump(context,positionDataBean);
    }

    /**
     * Does nothing by default. Both failed requests and empty responses arrive here.
     */
    protected void getDataErr(Throwable t) {
    }

    public interface OnComponentClickListener extends BaseComponent.OnComponentClickListener<GetPositionDataBean> {
        void onClick(View view, int position, GetPositionDataBean positionDataBean);
    }
}
