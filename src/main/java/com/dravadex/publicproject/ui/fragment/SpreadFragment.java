/*
 * Shows up to three promotional images fetched for the spread position, and each one opens its
 * item through MyApplication.toJump when tapped. The request starts once the activity is created.
 * The callback fills the image slots in imageViews order, which the view binding sets to the three
 * spread ImageViews. Failed requests are ignored, which leaves the slots as the layout defines
 * them.
 */
package com.dravadex.publicproject.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dravadex.publicproject.MyApplication;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.data.Constans;
import com.dravadex.publicproject.bean.GetPositionDataBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpreadFragment extends BaseFragment {
    @BindView(R.id.iv_spread_1)
    ImageView ivSpread1;
    @BindView(R.id.iv_spread_2)
    ImageView ivSpread2;
    @BindView(R.id.iv_spread_3)
    ImageView ivSpread3;

    public static SpreadFragment newInstance() {
        SpreadFragment fragment = new SpreadFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getData();
    }

    /**
     * Filled by the view binding with ivSpread1, ivSpread2 and ivSpread3 in that order; slot i
     * shows the i-th item of the response.
     */
    ImageView[] imageViews;

    void getData() {
        MyApplication.getNetApi().getPositionData(1, 3, MyApplication.applicationId, Constans.PositionId_Spread).enqueue(new Callback<List<GetPositionDataBean>>() {
            @Override
            public void onResponse(Call<List<GetPositionDataBean>> call, Response<List<GetPositionDataBean>> response) {
                // getView() is null once the fragment's view is gone, and unbinding then clears
                // imageViews, so a late response is skipped.
                if (response != null && response.body() != null && getView() != null) {
                    // Loops over at most three items: a body of 5 fills all three slots, while a
                    // body of 2 fills slots 0 and 1 and leaves the third one untouched.
                    for (int i = 0; i < (response.body().size() > 3 ? 3 : response.body().size()); i++) {
                        GetPositionDataBean info = response.body().get(i);
                        Glide.with(SpreadFragment.this).load(info.getBannerPath()).into(imageViews[i]);
                        imageViews[i].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                toJump(info);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<List<GetPositionDataBean>> call, Throwable t) {

            }
        });

    }

    void toJump(GetPositionDataBean bean) {
        MyApplication.toJump(getContext(), bean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_spread;
    }
}
