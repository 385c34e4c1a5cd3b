/*
 * Main screen with a bottom bar whose rows switch the fragment shown in fl_content, plus a buyInfo
 * text that reflects a stored "baoyue" flag. Each tab method creates its fragment on first use,
 * resets every tab to the unselected color, highlights its own tab, and hands the fragment to
 * toFragment. toFragment adds a fragment once and afterwards only hides and shows it. On each
 * resume the flag is cleared when logged out, otherwise refreshed by doQuery. Tapping buyInfo
 * sends a logged-out user to LoginActivity, or opens JokerShow's dialog while the flag is false.
 */
package com.dravadex.publicproject.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravadex.publicproject.MyApplication;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.data.CacheToDisk;
import com.dravadex.publicproject.net.OrderBean;
import com.dravadex.publicproject.ui.activity.user.LoginActivity;
import com.dravadex.publicproject.ui.fragment.BaseFragment;
import com.dravadex.publicproject.ui.fragment.FeaturedFragment;
import com.dravadex.publicproject.ui.fragment.MineFragment;
import com.dravadex.publicproject.ui.fragment.SpreadFragment;
import com.dravadex.publicproject.ui.fragment.ts.NewIndexFragment;
import com.dravadex.publicproject.ui.fragment.ts.NewJXFragment;
import com.dravadex.publicproject.ui.sppay.JokerShow;
import com.dravadex.publicproject.ui.sppay.SharePreferenceUtils;

import butterknife.BindView;
import butterknife.OnClick;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity {

    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.iv_index_icon)
    ImageView ivIndexIcon;
    @BindView(R.id.tv_index_title)
    TextView tvIndexTitle;
    @BindView(R.id.rl_index)
    RelativeLayout rlIndex;
    @BindView(R.id.iv_featured_icon)
    ImageView ivFeaturedIcon;
    @BindView(R.id.tv_featured_title)
    TextView tvFeaturedTitle;
    @BindView(R.id.rl_featured)
    RelativeLayout rlFeatured;
    @BindView(R.id.iv_sort_icon)
    ImageView ivSortIcon;
    @BindView(R.id.tv_sort_title)
    TextView tvSortTitle;
    @BindView(R.id.rl_sort)
    RelativeLayout rlSort;
    @BindView(R.id.iv_mine_icon)
    ImageView ivMineIcon;
    @BindView(R.id.tv_mine_title)
    TextView tvMineTitle;
    @BindView(R.id.rl_mine)
    RelativeLayout rlMine;
    /**
     * Each tab method creates its fragment on first use and reuses it afterwards, so fragment
     * state survives switching tabs.
     */
    private BaseFragment indexFragment;
    private FeaturedFragment featuredFragment;
    private SpreadFragment spreadFragment;
    private NewIndexFragment newIndexFragment;
    private NewJXFragment newJXFragment;
    private MineFragment mineFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The index tab is the one shown when the screen opens.
        toIndex();
    }


    /**
     * toIndex takes its fragment only from this method, which returns a NewIndexFragment.
     */
    BaseFragment createIndexFragment() {
        return new NewIndexFragment();
    }

    public void toIndex() {
        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

        if (indexFragment == null) {
            indexFragment = createIndexFragment();
        }
        // resetTab runs before the highlight below, which would otherwise be overwritten with the
        // unselected color.
        resetTab();
        tvIndexTitle.setTextColor(MyApplication.bottomSelectedColor);
        tvIndexTitle.setVisibility(View.VISIBLE);
        VectorDrawableCompat drawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_2_1, getTheme());
        drawableCompat.setTint(MyApplication.bottomSelectedColor);
        ivIndexIcon.setImageDrawable(drawableCompat);
        toFragment(indexFragment);
        // The window title follows the selected tab's label text.
        setTitle(tvIndexTitle.getText().toString());
    }

    /**
     * Highlights the sort tab row (ic_2_3 and tvSortTitle) and shows mineFragment.
     */
    void toSpread() {
        if (mineFragment == null) {
            mineFragment = new MineFragment();
        }
        resetTab();
        tvSortTitle.setTextColor(MyApplication.bottomSelectedColor);
        tvSortTitle.setVisibility(View.VISIBLE);
        VectorDrawableCompat drawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_2_3, getTheme());
        drawableCompat.setTint(MyApplication.bottomSelectedColor);
        ivSortIcon.setImageDrawable(drawableCompat);
        toFragment(mineFragment);
        setTitle(tvSortTitle.getText().toString());

    }

    /**
     * Highlights the featured tab row and shows newJXFragment.
     */
    void toFeatured() {
        if (newJXFragment == null) {
            newJXFragment = new NewJXFragment();
        }
        resetTab();
        tvFeaturedTitle.setTextColor(MyApplication.bottomSelectedColor);
        tvFeaturedTitle.setVisibility(View.VISIBLE);
        VectorDrawableCompat drawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_2_2, getTheme());
        drawableCompat.setTint(MyApplication.bottomSelectedColor);
        ivFeaturedIcon.setImageDrawable(drawableCompat);

        toFragment(newJXFragment);
        setTitle(tvFeaturedTitle.getText().toString());
    }

    /**
     * Tints the three tab icons and all four titles with the unselected color and hides the
     * titles. The caller then shows and colors only its own title.
     */
    private void resetTab() {
        VectorDrawableCompat drawableCompat1 = VectorDrawableCompat.create(getResources(), R.drawable.ic_2_1, getTheme());
        VectorDrawableCompat drawableCompat2 = VectorDrawableCompat.create(getResources(), R.drawable.ic_2_2, getTheme());
        VectorDrawableCompat drawableCompat3 = VectorDrawableCompat.create(getResources(), R.drawable.ic_2_3, getTheme());
        int color = MyApplication.bottomNoSelectedColor;
        drawableCompat1.setTint(color);
        drawableCompat2.setTint(color);
        drawableCompat3.setTint(color);
        ivIndexIcon.setImageDrawable(drawableCompat1);
        ivFeaturedIcon.setImageDrawable(drawableCompat2);
        ivSortIcon.setImageDrawable(drawableCompat3);

        tvFeaturedTitle.setTextColor(color);
        tvIndexTitle.setTextColor(color);
        tvMineTitle.setTextColor(color);
        tvSortTitle.setTextColor(color);

        tvFeaturedTitle.setVisibility(View.GONE);
        tvIndexTitle.setVisibility(View.GONE);
        tvMineTitle.setVisibility(View.GONE);
        tvSortTitle.setVisibility(View.GONE);
    }

    /**
     * The fragment currently visible in fl_content, or null before the first switch.
     */
    private Fragment selectedFragment;

    private void toFragment(Fragment fragment) {
        // Re-tapping the current tab skips the transaction, so no fade runs and nothing is added
        // twice.
        if (selectedFragment == fragment) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // A fragment is added only the first time; later switches only hide and show, which keeps
        // each fragment's views. For example, going from index to featured adds newJXFragment and
        // hides indexFragment. Going back to index then only hides newJXFragment and shows
        // indexFragment.
        if (!fragment.isAdded()) {
            transaction.add(R.id.fl_content, fragment);
        }
        if (selectedFragment != null) {
            transaction.hide(selectedFragment);
        }
        transaction.show(fragment);
        // commit() applies the change asynchronously. selectedFragment is updated at once, so a
        // second call before that still compares against the new choice.
        transaction.commit();
        selectedFragment = fragment;
    }

    @OnClick({R.id.rl_index, R.id.rl_featured, R.id.rl_sort, R.id.rl_mine})
    @Override
    public void onClick(View view) {
        // The base class's click handling runs first for every tab tap.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_index:
                toIndex();
                break;
            case R.id.rl_featured:
                toFeatured();
                break;
            case R.id.rl_sort:
                toSpread();
                break;
            case R.id.rl_mine:
                break;
        }
    }

    /**
     * Its text shows whether the stored flag is set. Tapping it runs the no-argument onClick().
     */
    @BindView(R.id.buyInfo)
    TextView buyInfo;
    @Override
    protected void onResume() {
        super.onResume();
        Log.e("-------","-onResume");
        // A logged-out user always has the flag cleared. A logged-in user keeps the previous value
        // until the reply from doQuery overwrites it.
        if(CacheToDisk.isLogin()) {
            doQuery(this);
        }else {
            SharePreferenceUtils.setBoolean(false,"baoyue",this);
        }
        // The flag is read right away, before doQuery replies, so a changed result appears only
        // the next time upText runs.
        upText();
    }
    public void upText(){
        if (!SharePreferenceUtils.getBoolean(this,"baoyue")) {
            buyInfo.setText("使用兑换码兑换");
        }else {
            buyInfo.setText("您已兑换权益可使用。");
        }
    }
    /**
     * The method is static, so the context is passed in to write the preference. The flag becomes
     * true only for a body whose result code equals "10000". Any other reply, including one with
     * an empty body, sets it false, while a network failure leaves it unchanged.
     */
    public static void doQuery(final Context context){
        MyApplication.getSpApi().getOrderCAP(CacheToDisk.getMoble()).enqueue(new Callback<OrderBean>() {
            @Override
            public void onResponse(Call<OrderBean> call, Response<OrderBean> response) {
                if (response.body() != null && "10000".equals(response.body().getResultCode())) {
                    SharePreferenceUtils.setBoolean(true,"baoyue",context);
                }else {
                    SharePreferenceUtils.setBoolean(false,"baoyue",context);
                }
            }

            @Override
            public void onFailure(Call<OrderBean> call, Throwable t) {

            }
        });
    }

    @OnClick(R.id.buyInfo)
    public void onClick(){
        if (!CacheToDisk.isLogin()) {
            startActivity(new Intent(this,LoginActivity.class));
            return;
        }
        if (!SharePreferenceUtils.getBoolean(this,"baoyue")) {
            JokerShow.showDialog(this);
        }
    }
}
