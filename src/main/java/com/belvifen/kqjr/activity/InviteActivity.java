/*
 * Shows an invite page in a WebView, builds the user's invite link from server settings and lets
 * the user share it or open the invite record screen. onCreate binds the views, wires the buttons
 * and sends the settings request. When a setting with code InvateUserRegisterURL arrives, the URL
 * template is stored and the account info request is sent. Its response supplies the uuid that
 * iniView puts into the template to make the link. The share title and texts come from the same
 * settings, and the finished link in content fills the share dialog's URL slots.
 */
package com.belvifen.kqjr.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.SystemSetting;
import com.belvifen.kqjr.bean.valueobject.UserVOAndpPropetryVO;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.AccountInfoHttpInterface;
import com.belvifen.kqjr.http.httpinterface.SystemSettingHttpInterface;
import com.belvifen.kqjr.utils.EncodingUtils;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.widget.CommonTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class InviteActivity extends BaseActivity {


    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.bt)
    Button bt;
    @BindView(R.id.webView)
    WebView mWebView;
    /**
     * Invite code from the logged-in user's account info, set only after the account request
     * returns a non-null result.
     */
    private String uuid;
    /**
     * Link template from the InvateUserRegisterURL setting; it holds the {invateCode} placeholder
     * that iniView replaces with uuid.
     */
    private String url;
    List<SystemSetting.SysParamVOsBean> sysParamVOs = new ArrayList<>();
    /**
     * Text placed after the % separator in the share text, read from share_content_text_Android2;
     * mShareStartString holds the part before it.
     */
    private String mEndString;
    /**
     * Finished invite link, written only by iniView; showShare uses it as the title URL, link and
     * site URL.
     */
    private String content;
    private String mShareStartString;
    private String mShareTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        // Binding must come before initListener, which uses the bound title bar, button and
        // WebView.
        ButterKnife.bind(this);
        initListener();
        // Starts the chain settings request, then account request, then iniView; nothing else sets
        // url, uuid or content.
        requestErweima();

    }

    /**
     * Adds userId and access_token only when a user is logged in, otherwise the request goes out
     * with an empty map. A null result or an error leaves uuid and content as they were.
     */
    private void requestMyAssetsApi() {
        HttpParam map = new HttpParam();
        if (UserUtil.getLoginedUser() != null) {
            map.put("userId", UserUtil.getLoginedUserId());
            map.put("access_token", UserUtil.getLoginedAssetsToken());
        }
        AccountInfoHttpInterface accountinfo = new AccountInfoHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
                if (result != null) {
                    uuid = result.getUserVO().getUuid();
                    iniView();
                }
            }


        };
        HttpUtil.post(InviteActivity.this, map, accountinfo);
    }

    private void requestErweima() {
        SystemSettingHttpInterface systemSettingHttpInterface = new SystemSettingHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, SystemSetting result, int id) {
                sysParamVOs = result.getSysParamVOs();
                // Checks each setting against all four codes. A later entry with the same code
                // overwrites an earlier value, and each InvateUserRegisterURL match sends its own
                // account request.
                for (int i = 0; i < sysParamVOs.size(); i++) {
                    if (sysParamVOs.get(i).getCode().equals("share_content_text_Android2")) {
                        mEndString = sysParamVOs.get(i).getValue();
                    }
                    if (sysParamVOs.get(i).getCode().equals("share_content_text_Android")) {
                        mShareStartString = sysParamVOs.get(i).getValue();
                    }
                    if (sysParamVOs.get(i).getCode().equals("share_title_Android")) {
                        mShareTitle = sysParamVOs.get(i).getValue();
                    }
                    if (sysParamVOs.get(i).getCode().equals("InvateUserRegisterURL")) {
                        url = sysParamVOs.get(i).getValue();
                        requestMyAssetsApi();
                    }
                }

            }
        };
        HttpParam params = new HttpParam();
        HttpUtil.post(this, params, systemSettingHttpInterface);
    }

    private void iniView() {


        Bitmap icon = BitmapFactory.decodeResource(getResources(),
                R.drawable.dldesktop);
        // String.replace swaps every occurrence of the placeholder; for example, a template ending
        // in ?code={invateCode} with uuid abc ends in ?code=abc.
        content = url.replace("{invateCode}", uuid);

        EncodingUtils.createQRCode(content, 500, 500, icon);
    }

    /**
     * Loads the static invite page, then wires the left title button to close, the right one to
     * open InviteRecordActivity and the bottom button to the share dialog.
     */
    private void initListener() {
        mWebView.loadUrl("http://api-static.example/carousel/app/invite/index.html");
        titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(InviteActivity.this, InviteRecordActivity.class));
            }
        });
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });
    }

    /**
     * Initializes ShareSDK with this context and builds a one-key share from the stored setting
     * strings. The text joins the start and end strings with %, so start A and end B give A%B, and
     * the comment uses the same text.
     */
    private void showShare() {
        ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();

        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(mShareTitle);
        oks.setTitleUrl(content);
        oks.setText(mShareStartString + "%" + mEndString);
        // Only a path is passed, pointing at dldesktop.png in the external storage root; this
        // method does not write that file.
        oks.setImagePath(new File(Environment.getExternalStorageDirectory(), "dldesktop.png").getPath());
        oks.setUrl(content);
        oks.setComment(mShareStartString + "%" + mEndString);

        // The site name is read through the autolayout library's R class rather than the app's own
        // R.
        oks.setSite(getString(com.zhy.autolayout.R.string.app_name));
        oks.setSiteUrl(content);

        //=====屏蔽接口=====
        oks.addHiddenPlatform("TencentWeibo");// 屏蔽腾讯微博
        // Hidden platforms are left out of the share dialog's choices.
        oks.addHiddenPlatform("Email");//屏蔽邮件
        oks.addHiddenPlatform("SinaWeibo");// 屏蔽新浪微博
        //=====屏蔽接口=====

        // 啟動分享GUI
        oks.show(this);
    }
}
