/*
 * Opens a WebView with JavaScript and DOM storage turned on and loads the "url" extra; the "title"
 * extra, when present, replaces the title bar text.
 */
package com.belvifen.kqjr.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.widget.CommonTitleBar;

/**
 * Shows the page of the "url" extra, with the optional "title" extra in the title bar.
 */
public class WebActivity extends BaseActivity {

    WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        String title = getIntent().getStringExtra("title");
        // Without a title extra, the title bar keeps the text the layout gives it.
        if (title != null) {
            ((CommonTitleBar) findViewById(R.id.titleBar)).setTitleTxt(title);
        }
        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links open inside this screen.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // Without a url extra, nothing is loaded and the WebView stays blank.
        if (url != null) webView.loadUrl(url);
    }
}
