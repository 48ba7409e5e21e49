/*
 * Shows the logged-in user's account page and sends each tap on it to a detail, withdraw, recharge
 * or verification screen. requestMyAssetsIfLogin runs on resume, on fragmentSelected and on swipe
 * refresh. It calls requestMyAssetsApi, whose onResponse fills the views through invateView.
 * onResponse also stores userVO, yue, remainingWithdrawals and the income strings, which the
 * shared click listener reads later. Until a response arrives userVO is null, so the gated entries
 * show a re-login toast instead of opening a screen. A verification popup appears at most once per
 * fragment instance, only while the page is visible and the user is unverified.
 */
package com.belvifen.kqjr.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.AbsFragment;
import com.appkefu.lib.interfaces.KFAPIs;
import com.appkefu.lib.interfaces.KFCallBack;
import com.donglang.donglanglc.R;
import com.belvifen.kqjr.activity.AssetDetailsActivity;
import com.belvifen.kqjr.activity.ShowMyBankCardActivity;
import com.belvifen.kqjr.activity.ShowMyBankCardOfUnbindedActivity;
import com.belvifen.kqjr.activity.CouponListTypeActivity;
import com.belvifen.kqjr.activity.EarningsDetailsActivity;
import com.belvifen.kqjr.activity.LoginActivity;
import com.belvifen.kqjr.activity.MainActivity;
import com.belvifen.kqjr.activity.MessageActivity;
import com.belvifen.kqjr.activity.MoreActivity;
import com.belvifen.kqjr.activity.MyInvestmentActivity;
import com.belvifen.kqjr.activity.MyPurseActivity;
import com.belvifen.kqjr.activity.PreRechargeActivity;
import com.belvifen.kqjr.activity.PreWithdrawlActivity;
import com.belvifen.kqjr.activity.TradeDetailActivity;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.UserVOAndpPropetryVO;
import com.belvifen.kqjr.common.LimitOnClickListener;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.AccountInfoHttpInterface;
import com.belvifen.kqjr.utils.BigDecimalUtil;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.widget.CommonTitleBar;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.DecimalFormat;

import okhttp3.Call;

/**
 * @use 我的
 */

public class MyFragment extends AbsFragment implements MainActivity.FragmentSelectedListener {


    /**
     * BindView fields are assigned directly by MyFragment_ViewBinding after ButterKnife.bind in
     * onCreateView, so they must stay non-private and are usable only between bind and unbind.
     */
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.textView_total_assets)
    TextView textViewTotalAssets;
    @BindView(R.id.propertytotal)
    AutoRelativeLayout propertytotal;
    @BindView(R.id.zuorishouyi)
    TextView zuorishouyi;
    @BindView(R.id.yesterday_earnings)
    AutoRelativeLayout yesterdayEarnings;
    @BindView(R.id.re_identification)
    TextView reIdentification;
    @BindView(R.id.ifbindedtv)
    TextView ifbindedtv;
    @BindView(R.id.purseremain)
    TextView purseremain;
    @BindView(R.id.withdrawl)
    TextView withdrawl;
    @BindView(R.id.recharge)
    TextView recharge;
    @BindView(R.id.re_investment)
    AutoRelativeLayout reInvestment;
    @BindView(R.id.re_tradedetail)
    AutoRelativeLayout reTradedetail;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.re_coupon)
    AutoRelativeLayout reCoupon;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.message)
    AutoRelativeLayout message;
    @BindView(R.id.sx)
    AutoLinearLayout sx;
    @BindView(com.lzy.widget.R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_message_point)
    TextView mTvMessagePoint;
    /**
     * Created only in showPopupWindow, so it stays null until the first verification prompt; the
     * wait and renzheng buttons inside it dismiss it.
     */
    private PopupWindow mPopWindow;
    /**
     * Copied from the user part of every response and handed to PreWithdrawlActivity as an int
     * extra.
     */
    private int remainingWithdrawals;
    private String phone;
    /**
     * accumulationProfit, todayIncome and yesterdayIncome hold the profit figures from the last
     * response and are passed to EarningsDetailsActivity. They stay null until a response arrives.
     */
    private String accumulationProfit;
    private String todayIncome;
    private String yesterdayIncome;
    /**
     * Raw pool amount from the last response, passed as canUseAmount; unlike the balance text it
     * is not divided by 100.
     */
    private double yue;
    /**
     * Null until the first response; the click handlers test it to choose between opening a screen
     * and showing the re-login toast.
     */
    UserVOAndpPropetryVO.UserVOBean userVO;
    /**
     * Cleared the first time the popup is shown, so later responses on resume or refresh never
     * show it again for this instance.
     */
    protected boolean first = true;
    /**
     * Mirrors getUserVisibleHint and gates the popup, so the prompt is not shown while this page
     * is not the visible one.
     */
    protected boolean isVisible;

    /**
     * Verification status from the last response, 0 before any arrives; sent to MoreActivity as
     * the code extra.
     */
    private int attestation = 0;
    /**
     * One LimitOnClickListener serves the page entries and the two popup buttons, choosing the
     * action by view id.
     */
    LimitOnClickListener limitClickOnClickListener = new LimitOnClickListener() {
        @Override
        public void onLimitClick(View view) {
            switch (view.getId()) {
                case R.id.propertytotal:
                    //总资产详情
                    startActivity(new Intent(getContext(), AssetDetailsActivity.class));

                    break;
                case R.id.yesterday_earnings:
                    //昨日收益详情
                    Intent earningsIntent = new Intent(getContext(), EarningsDetailsActivity.class);
                    // The three values are Strings that stay null before the first response; the
                    // receiving screen must read these exact keys.
                    earningsIntent.putExtra("leijishouyui",accumulationProfit);
                    earningsIntent.putExtra("dangrishouyi",todayIncome);
                    earningsIntent.putExtra("zuorishouyi",yesterdayIncome);
                    startActivity(earningsIntent);

                    break;
                case R.id.re_identification:
                    if (userVO != null) {
                        //银行卡认证
                        if (userVO.getAttestation() == 0) {
                            if (userVO.getAttestation() == 0) {
                                startActivity(new Intent(getContext(), ShowMyBankCardOfUnbindedActivity.class));
                            }
                        } else {
                            startActivity(new Intent(getContext(), ShowMyBankCardActivity.class));
                        }
                    } else {
                        Toast.makeText(getActivity(), "登录信息有误,请退出后重新登陆!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.purseremain:
                    //我的钱包
                    startActivity(new Intent(getContext(), MyPurseActivity.class));

                    break;
                //提现
                case R.id.withdrawl:
                    // An unverified user is sent to ShowMyBankCardOfUnbindedActivity instead of the withdraw
                    // screen.
                    if (userVO == null) {
                        Toast.makeText(getActivity(), "登录信息有误,请退出后重新登陆!", Toast.LENGTH_SHORT).show();
                    } else if (userVO.getAttestation() == 0) {
                        //实名认证
                        if (userVO.getAttestation() == 0) {
                            startActivity(new Intent(getContext(), ShowMyBankCardOfUnbindedActivity.class));
                        }
                    } else {
                        // canUseAmount carries the double yue and remainingWithdrawals the int
                        // count, both from the last response.
                        Intent intent = new Intent(getContext(), PreWithdrawlActivity.class);
                        intent.putExtra("canUseAmount",yue);
                        intent.putExtra("remainingWithdrawals", remainingWithdrawals);
                        startActivity(intent);

                    }
                    break;
                //充值
                case R.id.recharge:
                    if (userVO == null) {
                        Toast.makeText(getActivity(), "登录信息有误,请退出后重新登陆!", Toast.LENGTH_SHORT).show();
                    } else if (userVO.getAttestation() == 0) {
                        //实名认证
                        if (userVO.getAttestation() == 0) {
                            startActivity(new Intent(getContext(), ShowMyBankCardOfUnbindedActivity.class));
                        }
                    } else {
                        Intent i = new Intent(getContext(), PreRechargeActivity.class);
                        // Reached only when attestation is non-zero, so this extra never carries
                        // 0.
                        i.putExtra("attestation", userVO.getAttestation());
                        startActivity(i);

                    }
                    break;
                case R.id.re_investment:
                    if (userVO != null) {
                        //我的投资
                        startActivity(new Intent(getContext(), MyInvestmentActivity.class));
                    } else {
                        Toast.makeText(getActivity(), "登录信息有误,请退出后重新登陆!", Toast.LENGTH_SHORT).show();
                    }

                    break;
                case R.id.re_tradedetail:
                    //交易详情
                    startActivity(new Intent(getContext(), TradeDetailActivity.class));
                    break;

                case R.id.re_coupon:
                    if (userVO != null) {
                        //我的优惠券
                        startActivity(new Intent(getContext(), CouponListTypeActivity.class));

                    } else {
                        Toast.makeText(getActivity(), "登录信息有误,请退出后重新登陆!", Toast.LENGTH_SHORT).show();
                    }
                    break;


                case R.id.message:
                    //消息
                    startActivity(new Intent(getContext(), MessageActivity.class));
                    break;
                // wait and renzheng exist only in the popup layout, and showPopupWindow sets
                // mPopWindow before attaching this listener to them.
                case R.id.wait:
                    mPopWindow.dismiss();
                    break;
                case R.id.renzheng:
                    startActivity(new Intent(getContext(), ShowMyBankCardOfUnbindedActivity.class));
                    mPopWindow.dismiss();
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_root2_my1, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Blanks the three amount texts so old values are not shown while the new request is
        // pending.
        initView();

        requestMyAssetsIfLogin();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (this.getUserVisibleHint()) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView and initListener need the bound views, so they run here, after ButterKnife.bind
        // in onCreateView.
        initView();
        initListener();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The verification popup goes with the view it is shown over.
        if (mPopWindow != null) {
            mPopWindow.dismiss();
        }
    }

    /**
     * Clears only the balance, yesterday income and total assets texts; the other views keep their
     * last values.
     */
    private void initView() {
        purseremain.setText("");
        zuorishouyi.setText("");
        textViewTotalAssets.setText("");
    }


    private void initListener() {
        message.setOnClickListener(limitClickOnClickListener);
        //titleBar监听
        titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startKefuChart();
            }
        });
        titleBar.setRightBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MoreActivity only when logged in and passes the last known attestation,
                // which is 0 before any response.
                if(UserUtil.isLogined()){
                    startActivity(new Intent(getContext(), MoreActivity.class).putExtra("code", attestation));

                }else{
                    Toast.makeText(getActivity(), "您未登录,请先登录", Toast.LENGTH_SHORT).show();
                }

            }
        });

        purseremain.setOnClickListener(limitClickOnClickListener);
        withdrawl.setOnClickListener(limitClickOnClickListener);
        recharge.setOnClickListener(limitClickOnClickListener);
        reInvestment.setOnClickListener(limitClickOnClickListener);
        reIdentification.setOnClickListener(limitClickOnClickListener);
        reTradedetail.setOnClickListener(limitClickOnClickListener);
        reCoupon.setOnClickListener(limitClickOnClickListener);
        yesterdayEarnings.setOnClickListener(limitClickOnClickListener);
        propertytotal.setOnClickListener(limitClickOnClickListener);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                requestMyAssetsIfLogin();
                // The spinner stops at once rather than when the response arrives, because the
                // request is asynchronous.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    /**
     * Opens the chat screen through KFAPIs.startChat with a fixed title. The callback logs its
     * button events and shows a toast only for the top-right button.
     */
    private void startKefuChart() {
        KFAPIs.startChat(getActivity(),
                "YOUR_KEFU_ID",
                "客服小秘书",// 会话界面的标题
                null,
                false,
                0,
                null,
                null,
                true,
                true,

                new KFCallBack() {
                    @Override
                    public void OnChatActivityTopRightButtonClicked() {
                        Log.d("KFMainActivity", "右上角回调接口调用");
                        Toast.makeText(getActivity(), "右上角回调接口调用", Toast.LENGTH_SHORT).show();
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
                    public Boolean useTopRightBtnDefaultAction() {
                        return true;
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

    @Override
    public void fragmentSelected() {
        // Implements MainActivity.FragmentSelectedListener and refreshes the data the same way
        // onResume does.
        requestMyAssetsIfLogin();
    }

    public void requestMyAssetsIfLogin() {
        // The cast requires MainActivity as host. The user is sent to LoginActivity only when
        // logged out and getIndex is 3; every other case sends the request, including a logged-out
        // user on another index.
        if (!UserUtil.isLogined() && ((MainActivity) getActivity()).getIndex() == 3) {
            getActivity().startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            requestMyAssetsApi();
        }

    }
    /*
       用户资产信息接口
    */

    private void requestMyAssetsApi() {
        // With no logged-in user the map is posted without userId and access_token.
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
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO uservo, int id) {
                DecimalFormat df = new DecimalFormat("0.00");
                if (null != uservo) {
                    // invateView runs first and assigns userVO, so the fields set below and later
                    // clicks all reflect this same response.
                    invateView(uservo);
                    yue = uservo.getPropertyVO().getPoolAmount();
                    // The stored income strings come from BigDecimalUtil.CalculationMoney, not
                    // from the divide-by-100 formatting used for the on-screen texts.
                    accumulationProfit = String.valueOf(BigDecimalUtil.CalculationMoney(uservo.getPropertyVO().getAccumulationProfit()));
                    todayIncome = String.valueOf(BigDecimalUtil.CalculationMoney(uservo.getTodayIncome()));
                    yesterdayIncome = String.valueOf(BigDecimalUtil.CalculationMoney(uservo.getYesterDayIncome()));
                    remainingWithdrawals = uservo.getUserVO().getRemainingWithdrawals();

                    // Any non-zero unread count shows the dot and 0 hides it, so the dot follows
                    // each response.
                    if (uservo.getUnreadMsgCount() != 0) { //消息提示
                        mTvMessagePoint.setVisibility(View.VISIBLE);
                    } else {
                        mTvMessagePoint.setVisibility(View.GONE);
                    }

                }
            }
        };

        HttpUtil.post(getActivity(), map, accountinfo);
    }

    /*
     控件填充
     */
    private void invateView(UserVOAndpPropetryVO uservo) {
        //获取用户的实名认证信息
        userVO = uservo.getUserVO();
        //第一次进入我的界面并且未实名认证
        if (isVisible && first && userVO.getAttestation() == 0) {
            first = false;
            showPopupWindow();
        }

        // Unverified users get withdraw, recharge and sx hidden and the verify entry shown;
        // verified users get the three shown again and the verify entry hidden.
        if (userVO.getAttestation() == 0) {
            ifbindedtv.setText("请先实名认证");
            withdrawl.setVisibility(View.GONE);
            recharge.setVisibility(View.GONE);
            sx.setVisibility(View.GONE);
            reIdentification.setVisibility(View.VISIBLE);
        } else {
            withdrawl.setVisibility(View.VISIBLE);
            recharge.setVisibility(View.VISIBLE);
            sx.setVisibility(View.VISIBLE);
            ifbindedtv.setText("已绑定银行卡");
            reIdentification.setVisibility(View.GONE);

        }

        DecimalFormat df = new DecimalFormat("0.00");
        /**
         * 总资产
         */
        String totalText = String.valueOf(df.format(uservo.getPropertyVO().getTotalAmount() / 100.00));

        textViewTotalAssets.setText(totalText);

        /**
         * 余额
         */
        String balanceText = String.valueOf(df.format(uservo.getPropertyVO().getPoolAmount() / 100.00));

        purseremain.setText(balanceText);

        /**
         * 卡券红包
         */
        // The coupon text for redPacketNum 3 reads "(卡券-3张)".
        tvCoupon.setText("(卡券-" + uservo.getRedPacketNum() + "张)");

        /*
         * yesterdayIncome 昨日收益=zuorishouyi
         * todayIncome     当日收益=dangrishouyi
         * accumulationProfit 累计收益
         */

        String yesterdayText = String.valueOf(df.format(uservo.getYesterDayIncome() / 100.00));

        zuorishouyi.setText(yesterdayText);  //昨日收益的类 yesterdayIncome

        //实名认证状态，0为未认证
        attestation = uservo.getUserVO().getAttestation();

    }


    /*
      实名认证提示框
       */
    private void showPopupWindow() {
        // 利用layoutInflater获得View
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popupwindow_myfragment, null);
        // The last argument makes the popup focusable, so it takes input focus while shown.
        mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        TextView wait = (TextView) contentView.findViewById(R.id.wait);
        TextView renzheng = (TextView) contentView.findViewById(R.id.renzheng);

        wait.setOnClickListener(limitClickOnClickListener);
        renzheng.setOnClickListener(limitClickOnClickListener);

        mPopWindow.setContentView(contentView);
        // scrollView serves only as the anchor for the window; Gravity.CENTER with zero offsets
        // centers the popup on screen.
        mPopWindow.showAtLocation(scrollView, Gravity.CENTER, 0, 0);


    }
}
