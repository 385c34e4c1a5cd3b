/*
 * A base for fragments. It inflates the subclass's layout, binds ButterKnife views to it and
 * unbinds them in onDestroyView. Helpers show parts of an optional app bar (id appbar) in that
 * layout and register the fragment as click listener, so onClick routes the back, edit and setting
 * buttons to hooks that do nothing until overridden. onResume and onPause forward to the
 * onMyResume and onMyPause hooks. The app bar helpers need onCreateView to have run, and showToast
 * needs the fragment to be attached to a BaseActivity.
 */
package com.dravadex.publicproject.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravadex.publicproject.R;
import com.dravadex.publicproject.ui.activity.BaseActivity;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    private View rootView;
    private Unbinder unbinder;

    /**
     * Called once per onCreateView to choose the layout to inflate.
     */
    protected abstract int getLayoutId();

    public void onMyResume() {
    }

    public void onMyPause() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    public void setTitle(String title) {
        // Only this helper tolerates being called before onCreateView; the show* helpers read
        // rootView without a check.
        if (rootView == null) {
            return;
        }
        View appbar = rootView.findViewById(R.id.appbar);
        // Layouts without an app bar simply ignore these calls; inside one, tv_title is expected
        // to exist.
        if (appbar != null) {
            TextView tvTitle = (TextView) appbar.findViewById(R.id.tv_title);
            tvTitle.setText(title);
            appbar.setVisibility(View.VISIBLE);
        }
    }

    public void setTitle(int id) {
        setTitle(getString(id));
    }

    public void showBackBtn() {
        View appbar = rootView.findViewById(R.id.appbar);
        if (appbar != null) {
            ImageView ivorGoBack = (ImageView) appbar.findViewById(R.id.iv_goBack);
            ivorGoBack.setOnClickListener(this);
            ivorGoBack.setVisibility(View.VISIBLE);
            appbar.setVisibility(View.VISIBLE);
        }
    }

    public void showEdit(String text) {
        View appbar = rootView.findViewById(R.id.appbar);
        if (appbar != null) {
            TextView tv_edit = (TextView) appbar.findViewById(R.id.tv_edit);
            tv_edit.setText(text);
            tv_edit.setOnClickListener(this);
            tv_edit.setVisibility(View.VISIBLE);
            appbar.setVisibility(View.VISIBLE);
        }
    }

    public void showSetting() {
        View appbar = rootView.findViewById(R.id.appbar);
        if (appbar != null) {
            ImageView iv_setting = (ImageView) appbar.findViewById(R.id.iv_setting);
            iv_setting.setOnClickListener(this);
            iv_setting.setVisibility(View.VISIBLE);
            appbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Narrows the return type to BaseActivity. The cast throws if the host is another activity,
     * and the result is null while the fragment is detached.
     */
    @Override
    public BaseActivity getContext() {
        return (BaseActivity) getActivity();
    }

    public void showToast(String msg) {
        getContext().showToast(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the views bound in onCreateView; doing it twice would throw, so it runs once per
        // view.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        onMyResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        onMyPause();
    }

    @Override
    public void onClick(View v) {
        // A subclass that overrides onClick without calling super replaces this routing entirely.
        switch (v.getId()) {
            case R.id.iv_goBack:
                onGoBackClick(v);
                break;
            case R.id.tv_edit:
                onEditClick(v);
                break;

            case R.id.iv_setting:
                onSetting(v);
                break;
        }
    }

    public void onSetting(View v) {
    }

    public void onGoBackClick(View v) {
    }

    public void onEditClick(View v) {
    }
}
