/*
 * One screen serves two flows, chosen by the "type" extra. With "1" it resets a password: it
 * checks an SMS code, then updates the password. With "2" it registers with phone and password and
 * hides the code row. onViewClicked sends sureTv taps to sure or userRegister by type, and
 * sendCodeTv taps to sendCode. A successful sendCode starts a 60-second countdown in
 * VerCodeHandler, which rewrites sendCodeTv each second and then re-enables it. One progress
 * dialog, built in onCreate, is shown before the password and register requests and dismissed in
 * their callbacks.
 */
package com.dravadex.publicproject.ui.activity.user;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravadex.publicproject.MyApplication;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.bean.BaseInfo;
import com.dravadex.publicproject.bean.UserLoginInfo;
import com.dravadex.publicproject.ui.activity.BaseActivity;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegActivity extends BaseActivity {

    /**
     * Built once in onCreate and shared by all requests. In the reset flow it stays up across
     * checkCode and updatePass.
     */
    ProgressDialog dialog;

    EditText phoneEt;
    EditText codeEt;
    TextView sendCodeTv;
    EditText pwd1Et;
    TextView sureTv;
    LinearLayout codeLL;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reg;
    }

    /**
     * The weak reference lets a finished activity be collected while delayed messages are still
     * queued. Once the activity is gone, the countdown stops because no further message is sent.
     */
    private static class VerCodeHandler extends Handler {

        private WeakReference<RegActivity> weakReference;

        public VerCodeHandler(RegActivity activity) {
            weakReference = new WeakReference<RegActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (weakReference.get() == null) {
                return;
            }
            // msg.what holds the seconds left. Starting at 60, the handler shows "60 S" and posts
            // 59 one second later, and so on down to "1 S", which posts 0. The 0 message restores
            // the label and re-enables the button, about 60 seconds after the start.
            if (msg.what <= 0) {
                weakReference.get().sendCodeTv.setText("重新获取");
                weakReference.get().sendCodeTv.setEnabled(true);
            } else {
                weakReference.get().sendCodeTv.setText(msg.what + " " + "S");
                // The decrement changes the handled message's field; the new empty message carries
                // that lowered value.
                sendEmptyMessageDelayed(--msg.what, 1000);
            }
        }
    }

    private VerCodeHandler handler;

    private String type;//1表示忘记密码,2表示立即注册

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //判断系统是否为4.4，是的话就将状态栏颜色变为透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        dialog = new ProgressDialog(this);
        dialog.setMessage("请稍后...");
        dialog.setCancelable(false);


        handler = new VerCodeHandler(this);

        // Any other value, or no extra, leaves type null. The code row then stays visible, and
        // tapping sureTv does nothing.
        if (getIntent() != null) {
            if ("1".equals(getIntent().getStringExtra("type"))) {
                type = "1";
            } else if ("2".equals(getIntent().getStringExtra("type"))) {
                type = "2";
                // Registration never reads codeEt, so its row is hidden.
                codeLL.setVisibility(View.GONE);
            }
        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sendCodeTv:
                sendCode();
                break;
            case R.id.sureTv:
                if ("1".equals(type)) {
                    sure();
                } else if ("2".equals(type)) {
                    userRegister();
                }
                break;
        }
    }

    /**
     * Written by whichever flow ran last; sendCode also overwrites phone.
     */
    private String phone;
    private String pwd;
    private String code;

    /**
     * Checks phone, code and password in that order; the first empty one shows a toast, and no
     * request is sent.
     */
    private void sure() {
        phone = phoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入用户名或电话号码");
            return;
        }

        code = codeEt.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }

        pwd = pwd1Et.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入密码");
            return;
        }
        dialog.show();

        MyApplication.getUserApi().checkCode(phone, code, MyApplication.XIAOWOAPPID).enqueue(new Callback<UserLoginInfo>() {
            @Override
            public void onResponse(Call<UserLoginInfo> call, Response<UserLoginInfo> response) {
                // A reply with no body, as from an HTTP error, ends like a failed request.
                if (response.body() == null) {
                    dialog.dismiss();
                    return;
                }
                // On success the dialog stays up, because updatePass dismisses it when the second
                // request ends. A refused code ends here with the server message.
                if ("10000".equals(response.body().getCode())) {
                    if ("1".equals(type)) {
                        updatePass(phone, pwd);
                    }
                } else {
                    dialog.dismiss();
                    showToast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<UserLoginInfo> call, Throwable t) {
                // A network failure only dismisses the dialog; the typed values stay for another
                // try.
                dialog.dismiss();
            }
        });
    }

    /**
     * Needs only phone and password; no code is sent in this flow.
     */
    private void userRegister() {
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
        dialog.show();
        MyApplication.getUserApi().register(phone, pwd, MyApplication.XIAOWOAPPID).enqueue(new Callback<BaseInfo>() {
            @Override
            public void onResponse(Call<BaseInfo> call, Response<BaseInfo> response) {
                // A reply with no body, as from an HTTP error, ends like a failed request.
                if (response.body() == null) {
                    dialog.dismiss();
                    return;
                }
                if("10000".equals(response.body().getCode())){
                    // Success closes the screen and a refusal keeps it; the server message is
                    // shown either way.
                    RegActivity.this.finish();
                }
                showToast(response.body().getMsg());
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<BaseInfo> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Called only from sure after the code is accepted; the parameters shadow the fields and hold
     * the same values.
     */
    private void updatePass(String phone, String pwd) {
        MyApplication.getUserApi().updatePass(phone, pwd, MyApplication.XIAOWOAPPID).enqueue(new Callback<UserLoginInfo>() {
            @Override
            public void onResponse(Call<UserLoginInfo> call, Response<UserLoginInfo> response) {
                // A reply with no body, as from an HTTP error, ends like a failed request.
                if (response.body() == null) {
                    dialog.dismiss();
                    return;
                }
                if ("10000".equals(response.body().getCode())) {
                    RegActivity.this.finish();
                }
                showToast(response.body().getMsg());
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<UserLoginInfo> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows no dialog; phone is the only input checked.
     */
    private void sendCode() {
        phone = phoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入电话号码");
            return;
        }
        MyApplication.getUserApi().sendCode(phone, MyApplication.XIAOWOAPPID).enqueue(new Callback<UserLoginInfo>() {
            @Override
            public void onResponse(Call<UserLoginInfo> call, Response<UserLoginInfo> response) {
                if (response.body() == null) {
                    showToast("验证码发送失败");
                    return;
                }
                if ("10000".equals(response.body().getCode())) {
                    // A what of 60 starts the handler's countdown. Disabling the button blocks
                    // another send until the count reaches 0; failed sends leave the button
                    // enabled.
                    handler.sendEmptyMessage(60);
                    sendCodeTv.setEnabled(false);
                }
                showToast(response.body().getMsg());
            }

            @Override
            public void onFailure(Call<UserLoginInfo> call, Throwable t) {
                showToast("验证码发送失败");
            }
        });
    }
}
