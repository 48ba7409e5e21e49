/*
 * Shows the account screen: a placeholder state first, then the user's avatar, masked phone and
 * masked name once the info request answers. onCreate binds the views before anything writes to
 * them, then resets, labels the version, wires listeners and fetches; onResume resets and fetches
 * again each time the screen returns. Row taps go through one shared listener that dispatches by
 * view id. Buttons inside the two popups go to this activity's own onClick, which can dismiss,
 * call, open chat or start the photo picker. A picked image comes back through onActivityResult
 * and is uploaded, then the avatar and the stored user record are updated.
 */
package com.belvifen.kqjr.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.util.FrescoHelper;
import com.appkefu.lib.interfaces.KFAPIs;
import com.appkefu.lib.interfaces.KFCallBack;
import com.donglang.donglanglc.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lling.photopicker.PhotoPickerActivity;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.More;
import com.belvifen.kqjr.bean.UserHeadImage;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.UserVOAndpPropetryVO;
import com.belvifen.kqjr.common.LimitOnClickListener;
import com.belvifen.kqjr.db.Table_user;
import com.belvifen.kqjr.event.UserExitLoginEvent;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.AccountInfoHttpInterface;
import com.belvifen.kqjr.http.httpinterface.UserUploadHeadImage;
import com.belvifen.kqjr.utils.ApkInfoUtil;
import com.belvifen.kqjr.utils.BankCardReplace;
import com.belvifen.kqjr.utils.ImageUrlLinkUtil;
import com.belvifen.kqjr.utils.ResultCheckUtil;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.widget.CommonTitleBar;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;

/**
 * 更多设置
 */
public class MoreActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.account)
    AutoRelativeLayout account;

    @BindView(R.id.tv_renzhen)
    TextView tvRenzhen;

    @BindView(R.id.tv_renzhen_status)
    TextView tvRenzhenStatus;

    @BindView(R.id.img_renzhen_status)
    ImageView imgRenzhenStatus;

    @BindView(R.id.activity_real_name_authentication)
    ImageView activityRealNameAuthentication;

    @BindView(R.id.guanyusiji)
    ImageView guanyusiji;

    @BindView(R.id.banbenhao)
    AutoRelativeLayout banbenhao;

    @BindView(R.id.account_setting_activity_sign_out)
    Button accountSettingActivitySignOut;

    @BindView(R.id.phonenumber)
    TextView phonenumber;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.account_photos)
    SimpleDraweeView accountPhotos;

    @BindView(R.id.account_activity_update_number)
    TextView accountActivityUpdateNumber;

    @BindView(R.id.aboutsiji)
    AutoRelativeLayout aboutsiji;

    @BindView(R.id.kefurexian)
    AutoRelativeLayout kefurexian;

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;

    @BindView(R.id.rly_renzhen)
    AutoRelativeLayout rly_renzhen;

    @BindView(R.id.changepassword)
    AutoRelativeLayout changepassword;

    /**
     * Set only by invateInfo after a non-null info response; until then it stays null, which the
     * identity-row click checks before reading attestation.
     */
    UserVOAndpPropetryVO.UserVOBean userVO;

    /**
     * Passed to the photo picker in onClick and matched again in onActivityResult; both must agree
     * or a picked image is never uploaded.
     */
    int RequestCode = 988;

    /**
     * Holds only the popup shown most recently, since both popup builders overwrite it; every
     * dismiss call acts on that one.
     */
    private PopupWindow mPopWindow;

    /**
     * Unmasked phone from the last info response, forwarded to the password screen; null if no
     * response has arrived yet.
     */
    private String phone;

    /**
     * Taken from the launching intent's "code" extra with a default of 0; only the value 1 makes
     * resetView show the verified label, while later decisions use userVO's own status.
     */
    private int attestation = 0;

    /**
     * Serves all six rows wired in initListener and picks the action from the clicked view's id;
     * popup buttons do not use it.
     */
    LimitOnClickListener limitClickOnClickListener = new LimitOnClickListener() {
        @Override
        public void onLimitClick(View v) {
            switch (v.getId()) {
                case R.id.changepassword: {
                    Intent in = new Intent(MoreActivity.this, SetNewPassWordActivity.class);
                    in.putExtra("phone", phone);
                    startActivity(in);
                    break;
                }
                case R.id.account_photos: {
                    showAvatarPopupWindow();
                    break;
                }
                case R.id.account_setting_activity_sign_out:
                    userExit();
                    break;
                // A server attestation of 0 opens the unbound-card page and any other value opens
                // the card list; before the first info response only a toast is shown.
                case R.id.rly_renzhen: {
                    if (userVO != null) {

                        if (userVO.getAttestation() == 0) {
                            if (userVO.getAttestation() == 0) {
                                startActivity(new Intent(MoreActivity.this, ShowMyBankCardOfUnbindedActivity.class));
                            }

                        } else {
                            AdActivity.bankgo = true;
                            startActivity(new Intent(MoreActivity.this, ShowMyBankCardActivity.class));
                        }
                    } else {
                        Toast.makeText(MoreActivity.this, "登录信息有误,请退出后重新登陆!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case R.id.aboutsiji: {
                    Intent intent = new Intent(MoreActivity.this, WebActivity.class);
                    intent.putExtra("url", "http://api-static.example/about/index.html");
                    startActivity(intent);
                    break;
                }

                case R.id.kefurexian:
                    showPopupWindow();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_activity);

        // Read before resetView so the first render uses the caller's status; a missing extra
        // falls back to 0 and shows the prompt text.
        attestation = getIntent().getIntExtra("code", 0);
        // Must run before resetView and initView, both of which write to bound views.
        ButterKnife.bind(MoreActivity.this);
        resetView();
        initView();
        initListener();
        // onResume follows onCreate on first start, so the screen sends this request and the one
        // in onResume back to back.
        requestUserInfo();
    }

    /**
     * Returns phone, avatar and status label to their placeholder state so values from an earlier
     * visit are not shown while a new request is pending; the name label is left as it was.
     */
    private void resetView() {
        phonenumber.setText("");
        accountPhotos.setImageResource(R.drawable.dldesktop);
        if (attestation == 1) {
            tvRenzhenStatus.setText("已认证");
            imgRenzhenStatus.setVisibility(View.VISIBLE);
        } else {
            tvRenzhenStatus.setText("请先进行实名认证");
            imgRenzhenStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the request with userId and access_token only when a user is logged in. Otherwise it
     * is sent without them. On an error a toast says so, and the view keeps whatever it last showed.
     */
    private void requestUserInfo() {
        HttpParam map = new HttpParam();
        if (UserUtil.getLoginedUser() != null) {
            map.put("userId", UserUtil.getLoginedUserId());
            map.put("access_token", UserUtil.getLoginedAssetsToken());
        }
        AccountInfoHttpInterface accountinfo = new AccountInfoHttpInterface() {

            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(MoreActivity.this, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
                // A null result leaves both the placeholders and phone unchanged.
                if (result != null) {
                    phone = result.getUserVO().getPhone();
                    invateInfo(result);
                }
            }
        };
        HttpUtil.post(this, map, accountinfo);
    }

    /**
     * Stores userVO and fills the header; an empty avatar path falls back to the bundled drawable,
     * otherwise the path is passed through ImageUrlLinkUtil.addWithUrl before Fresco loads it.
     */
    private void invateInfo(UserVOAndpPropetryVO info) {
        userVO = info.getUserVO();
        if (TextUtils.isEmpty(userVO.getAvatarPath())) {
            accountPhotos.setImageResource(R.drawable.dldesktop);
        } else {
            FrescoHelper.loadImage(accountPhotos, Uri.parse(ImageUrlLinkUtil.addWithUrl(userVO.getAvatarPath())));
        }
        phonenumber.setText(BankCardReplace.getStarString(userVO.getPhone(), 3, 4));
        // With attestation 0 the name slot holds the prompt instead of a name.
        if (userVO.getAttestation() == 0) {
            tvName.setText("请先进行实名认证");
        } else {
            setName(info.getUserVO().getRealname());
        }
    }

    /**
     * realname must not be null, as length() is called on it. A two-character name has index 1
     * replaced by an asterisk, so "AB" becomes "A*"; every other length goes to getStarString with
     * 1 and 1.
     */
    private void setName(String realname) {
        if (realname.length() == 2) {
            StringBuilder sb = new StringBuilder(realname);
            sb.replace(1, 2, "*");
            tvName.setText(sb.toString());
        } else {
            tvName.setText(BankCardReplace.getStarString(
                    realname, 1, 1));
        }
    }

    private void initListener() {
        titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        accountSettingActivitySignOut.setOnClickListener(limitClickOnClickListener);
        aboutsiji.setOnClickListener(limitClickOnClickListener);
        accountPhotos.setOnClickListener(limitClickOnClickListener);
        rly_renzhen.setOnClickListener(limitClickOnClickListener);
        kefurexian.setOnClickListener(limitClickOnClickListener);
        changepassword.setOnClickListener(limitClickOnClickListener);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestUserInfo();
                // The spinner is cleared as soon as the request is queued, not when its response
                // arrives.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    private void initView() {

        // Set once at creation; resetView does not touch this label.
        accountActivityUpdateNumber.setText("V"+ ApkInfoUtil.getAppVersionName(this));
    }

    /**
     * The positive button opens PreRechargeActivity; the negative button has a null listener, so
     * it only closes the dialog.
     */
    private void showAlertDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示:");
        builder.setMessage("您还未进行过实名认证,是否前去充值页面认证!?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(MoreActivity.this, PreRechargeActivity.class));
            }
        }
        );
        builder.setNegativeButton("取消", null);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Full-screen, focusable popup for changing the avatar; its set-avatar and cancel1 buttons are
     * routed to this activity's onClick, and the inflated root layout serves only as the anchor
     * for bottom placement.
     */
    private void showAvatarPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popupwindow_shezhitouxiang, null);
        mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        Button shezhitouxiang = (Button) contentView
                .findViewById(R.id.shezhitouxiang);
        Button cancel = (Button) contentView.findViewById(R.id.cancel1);
        mPopWindow.setContentView(contentView);
        shezhitouxiang.setOnClickListener(this);
        cancel.setOnClickListener(this);
        View rootview = LayoutInflater.from(this).inflate(R.layout.fragment_root3_more, null);
        mPopWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Clears the stored login through UserUtil and closes the screen; no server call is made here.
     */
    private void userExit() {
        UserUtil.exitLoginedUser();
        Toast.makeText(this, "退出账号成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Same pattern with the customer-service layout. Its call button reuses the kefurexian id of
     * the row, so a row tap reaches the shared listener and opens this popup, while the popup's
     * button reaches onClick and places the call.
     */
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_lianxikefu, null);
        mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        Button zaixiankefu = (Button) contentView.findViewById(R.id.zaixiankefu);
        Button kefurexian = (Button) contentView.findViewById(R.id.kefurexian);
        Button cancel = (Button) contentView.findViewById(R.id.cancel);
        mPopWindow.setContentView(contentView);
        zaixiankefu.setOnClickListener(this);
        kefurexian.setOnClickListener(this);
        cancel.setOnClickListener(this);
        View rootview = LayoutInflater.from(this).inflate(R.layout.fragment_root3_more, null);
        mPopWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Opens this app's store page through a market: URI built from getPackageName(); if no
     * activity can handle it, the exception is caught and only printed.
     */
    private void jumpToComment() {
        try {
            String mAddress = "market://details?id=" + getPackageName();
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse(mAddress));
            startActivity(marketIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the user to LoginActivity when nobody is logged in, otherwise refreshes the account
     * info.
     */
    private void userIsLogined() {
        if (!UserUtil.isLogined()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            requestUserInfo();
        }
    }

    private void invateNewMessageCount(More more) {
    }


    @Subscribe
    public void onEvent(UserExitLoginEvent event) {
    }


    /**
     * 跳去相册 回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match; a cancelled picker returns another code
        // and nothing is uploaded.
        if (resultCode == RESULT_OK && requestCode == RequestCode) {
            // The picker returns the chosen file paths under "picker_result"; with max_num 1 only
            // the first entry matters.
            ArrayList<String> result = data.getStringArrayListExtra("picker_result");
            startUpload(result);
        }
    }

    /**
     * 开始上传用户头像
     */
    private void startUpload(ArrayList<String> result) {
        // A null or empty list skips the upload, and the popup stays open.
        if (result != null && result.size() > 0) {
            final String url = result.get(0);
            UserUploadHeadImage upload = new UserUploadHeadImage() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(MoreActivity.this, "头像上传失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(BaseResultBody baseResult, UserHeadImage result, int id) {
                    // Only when ResultCheckUtil accepts baseResult is the new avatar shown and
                    // saved locally; an error just shows a toast and leaves the old avatar.
                    if (ResultCheckUtil.check(MoreActivity.this, baseResult)) {
                        Toast.makeText(MoreActivity.this, "头像上传成功", Toast.LENGTH_SHORT).show();
                        FrescoHelper.loadImage(accountPhotos, Uri.parse(ImageUrlLinkUtil.addWithUrl("" + result.getAvatar())));
                        updateUserInfo("" + result.getAvatar());
                    }
                }
            };
            // Multipart part named "uploadfile", with the file name cut from the last path segment
            // of the local path.
            PostFormBuilder.FileInput fileInput = new PostFormBuilder.FileInput(
                    "uploadfile", getFileNameFromUrl(url), new File(url));
            upload.setFileInput(fileInput);
            HttpParam map = new HttpParam();
            if (UserUtil.getLoginedUser() != null) {
                map.put("userId", UserUtil.getLoginedUserId());
                map.put("access_token", UserUtil.getLoginedAssetsToken());
            }
            HttpUtil.post(this, map, upload);
            // The popup closes as soon as the request is sent, before any reply.
            mPopWindow.dismiss();
        }
    }

    /**
     * 从url中截取文件名称
     */
    private String getFileNameFromUrl(String url) {
        // lastIndexOf gives -1 when there is no slash, so index is 0 and the whole string returns;
        // for "/sdcard/DCIM/a.jpg" the last slash is at 12, index is 13 and the result is "a.jpg";
        // a trailing slash yields an empty name.
        int index = url.lastIndexOf("/") + 1;
        String fileName = url.substring(index, url.length());
        System.out.println(fileName);
        return fileName;
    }

    /**
     * Does nothing when no user is stored; otherwise writes the new avatar path into the local
     * record and saves it through UserUtil.
     */
    private void updateUserInfo(String headUrl) {
        Table_user user = UserUtil.getLoginedUser();
        if (user != null) {
            user.setHeadUrl(headUrl);
            UserUtil.SaveAndUpdateUser(user);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //change view
        resetView();
        // Runs on every return to this screen, so data is fetched again each time; placeholders
        // show until the response lands.
        requestUserInfo();
    }

    /**
     * Handles the buttons inside both popups; cancel and cancel1 each dismiss mPopWindow, the
     * popup shown last.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel: {
                mPopWindow.dismiss();
                break;
            }

            case R.id.kefurexian: {
                Intent callIntent = new Intent();
                // ACTION_CALL dials at once instead of opening the dialer and needs the CALL_PHONE
                // permission; the target comes from the call_phone string resource, parsed as a
                // URI.
                callIntent.setAction(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse(getString(R.string.call_phone)));
                startActivity(callIntent);
                break;
            }
            case R.id.zaixiankefu: {
                startKefuChart();
                break;
            }
            case R.id.shezhitouxiang: {
                // Picker extras: select_mode 0, camera shown, at most one image; the result
                // returns to onActivityResult under RequestCode.
                Intent intent = new Intent(this, PhotoPickerActivity.class);
                intent.putExtra("select_mode", 0);
                intent.putExtra("is_show_camera", true);
                intent.putExtra("max_num", 1);
                startActivityForResult(intent, RequestCode);

                break;
            }
            case R.id.cancel1: {
                mPopWindow.dismiss();
                break;
            }
        }
    }

    /**
     * 在线客服
     */
    private void startKefuChart() {
        // Opens the chat with a fixed workgroup id and title. The callback returns true from
        // useTopRightBtnDefaultAction and false from userSelfFaqAction; the other callbacks only
        // log, toast or do nothing.
        KFAPIs.startChat(
                this,
                "KEFU_WORKGROUP_ID",
                "客服小秘书",
                null,
                false,
                0,
                null,
                null,
                false, false, new KFCallBack() {
                    @Override
                    public Boolean useTopRightBtnDefaultAction() {
                        return true;
                    }

                    @Override
                    public void OnChatActivityTopRightButtonClicked() {
                        Log.d("KFMainActivity", "右上角回调接口调用");
                        Toast.makeText(MoreActivity.this, "右上角回调接口调用", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void OnECGoodsImageViewClicked(String imageViewURL) {
                        Log.d("KFMainActivity", "OnECGoodsImageViewClicked");
                    }

                    @Override
                    public void OnECGoodsTitleDetailClicked(String titleDetailString) {
                        Log.d("KFMainActivity", "OnECGoodsIntroductionClicked");
                    }

                    @Override
                    public void OnECGoodsPriceClicked(String priceString) {
                        Log.d("KFMainActivity", "OnECGoodsPriceClicked");
                    }

                    @Override
                    public void OnFaqButtonClicked() {
                        Log.d("KFMainActivity", "OnFaqButtonClicked");
                    }

                    @Override
                    public Boolean userSelfFaqAction() {
                        return false;
                    }

                    @Override
                    public void OnEcGoodsInfoClicked(String callbackId) {
                    }
                });
    }
}
