/*
 * Shows a splash image for three seconds while starting background requests, then routes to the ad
 * screen or the main screen. onCreate registers the device for push when the user is logged in,
 * asks for the splash ad, refreshes system parameters and starts a countdown. The ad response
 * stores its image path and redirect URL in CacheUtil. When the countdown finishes, a cached ad
 * path sends the user through the guide check to AdActivity, otherwise to MainActivity, and
 * startedMainActivity stops a second launch.
 */
package com.belvifen.kqjr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donglang.donglanglc.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.message.PushAgent;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.Splash;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.NewBaseResultBody;
import com.belvifen.kqjr.bean.valueobject.SystemSetting;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.BindUmengHttpInterface;
import com.belvifen.kqjr.http.httpinterface.SplashHttpInterface;
import com.belvifen.kqjr.http.httpinterface.SystemSettingHttpInterface;
import com.belvifen.kqjr.utils.CacheUtil;
import com.belvifen.kqjr.utils.OnLineStringUtil;
import com.belvifen.kqjr.utils.ResultCheckUtil;
import com.belvifen.kqjr.utils.UserUtil;

import java.util.List;

import okhttp3.Call;

public class SplashActivity extends BaseActivity {

    /**
     * Cache keys shared by the ad response and the countdown; whether an AD_PATH entry exists is
     * what chooses the ad route.
     */
    public static final String AD_PATH = "ad_path";
    public static final String AD_WEB_PATH = "ad_web_path";

    /**
     * Countdown length and tick period in milliseconds: the timer finishes after 3000 ms, and its
     * empty onTick fires about once a second.
     */
    final static long WaitTime = 3000;
    final static long IntervalTime = 1000;

    @BindView(R.id.sd_image)
    SimpleDraweeView sdImage;

    CountDownTimer count = new CountDownTimer(WaitTime, IntervalTime) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // The path read here is whatever the cache holds at that moment. That is this launch's
            // ad if its response came back within three seconds, otherwise an entry still valid
            // from an earlier launch, or null after a failure cleared it.
            String path = CacheUtil.getInstance(SplashActivity.this).getAsString(AD_PATH);
            if (path != null) {
                callAdActivity();
            } else {
                callMainActivity();
            }
        }
    };

    /**
     * Both routing methods check and set this flag, so whichever runs first wins and later calls
     * do nothing.
     */
    boolean startedMainActivity = false;


    public final static String TAG = SplashActivity.class.getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // Push registration is sent only for a logged-in user, because the request carries the
        // user id.
        if (UserUtil.isLogined()) push();
        initData();
        updateAppConfig();
        initView();
        count.start();
    }

    //    绑定友盟设备
    private void push() {
        BindUmengHttpInterface bindUmengHttpInterface = new BindUmengHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, NewBaseResultBody result, int id) {
                Log.e(TAG, "onResponse: " + result.toString());
            }
        };
        HttpParam map = new HttpParam();
        map.put("userId", UserUtil.getLoginedUserId());
        // Pairs the push SDK's registration id for this device with the user id in one request.
        map.put("deviceToken", PushAgent.getInstance(this).getRegistrationId());
        map.put("clientType", "2");//安卓客户端

        HttpUtil.post(this, map, bindUmengHttpInterface);
    }

    //        更新应用本地缓存
    private void updateAppConfig() {
        SystemSettingHttpInterface systemSettingHttpInterface = new SystemSettingHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, SystemSetting result, int id) {
                if (ResultCheckUtil.check(baseResult, false)) {
                    List<SystemSetting.SysParamVOsBean> list = result.getSysParamVOs();
                    for (SystemSetting.SysParamVOsBean value : list) {
                        Log.e("系统参数", "onResponse: " + value.getCode() + "------->" + value.getValue());

                    }
                    // Parameters are saved only when the result check passes, so a failed response
                    // does not touch stored parameters.
                    OnLineStringUtil.save(SplashActivity.this, list);
                }

            }
        };
        // No progress dialog is shown, so this background refresh does not cover the splash image.
        systemSettingHttpInterface.setEnableProgressDialog(false);
        HttpParam map = new HttpParam();
        HttpUtil.post(this, map, systemSettingHttpInterface);
    }


    private void initData() {
        SplashHttpInterface splashHttpInterface = new SplashHttpInterface() {
            @Override
            public void onResponse(BaseResultBody baseResult, Splash result, final int id) {
                Log.e(TAG, "onResponse: " + result);
                //开启广告页图片地址，缓存7天
                try {
                    // 7 * 24 * 60 * 60 is 604800, the number of seconds in seven days, passed as
                    // the entry lifetime.
                    CacheUtil.getInstance(SplashActivity.this).put(AD_PATH, result.getInitImageVO().getPath(), 7 * 24 * 60 * 60);
                    CacheUtil.getInstance(SplashActivity.this).put(AD_WEB_PATH, result.getInitImageVO().getRedirectUrl(), 7 * 24 * 60 * 60);
                } catch (Exception e) {
                    // Any failure above, such as a response without an image object, removes both
                    // keys together, so the countdown cannot route to an ad left over from
                    // earlier.
                    Log.e(TAG, e.toString());
                    CacheUtil.getInstance(SplashActivity.this).remove(AD_PATH);
                    CacheUtil.getInstance(SplashActivity.this).remove(AD_WEB_PATH);
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("aderror", String.valueOf(e));
            }
        };
        splashHttpInterface.setEnableProgressDialog(false);
        // The request is posted with no parameters and, like the settings request, without a
        // progress dialog.
        HttpUtil.post(this, null, splashHttpInterface);
    }

    private void callMainActivity() {
        try {
            if (!startedMainActivity) {
                GuideActivity.checkNeedShowNewGuide(this, new GuideActivity.isNeedShowGuideListener() {
                    @Override
                    public void jumpToMainActivity() {
                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                });
                // The flag and finish follow the guide check at once, so the splash closes after
                // handing navigation to GuideActivity's listener.
                startedMainActivity = true;
                finish();
            }
        } catch (Exception e) {

        }
    }

    private void callAdActivity() {
        try {
            if (!startedMainActivity) {
                GuideActivity.checkNeedShowNewGuide(this, new GuideActivity.isNeedShowGuideListener() {
                    @Override
                    public void jumpToMainActivity() {
                        Intent intent = new Intent(SplashActivity.this, AdActivity.class);
                        startActivity(intent);
                        // Zero enter and exit animations make the switch from splash to ad screen
                        // happen without a transition.
                        overridePendingTransition(0,0);
                    }
                });
                startedMainActivity = true;
                finish();
            }
        } catch (Exception e) {
        }
    }

    private void initView() {
        // Makes the splash image fully opaque.
        sdImage.setAlpha(1f);
    }

    @Override
    protected void onDestroy() {
        try {
            // Cancelling keeps onFinish from routing after the splash has been destroyed; the
            // catch makes sure super.onDestroy is still reached if this fails.
            count.cancel();
            count = null;
        } catch (Exception e) {

        }
        super.onDestroy();
    }
}
