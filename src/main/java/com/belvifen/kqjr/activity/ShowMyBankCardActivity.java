/*
 * Shows the signed-in user's bound bank card and offers a support call. onCreate binds views,
 * wires listeners, then posts a card-list request keyed by user id. The response replaces
 * userBankVOs, and initView fills in the first card's name, masked number and bank logo. Tapping
 * the support text opens a full-screen popup whose two buttons report to this activity's onClick,
 * which either dials out or dismisses the popup held in mPopWindow.
 */
package com.belvifen.kqjr.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.appkefu.lib.interfaces.KFAPIs;
import com.appkefu.lib.interfaces.KFCallBack;
import com.donglang.donglanglc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.BankList;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.BankCardListHttpInterface;
import com.belvifen.kqjr.utils.BankCardReplace;
import com.belvifen.kqjr.utils.SettingBankLog;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/*
	我的银行卡界面
 */

public class ShowMyBankCardActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.bankimag)
    ImageView bankimag;
    @BindView(R.id.bankname)
    TextView bankname;
    @BindView(R.id.bankcardnumber)
    TextView bankcardnumber;
    @BindView(R.id.lianxikefu)
    TextView lianxikefu;
    /**
     * Holds the most recently shown popup. Each tap on the support text creates a new one and
     * overwrites this field, and the cancel branch of onClick dismisses whatever it holds.
     */
    private PopupWindow mPopWindow;


    /**
     * Starts empty so that initView's size check is safe before any response arrives; the response
     * replaces the list rather than adding to it.
     */
    List<BankList.UserBankVOsBean> userBankVOs=new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showmybankcard);
        //绑定控件
        ButterKnife.bind(this);
        // ButterKnife.bind must come first, because both the listener setup and the response
        // handling touch bound views.
        initListener();
        requestBankCardList();
    }

    private void initView() {
        // Only the first card in the list is shown; with an empty list the views keep their layout
        // defaults.
        if (userBankVOs.size()!=0){
            bankname.setText(userBankVOs.get(0).getBankName());
            bankcardnumber.setText(BankCardReplace.getStarString(userBankVOs.get(0).getBankNumber(),4,4));
            // The logo resource is chosen from the bank name, so the name text and the logo always
            // come from the same entry.
            bankimag.setBackgroundResource(SettingBankLog.bankLog(userBankVOs.get(0).getBankName()));
        }
    }

    //请求已绑定银行卡列表
    private void requestBankCardList() {
        HttpParam map = new HttpParam();
        map.put("userId", UserUtil.getLoginedUserId());
        BankCardListHttpInterface bankCardListHttpInterface = new BankCardListHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, BankList result, int id) {
                // The list arrives in this callback, which is why initView runs here and not in
                // onCreate. A failed request leaves the screen on its layout defaults, since
                // onError does nothing.
                userBankVOs=result.getUserBankVOs();
                initView();
            }
        };
        HttpUtil.post(this, map, bankCardListHttpInterface);
    }

    private void initListener() {
        //返回
        titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //联系客服
        lianxikefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //联系客服弹出菜单
                showPopupWindow();
            }
        });
    }

    private void showPopupWindow() {
        //利用layoutInflater获得View
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_lianxikefu, null);
        // Match-parent width and height plus the focusable flag make the popup cover the screen
        // and take touches until it is dismissed.
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        Button kefurexian = (Button) contentView.findViewById(R.id.kefurexian);
        Button cancel = (Button) contentView.findViewById(R.id.cancel);
        mPopWindow.setContentView(contentView);
        //设置各个控件的点击响应
        kefurexian.setOnClickListener(this);
        cancel.setOnClickListener(this);
        //显示PopupWindow
        View rootview = LayoutInflater.from(this).inflate(R.layout.fragment_root3_more, null);
        mPopWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.kefurexian:
                //调用拨打电话
                Intent intent = new Intent();
                // ACTION_CALL places the call directly instead of opening the dialer, which on
                // Android needs the CALL_PHONE permission.
                intent.setAction("android.intent.action.CALL");
                intent.setData(Uri.parse("tel:4000000000"));
                startActivity(intent);
                break;
            case R.id.cancel:
                //取消
                mPopWindow.dismiss();
                break;
            default:
                break;
        }
    }

    //联系客服
    private void startKefuChart() {
        //启动会话
        KFAPIs.startChat(this, "YOUR_APPKEFU_KEY", "客服小秘书", null, false, 0, null, null, false, false, new KFCallBack() {

            @Override
            public Boolean userSelfFaqAction() {

                return false;
            }

            @Override
            public void OnFaqButtonClicked() {
                Log.d("KFMainActivity", "OnFaqButtonClicked");
            }

            @Override
            public Boolean useTopRightBtnDefaultAction() {

                return true;
            }

            @Override
            public void OnChatActivityTopRightButtonClicked() {
                Log.d("KFMainActivity", "右上角回调接口调用");
                Toast.makeText(ShowMyBankCardActivity.this, "右上角回调接口调用", Toast.LENGTH_SHORT).show();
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
            public void OnEcGoodsInfoClicked(String callbackId) {

            }

        });
    }
}
