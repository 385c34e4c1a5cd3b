/*
 * A custom alert dialog that builds and wires its views in the constructor. It is set up through
 * the nested Builder, which writes straight into the dialog's package-visible fields.
 * Builder.build() fills in the texts, shows the OK and cancel buttons, the line between them and
 * the close button, and stores the listeners. onCreate, which runs on the first show, applies
 * cancelable and sets the content view. A click on any of the three buttons dismisses the dialog
 * first and only then calls the matching listener, if one was set.
 */
package com.dravadex.publicproject.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravadex.publicproject.R;

/**
 * The dialog is the click listener for its own buttons and hands each click on to the listener the
 * Builder stored.
 */
public class MyAlertDialog extends Dialog implements View.OnClickListener {
    Context context;
    View rootView;
    TextView titleTv;  //标题
    TextView messageTv;  //正文
    TextView okBtn;  //确定按钮
    TextView cancelBtn;  //取消按钮
    ImageView headImgIv;  //头部图片
    ImageView closeBtn;  //右上角关闭按钮
    View lineV;  //两个按钮之间的细线
    View.OnClickListener okListener;  //确定按钮事件
    View.OnClickListener cancelListener;  //取消按钮事件
    /**
     * Read only in onCreate, so it must be set before the first show; build() also uses it to
     * decide whether the close button is shown.
     */
    boolean cancelable;   //是否可以被点击外面关闭
    View.OnClickListener closeBtnListener;  //右上角关闭按钮事件

    public MyAlertDialog(Context context) {
        super(context, R.style.MyAlert_dialog);
        this.context = context;
        initView();
    }

    /**
     * Runs from the constructor, so every view field is filled before a Builder touches it; the
     * root is inflated with no parent and attached later in onCreate.
     */
    private void initView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null, false);
        titleTv = (TextView) rootView.findViewById(R.id.tv_dialog_title);
        messageTv = (TextView) rootView.findViewById(R.id.tv_dialog_message);
        okBtn = (TextView) rootView.findViewById(R.id.tv_dialog_ok);
        cancelBtn = (TextView) rootView.findViewById(R.id.tv_dialog_cancel);
        headImgIv = (ImageView) rootView.findViewById(R.id.iv_dialog_headImg);
        closeBtn = (ImageView) rootView.findViewById(R.id.iv_dialog_close);
        lineV = rootView.findViewById(R.id.v_dialog_btnLine);

        // All three buttons report to onClick below, which tells them apart by view id.
        closeBtn.setOnClickListener(this);
        okBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setCancelable(false) also stops the back key and outside touches from closing the
        // dialog, not only the missing close button.
        setCancelable(cancelable);
        setContentView(rootView);
    }

    @Override
    public void onClick(View v) {
        // Each case dismisses before calling the listener, so the listener runs with the dialog
        // already closing; it gets the clicked view, so one listener can tell the buttons apart by
        // id.
        switch (v.getId()) {
            case R.id.iv_dialog_close:
                dismiss();
                if (closeBtnListener != null) {
                    closeBtnListener.onClick(v);
                }
                break;
            case R.id.tv_dialog_ok:
                dismiss();
                if (okListener != null) {
                    okListener.onClick(v);
                }
                break;
            case R.id.tv_dialog_cancel:
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                break;
        }
    }

    /**
     * Holds every setting until build(); each setter returns this so calls can be chained, and a
     * headImg of 0 means no image was set.
     */
    public static class Builder {
        Context context;
        String title;
        String message;
        int headImg;
        String okStr;
        String cancelStr;
        View.OnClickListener okListener;
        View.OnClickListener cancelListener;
        boolean cancelable;
        View.OnClickListener closeBtnListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setHeadImg(int imgResId) {
            this.headImg = imgResId;
            return this;
        }

        public Builder setOkBtn(String okStr, View.OnClickListener listener) {
            this.okStr = okStr;
            this.okListener = listener;
            return this;
        }

        public Builder setCancelBtn(String cancelStr, View.OnClickListener listener) {
            this.cancelStr = cancelStr;
            this.cancelListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCloseListener(View.OnClickListener listener) {
            this.closeBtnListener = listener;
            return this;
        }

        /**
         * A button is made visible when it has either a text or a listener. For example,
         * setOkBtn(null, l) shows OK with the layout's own text, and setOkBtn("OK", null) shows
         * it, but a click only dismisses. Nothing here hides a button, so one the layout already
         * shows stays visible.
         */
        public MyAlertDialog build() {
            MyAlertDialog dialog = new MyAlertDialog(context);
            if (!TextUtils.isEmpty(title)) {
                dialog.titleTv.setText(title);
            }
            if (!TextUtils.isEmpty(message)) {
                dialog.messageTv.setText(message);
            }
            if (!TextUtils.isEmpty(okStr) || okListener != null) {
                dialog.okBtn.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(okStr)) {
                dialog.okBtn.setText(okStr);
            }
            dialog.okListener = okListener;

            if (!TextUtils.isEmpty(cancelStr) || cancelListener != null) {
                dialog.cancelBtn.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(cancelStr)) {
                dialog.cancelBtn.setText(cancelStr);
            }
            dialog.cancelListener = cancelListener;
            dialog.closeBtnListener = closeBtnListener;

            // The line between the buttons appears only when both are visible, whether build() or
            // the layout made them so.
            if (dialog.okBtn.getVisibility() == View.VISIBLE && dialog.cancelBtn.getVisibility() == View.VISIBLE) {
                dialog.lineV.setVisibility(View.VISIBLE);
            }

            // Copied for onCreate; the same flag also shows or hides the close button in the
            // corner.
            dialog.cancelable = cancelable;
            if (cancelable) {
                dialog.closeBtn.setVisibility(View.VISIBLE);
            } else {
                dialog.closeBtn.setVisibility(View.GONE);
            }
            // 0 is never a valid resource id, so it marks no image, and the layout's image is left
            // in place.
            if (headImg != 0) {
                dialog.headImgIv.setImageResource(headImg);
            }
            return dialog;
        }

        /**
         * Returns the shown dialog so the caller can dismiss it later.
         */
        public MyAlertDialog show() {
            MyAlertDialog dialog = build();
            dialog.show();
            return dialog;
        }

    }

}
