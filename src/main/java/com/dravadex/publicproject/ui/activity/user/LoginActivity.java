/*
 * Runs the login screen. onViewClicked handles taps on five views: it opens the bundled agreement
 * pages in WebActivity, opens RegActivity with type "1" or "2", or calls login. login trims and
 * checks the inputs and requires the agreement checkbox. It then shows a progress dialog the user
 * cannot cancel and sends the request asynchronously. Each callback path dismisses the dialog. On
 * code "10000" the callback stores mobile, app id and VIP flag through CacheToDisk and closes the
 * screen.
 */
package com.dravadex.publicproject.ui.activity.user;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dravadex.publicproject.MyApplication;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.bean.UserLoginInfo;
import com.dravadex.publicproject.data.CacheToDisk;
import com.dravadex.publicproject.ui.activity.BaseActivity;
import com.dravadex.publicproject.ui.activity.WebActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {

    ProgressDialog dialog;

    /**
     * Filled by LoginActivity_ViewBinding from the layout and set back to null by its unbind.
     */
    EditText phoneEt;
    EditText pwd1Et;
    TextView forGetPwdTv;
    TextView loginTv;
    TextView regTv;
    CheckBox userCheckBox;
    TextView privacyAgreen;
    TextView userAgreen;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //判断系统是否为4.4，是的话就将状态栏颜色变为透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    /**
     * Reached through the listeners set in LoginActivity_ViewBinding; taps on ids not listed here
     * do nothing. RegActivity treats type "1" as a password reset that keeps the code row, and "2"
     * as registration, which hides it.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.privacyAgreen:
                // The file URL points into the app's bundled assets, so these pages need no
                // network.
                WebActivity.loadUrl(LoginActivity.this,"file:////android_asset/PrivacyAgreement.html","隐私政策");
                break;
            case R.id.userAgreen:
                WebActivity.loadUrl(LoginActivity.this,"file:////android_asset/UserAgreenent.html","用户协议");
                break;
            case R.id.forGetPwdTv:
                startActivity(new Intent(this, RegActivity.class).putExtra("type", "1"));
                break;
            case R.id.loginTv:
                login();
                break;
            case R.id.regTv:
                startActivity(new Intent(this, RegActivity.class).putExtra("type", "2"));
                break;
        }
    }

    private String phone;
    private String pwd;

    /**
     * Checks run in order: phone, password, checkbox. The first failure shows its toast and
     * returns before the dialog or any request.
     */
    private void login() {
        phone = phoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入用户名或电话号码");
            return;
        }

        pwd = pwd1Et.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入密码");
            return;
        }
        if(!userCheckBox.isChecked()){
            showToast("请阅读并同意相关隐私政策和用户协议");
            return;
        }

        // A new dialog is made on each attempt; it cannot be cancelled, so it goes away only
        // through dismiss in a callback.
        dialog = new ProgressDialog(this);
        dialog.setMessage("登录中请稍后...");
        dialog.setCancelable(false);
        dialog.show();

        MyApplication.getUserApi().login(phone, pwd, MyApplication.XIAOWOAPPID).enqueue(new Callback<UserLoginInfo>() {
            @Override
            public void onResponse(Call<UserLoginInfo> call, Response<UserLoginInfo> response) {
                dialog.dismiss();
                // No body, for example after an HTTP error status, counts as a failed login.
                if (response.body() == null) {
                    showToast("登录失败");
                    return;
                }
                // Only a successful login closes this screen; a refused one stays for another try.
                if ("10000".equals(response.body().getCode())) {
                    CacheToDisk.setMoble(response.body().getUserInfo().getMobile());
                    CacheToDisk.setAppid(response.body().getUserInfo().getAppId());
                    // String concatenation stores the VIP value in its text form.
                    CacheToDisk.setIsvip(""+response.body().getUserInfo().getIsVip());
                    LoginActivity.this.finish();
                }
                // Reached after success too, so the server message shows whether or not the screen
                // is closing.
                showToast(response.body().getMsg());
            }

            @Override
            public void onFailure(Call<UserLoginInfo> call, Throwable t) {
                dialog.dismiss();
                showToast("登录失败");
            }
        });
    }
}
