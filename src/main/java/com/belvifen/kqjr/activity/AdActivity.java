package com.belvifen.kqjr.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.util.FrescoHelper;
import com.donglang.donglanglc.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.utils.CacheUtil;
import com.belvifen.kqjr.utils.ImageUrlLinkUtil;

/**
 * Splash ad: shows the ad image kept by SplashActivity for three seconds (or until 跳过), then
 * MainActivity. A tap on the image also opens the ad's link in WebActivity above MainActivity.
 */
public class AdActivity extends BaseActivity {

    /**
     * Set by MoreActivity before the bound-card screen; read and cleared by SettingBankLog.
     */
    public static boolean bankgo = false;

    private static final long SHOW_TIME = 3000;

    private final Handler handler = new Handler();
    private boolean leaving = false;

    private final Runnable goOn = new Runnable() {
        @Override
        public void run() {
            goOn(null);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        SimpleDraweeView image = (SimpleDraweeView) findViewById(R.id.ad_image);
        String path = CacheUtil.getInstance(this).getAsString(SplashActivity.AD_PATH);
        if (path != null) {
            FrescoHelper.loadImage(image, Uri.parse(ImageUrlLinkUtil.addWithUrl(path)));
        }
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goOn(CacheUtil.getInstance(AdActivity.this).getAsString(SplashActivity.AD_WEB_PATH));
            }
        });
        findViewById(R.id.ad_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goOn(null);
            }
        });
        handler.postDelayed(goOn, SHOW_TIME);
    }

    /**
     * Opens MainActivity once, and the ad's link above it when there is one.
     */
    private void goOn(String url) {
        if (leaving) return;
        leaving = true;
        startActivity(new Intent(this, MainActivity.class));
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(goOn);
        super.onDestroy();
    }
}
