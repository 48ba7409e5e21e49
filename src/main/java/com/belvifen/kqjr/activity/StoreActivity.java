/*
 * Loads a URL passed in the launching Intent into a WebView, and closes itself when the page
 * navigates to one of several fixed addresses. onCreate reads the extras, finds the WebView,
 * configures it and loads the page, in that order. The back key steps back through web history
 * while that is possible and the extra allows it; otherwise it falls through to default handling.
 */
package com.belvifen.kqjr.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;

public class StoreActivity extends BaseActivity {
    /**
     * Intent extra keys: the page address, and whether Back may walk web history (defaults to true
     * when absent).
     */
    public final static String _URL="url";
    public final static String _Enable_goback="cangoback";

    WebView webView;
    private String url = "";
    boolean enable_goback = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        initIntentData();
        // initView must run before initWeb and loadHtml, because it is what assigns webView.
        initView();
        initListener();
        initWeb();
        loadHtml();
    }

    private void initListener() {


    }

    private void loadHtml() {
        // With no URL extra, getStringExtra returns null and nothing is loaded, leaving a blank
        // WebView.
        if (url!=null) webView.loadUrl(url);
        System.out.println("真实网址:"+url);
    }

    private void initIntentData() {
        Intent intent = getIntent();
        url = intent.getStringExtra(_URL);
        enable_goback = intent.getBooleanExtra(_Enable_goback,true);
    }

    private void initWeb() {
        webView.setWebChromeClient(wcc);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes each load go to the network instead of reusing cached pages.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);  // 设置 缓存模式
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //跳转到这些地址时关闭页面，其余跳转一律拦截
                if (null != url) {
                    if (url.indexOf("http://203.0.113.10:10002") != -1) {
                        finish();
                    }
                    if (url.indexOf("http://wap-a.example/#/main/index") != -1) {
                        finish();
                    }
                    if (url.indexOf("http://192.168.1.91:10002/#/main/index") != -1) {
                        finish();
                    }

                    if (url.indexOf("http://wap-b.example/") != -1) {
                        finish();
                    }

                }
                // Returning true for every URL means the WebView never follows a link itself. A
                // link that matches none of the addresses leaves the current page shown, and one
                // that matches closes the screen.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

        });
    }

    WebChromeClient wcc = new WebChromeClient()

    {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    private void initView() {
        webView=(WebView)findViewById(R.id.webView);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //网页可后退时拦截返回键，网页后退一步
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack() && enable_goback) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
