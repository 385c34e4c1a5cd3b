/*
 * Shows a web page inside the app. loadUrl checks the address and starts this screen with the
 * address and title as extras; onCreate reads them back, sets the title and loads the page in
 * webView with JavaScript on. Page scripts call close through the "android" bridge to end the
 * screen. Links open in the same view, and the back key walks the page history before leaving.
 */
package com.dravadex.publicproject.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import com.dravadex.publicproject.R;

public class WebActivity extends BaseActivity {

    /**
     * Keys shared by loadUrl and onCreate; both sides must use the same names, or the extras read
     * back as null.
     */
    private static final String WEBTITLE_KEY="WebTitle";
    private static final String  WEBURL_KEY="WebUrl";
    @BindView(R.id.webView)
    WebView webView;

    private String url;
    private String title;

    /**
     * A null or empty address only shows a toast and starts nothing; the title is passed on as
     * given, even when null.
     */
    public static void loadUrl(Context context,String webUrl,String webTitle){
        if(TextUtils.isEmpty(webUrl)){
            Toast.makeText(context,"无效的地址",Toast.LENGTH_SHORT).show();
            return ;
        }
        Intent intent=new Intent(context,WebActivity.class);
        intent.putExtra(WEBURL_KEY,webUrl);
        intent.putExtra(WEBTITLE_KEY,webTitle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        url = getIntent().getStringExtra(WEBURL_KEY);
        title = getIntent().getStringExtra(WEBTITLE_KEY);
        setTitle(title);
        showBackBtn();
        /**
         * 装载数据
         */
        webView.loadUrl(url);
        WebSettings mWebSettings = webView.getSettings();
        /**
         * 设置支持使用JavaScript脚本语言
         */
        mWebSettings.setJavaScriptEnabled(true);
        /**
         * 添加客户端支持
         * <p/>
         * 连接js方法
         */
        webView.addJavascriptInterface(WebActivity.this, "android");
        webView.requestFocusFromTouch();
        /**
         * 覆写shouldOverrideUrlLoading实现内部显示网页
         */
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link into the same view and returning true marks it as handled,
                // which keeps every link inside this screen. The parameter url shadows the field,
                // so the field keeps the first address.
                view.loadUrl(url);
                return true;
            }
        });
    }


    /**
     * js方法为:window.android.close();
     */
    @JavascriptInterface
    public void close() {
        finish();
    }

    /**
     * android任何键盘返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /* WebView处理返回键 */
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            // While the page has history, back goes to the previous page and the key is consumed;
            // once none is left, the default handling runs.
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
