/*
 * Lets the user redeem a code. showDialog collects text from an input dialog and hands it to
 * order, which sends it with the value from CacheToDisk.getMoble() through the orderCAP request.
 * When the reply's result code is "10000", the "baoyue" flag is stored through
 * SharePreferenceUtils, and getBoolean can read it back later. showGoBuy is a separate one-button
 * notice built with MyAlertDialog.
 */
package com.dravadex.publicproject.ui.sppay;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dravadex.publicproject.MyApplication;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.data.CacheToDisk;
import com.dravadex.publicproject.net.OrderBean;
import com.dravadex.publicproject.ui.dialog.MyAlertDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 兑换码验证弹窗
 */
public class JokerShow {
    private static MyCall mycalls;

    public interface MyCall {
        void go();
    }

    public static void showDialog(Context context) {
        final EditText editText = new EditText(context);
        AlertDialog.Builder inputDialog = new AlertDialog.Builder(context);
        inputDialog.setTitle("请输入兑换码").setIcon(R.drawable.icon)
                .setView(editText)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The code is read when OK is tapped and sent unchanged.
                        order(context, editText.getText().toString());
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }


    /**
     * Retrofit's enqueue runs the request off the main thread and delivers the callbacks on the
     * main thread on Android, which lets onResponse show a Toast directly.
     */
    private static void order(final Context context, String code) {
        MyApplication.getSpApi().orderCAP(CacheToDisk.getMoble(), code).enqueue(new Callback<OrderBean>() {
            @Override
            public void onResponse(Call<OrderBean> call, Response<OrderBean> response) {
                // 非2xx响应时body为空
                if (response.body() == null) {
                    return;
                }
                // Only this result code sets the flag. Any other code still shows the server's
                // message below and leaves the stored flag as it was.
                if ("10000".equals(response.body().getResultCode())) {
                    SharePreferenceUtils.setBoolean(true, "baoyue", context);
                }
                Toast.makeText(context, response.body().getResultMsg(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<OrderBean> call, Throwable t) {

            }
        });
    }

    /**
     * Builds and shows the notice in one step; the OK listener adds no action of its own.
     */
    public static void showGoBuy(Context context) {
        MyAlertDialog.Builder builder = new MyAlertDialog.Builder(context)
                .setMessage("您还没有兑换使用权益")
                .setOkBtn("好的", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        MyAlertDialog alertDialog = builder.build();
        alertDialog.show();
    }


}
