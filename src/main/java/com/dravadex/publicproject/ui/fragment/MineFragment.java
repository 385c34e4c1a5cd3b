/*
 * The user page. On every resume it shows the stored phone number when CacheToDisk reports a
 * login, and it rebuilds the play-record list from SaveData. Its onClick replaces BaseFragment's
 * routing and handles the order row, the logout button and the login prompt. Taps on the two
 * agreement links, bound by the @OnClick annotation, open bundled HTML pages in WebActivity. Views
 * are bound twice, once by the base class and once in this class's onCreateView, and each binding
 * is unbound in onDestroyView.
 */
package com.dravadex.publicproject.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.dravadex.publicproject.MyApplication;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.bean.GetPositionDataBean;
import com.dravadex.publicproject.data.CacheToDisk;
import com.dravadex.publicproject.data.SaveData;
import com.dravadex.publicproject.ui.activity.WebActivity;
import com.dravadex.publicproject.ui.activity.user.LoginActivity;
import com.dravadex.publicproject.ui.sppay.SharePreferenceUtils;

import java.util.List;

public class MineFragment extends BaseFragment {
    LinearLayout llOrder;
    Button btnLogout;
    ImageView ivNext;
    TextView privacyAgreen;
    TextView userAgreen;

    /**
     * Toggle state of the order row's arrow image; true shows user_btn_b.
     */
    private boolean flag = false;
    TextView tvLogin;
    TextView tvUserName;
    LinearLayout llReccord;
    /**
     * This class's own binding, separate from the private one the base class keeps.
     */
    Unbinder unbinder;
    @Override
    public void onResume() {
        super.onResume();
        Log.e("login","-" + CacheToDisk.isLogin()+"--"+CacheToDisk.getMoble());
        // This only switches to the logged-in look; switching back happens in the logout branch of
        // onClick.
        if (CacheToDisk.isLogin()) {
            tvLogin.setVisibility(View.GONE);
            tvUserName.setVisibility(View.VISIBLE);
            // Concatenating with "" turns the value into a String, so the CharSequence form of
            // setText is used.
            tvUserName.setText("" + CacheToDisk.getMoble());

            btnLogout.setVisibility(View.VISIBLE);
        }
        // The records are rebuilt on each resume, so records saved while another screen was open
        // appear on return.
        getData();
    }
    private void getData(){
        // Clearing first keeps repeated resumes from stacking duplicate rows.
        llReccord.removeAllViews();
        List<GetPositionDataBean> dataList= SaveData.readAll();
        for(int i=0;i<dataList.size();i++) {
            // final lets the anonymous click listener below capture this row's item.
            final GetPositionDataBean dataBean=dataList.get(i);
            // Inflated with no parent, so the item layout's root layout params are dropped and
            // addView gives it default ones.
            LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_play_reccord, null);
            ImageView iv_pic = (ImageView) layout.findViewById(R.id.iv_pic);
            TextView tv_title = (TextView) layout.findViewById(R.id.tv_title);
            TextView tv_time = (TextView) layout.findViewById(R.id.tv_time);
            TextView tv_author = (TextView) layout.findViewById(R.id.tv_author);

            Glide.with(getActivity()).load(dataBean.getConvertImg()).into(iv_pic);
            tv_title.setText(dataBean.getTitle());
            tv_author.setText(dataBean.getAuthor());
            llReccord.addView(layout);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyApplication.toJump(getActivity(), dataBean);
                }
            });
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_order:
                // Only flips flag and swaps the arrow image.
                if (!flag) {
                    flag = true;
                    ivNext.setImageResource(R.drawable.user_btn_b);
                } else {
                    flag = false;
                    ivNext.setImageResource(R.drawable.user_btn_a);
                }
                break;
            case R.id.btn_logout:
                // Logout clears the login, restores the login prompt and writes false to the two
                // stored flags "baoyue" and "tuiding".
                CacheToDisk.loginout();
                tvLogin.setVisibility(View.VISIBLE);
                tvUserName.setVisibility(View.GONE);
                btnLogout.setVisibility(View.GONE);
                SharePreferenceUtils.setBoolean(false,"baoyue",getActivity());
                SharePreferenceUtils.setBoolean(false,"tuiding",getActivity());
                break;
            case R.id.tv_login:
                // Opens the login screen only while logged out.
                if (!CacheToDisk.isLogin())
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class has already inflated the layout and bound it once; this binds it again
        // into this class's own unbinder.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class has released its binding, so both bindings are cleared.
        unbinder.unbind();
    }

    @OnClick({R.id.userAgreen,R.id.privacyAgreen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.privacyAgreen:
                // Both links load pages bundled in the app's assets, each with its own title.
                WebActivity.loadUrl(getActivity(),"file:////android_asset/PrivacyAgreement.html","隐私政策");
                break;
            case R.id.userAgreen:
                WebActivity.loadUrl(getActivity(),"file:////android_asset/UserAgreenent.html","用户协议");
                break;
        }
    }
}
