/*
 * Shows one investment product's details (rate, term, minimum amount, interest start and repayment
 * rules, shelf dates, remaining amount) above three tabbed fragments, and hosts the buy button.
 * Product data first comes from a ProductVO carried by the launching intent. It is then refreshed
 * from the server, and both paths feed the same rendering method. A second request loads the
 * user's account so the buy button can check real-name status. The launch extras type and isshow
 * decide whether the button works, is hidden or shows sold out.
 */
package com.belvifen.kqjr.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.activity.fragment.FoundAssureFragment;
import com.belvifen.kqjr.activity.fragment.InvestmentRecordFragment;
import com.belvifen.kqjr.activity.fragment.ProjectDetailFragment;
import com.belvifen.kqjr.adapter.ViewPagerProductDetailAdapter;
import com.belvifen.kqjr.bean.EventBean;
import com.belvifen.kqjr.bean.ProductDetail;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.ProductVO;
import com.belvifen.kqjr.bean.valueobject.UserVOAndpPropetryVO;
import com.belvifen.kqjr.common.LimitOnClickListener;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.AccountInfoHttpInterface;
import com.belvifen.kqjr.http.httpinterface.ProjectDetailsHttpInterface;
import com.belvifen.kqjr.utils.ResultCheckUtil;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.widget.CommonTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 产品详情页
 *
 */
public class ProDetailActivity extends BaseActivity {
    protected CommonTitleBar mTitleBar;
    protected TextView mTextViewOne;
    protected TextView mTextViewProductRate;
    protected AutoLinearLayout mLlyBody;
    protected TextView mTvShengMoney;
    protected TextView mDeadline;
    protected TextView mAtleast;
    protected TextView mTvProjectName;
    protected TextView mStarttime;
    protected TextView mTvStartName;
    protected TextView mTvEndTime;
    protected TextView mPayway;
    protected TextView mTvHuiTime;
    protected TabLayout mTabLayout;
    protected ViewPager mViewPager;
    protected Button mBuyNow;
    private ArrayList<Fragment> fragments;
    /**
     * Current product: set by initData and replaced by each successful detail response;
     * invateDataToView reads this field rather than its argument, so the two must match.
     */
    private ProductVO productVO;
    private String product_id;
    private boolean isshow = true; // 是否显示购买按钮
    private int type;
    /**
     * Static, so the status of the last product rendered by any instance stays visible to other
     * classes until another product renders.
     */
    public static int productStatus = 0;
    private ViewPagerProductDetailAdapter adapter;
    /**
     * Stays null until the account request returns a non-null result; onClick treats null as a
     * login problem.
     */
    private UserVOAndpPropetryVO.UserVOBean userVO;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_product_detail_new);
        // Must run before initView, which reads type and isshow to configure the buy button.
        initIntentData();
        initView();
        // Needs mViewPager and mTabLayout, which initView looks up.
        initTablayout();
        initListener();

        // initData must precede requestData, because requestData reads the id of the productVO
        // that initData loads from the intent, or product_id when there is none. It also runs after
        // initView, so its values replace the "0" placeholders set there.
        initData();
        requestData();
        requestAttestation();
    }

    /**
     * 请求用户信息
     */
    private void requestAttestation() {
        HttpParam map = new HttpParam();
        // Without a logged-in user the request is sent with no userId.
        if (UserUtil.getLoginedUser() != null) {
            map.put("userId", UserUtil.getLoginedUserId());
        }
        AccountInfoHttpInterface accountinfo = new AccountInfoHttpInterface() {
            // Failures are ignored, leaving userVO null, so a later buy click shows the login
            // error toast.
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
                if (result != null) {
                    userVO = result.getUserVO();
                }
            }
        };
        HttpUtil.post(this, map, accountinfo);
    }

    /**
     * 监听
     */
    private void initListener(){
        mTitleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化新页面传递过来的信息，包括产品id，类型等
     */
    private void initIntentData() {
        // A missing type extra defaults to 2, which initView renders as sold out with a disabled
        // button.
        type = getIntent().getIntExtra("type", 2);
        product_id = getIntent().getStringExtra("product_id");
        isshow = getIntent().getBooleanExtra("isshow", true);
    }

    /**
     * 初始化标签页
     */
    private void initTablayout(){
        //添加Fragment
        fragments = new ArrayList<>();
        // Tab order follows list order, so the detail fragment is the first tab.
        fragments.add(ProjectDetailFragment.newInstance());
        fragments.add(InvestmentRecordFragment.newInstance());
        fragments.add(FoundAssureFragment.newInstance());

        adapter = new ViewPagerProductDetailAdapter(getSupportFragmentManager());
        adapter.setHeaderViewPagerFragments(fragments);
        mViewPager.setAdapter(adapter);

        //配置ViewPager
        mTabLayout.setupWithViewPager(mViewPager);


    }




    /**
     * 请求产品详情
     */
    private void requestData(){
        HttpParam params = new HttpParam();
        ProjectDetailsHttpInterface projectInterface = new ProjectDetailsHttpInterface() {
            @Override
            public void onResponse(BaseResultBody baseResult, ProductDetail result, int id) {
                // Only a response that passes ResultCheckUtil replaces productVO and redraws;
                // otherwise whatever initData showed stays.
                if (ResultCheckUtil.check(ProDetailActivity.this, baseResult)) {
                    productVO = result.getProductVO();
                    invateDataToView(productVO);
                }
            }

            // Network errors are ignored and keep the intent-provided data on screen.
            @Override
            public void onError(Call call, Exception e, int id) {

            }
        };
        // The productVO set by initData, else the product_id extra alone.
        params.put("productId", productVO != null ? "" + productVO.getId() : product_id);
        HttpUtil.post(this, params, projectInterface);
    }

    public void initData() {
        productVO = getIntentJsonObject(ProductVO.class);
        if (productVO != null) {
            invateDataToView(productVO);
            // Checks the field directly but reads it through the getter; the event is sticky, so a
            // subscriber that registers after this post still receives the latest id.
            if (productVO.productShowVO != null) {

                //发送产品ID
                EventBus.getDefault().postSticky(new EventBean(""+productVO.getProductShowVO().getProductId()));
            }
        }
    }

    private void invateDataToView(ProductVO item) {
        if (item != null) {
            // Converting through String.valueOf before multiplying keeps the decimal digits as
            // printed: a rate of 0.085 becomes 8.5, shown as "8.5".
            BigDecimal bd = new BigDecimal(100);
            double depositPercent = new BigDecimal(String.valueOf(productVO.getRate())).multiply(bd).doubleValue();
            String s_deposit = String.valueOf(depositPercent);
            double platformAddRate = productVO.getPlatformAddRate();
            double subsidyPercent = new BigDecimal(String.valueOf(platformAddRate)).multiply(bd).doubleValue();
            String s_subsidy = String.valueOf(subsidyPercent);
            // Without a platform add-on rate the whole text, digits plus "%", is sized 24dp; a
            // rate of 0.085 shows "8.5%".
            if(platformAddRate == 0){
                SpannableString sBuilder = new SpannableString(s_deposit + "%");
                sBuilder.setSpan(new AbsoluteSizeSpan(24, true), 0, s_deposit.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTextViewProductRate.setText(sBuilder);
            }else{
                // Example: rate 0.085 and add-on 0.01 give "8.5% +1.0%"; the 22dp span covers
                // indices 0 to 3 ("8.5%") and the 12dp span covers indices 5 to 9 ("+1.0%"),
                // skipping the space at index 4.
                SpannableString sBuilder = new SpannableString(s_deposit + "% " + "+" + s_subsidy + "%");
                sBuilder.setSpan(new AbsoluteSizeSpan(22, true), 0, s_deposit.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sBuilder.setSpan(new AbsoluteSizeSpan(12, true), s_deposit.length() + 2, s_deposit.length() + 4 + s_subsidy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTextViewProductRate.setText(sBuilder);
            }
            // Copied into the static field on every render, including the refresh.
            productStatus = productVO.status;

            mTitleBar.setTitleTxt(item.getName());
            mTvProjectName.setText(item.getName());
            mDeadline.setText("" + productVO.getDeadline());// 期限
            DecimalFormat numberInstance = new DecimalFormat("0.00");
            Float aFloat = Float
                    .valueOf((float) productVO.getCollectedAmount() / productVO.getTargetAmount());// 百分比
            // The displayed minimum is the stored value divided by 100.
            mAtleast.setText("" + (productVO.getMinQuota() / 100));// 最低

            // Only type 1 shows the full-subscription text; every other value, including
            // unexpected ones, shows the T+1 text.
            if (productVO.getInterestTimeType() == 1) {
                mStarttime.setText("满标计息");
            } else {
                mStarttime.setText("T（成交日）＋1");
            }
            mTvStartName.setText(productVO.getShelveDate());
            mTvEndTime.setText(productVO.getUnshelveDate());
            // Modes 1 and 2 have their own labels; any other value falls through to the last
            // label.
            if (productVO.getInterestModeType() == 1) {
                mPayway.setText("一次性还本付息");
            } else if (productVO.getInterestModeType() == 2) {
                mPayway.setText("等额本息");
            } else {
                mPayway.setText("先息后本");
            }
            // Keeps the first ten characters; the string must be at least ten long or substring
            // throws.
            mTvHuiTime.setText(productVO.getPayBackDate().substring(0, 10));
            // Replaces the "0" that initView sets for non-type-1 launches, so sold-out pages still
            // end up showing the server's remaining amount divided by 100.
            mTvShengMoney.setText((productVO.getRemainAmount() / 100) + "");
        }
    }
    /**
     * Buy flow: a guest goes to LoginActivity; attestation 0 opens the real-name dialog; a null
     * userVO (the request failed or has not answered yet) shows an error toast; otherwise the
     * amount input screen opens.
     */
    @Override
    public void onClick(View v) {
        // 点击立即购买产品
         if (!UserUtil.isLogined()) {
         startActivity(new Intent(this, LoginActivity.class));
         return;
         }
         if (userVO != null && userVO.getAttestation() == 0) {
         showAlertDialog();
         } else if (userVO == null) {
            Toast.makeText(this, "登录信息有误,请退出后重新登录!", Toast.LENGTH_SHORT).show();
         } else {
             Intent intent = new Intent(this, ProductInputAmountActivity.class);
             // Passes on the ProductVO decoded from this activity's intent again, not the
             // productVO refreshed by requestData.
             intent = putJsonDataToIntent(getIntentJsonObject(ProductVO.class), intent);
             startActivity(intent);
         }
    }

    /**
     * 提示尚未实名认证，确定后前往绑卡认证
     */
    private void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示:");
        builder.setMessage("您还未进行过实名认证,是否前去认证!?");
        // Only the positive button navigates, to the bank card binding screen.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(ProDetailActivity.this, ShowMyBankCardOfUnbindedActivity.class));
            }
        });
        // A null listener makes the cancel button just close the dialog.
        builder.setNegativeButton("取消", null);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Created with the activity instance, so it already exists when initView attaches it; each
     * click that LimitOnClickListener passes through goes to onClick.
     */
    LimitOnClickListener click = new LimitOnClickListener() {
        @Override
        public void onLimitClick(View v) {
            ProDetailActivity.this.onClick(v);
        }
    };

    private void initView() {
        mTitleBar = (CommonTitleBar) findViewById(R.id.titleBar);
        mTextViewOne = (TextView) findViewById(R.id.textView_one);
        mTextViewProductRate = (TextView) findViewById(R.id.textView_product_rate);
        mLlyBody = (AutoLinearLayout) findViewById(R.id.lly_body);
        mTvShengMoney = (TextView) findViewById(R.id.tv_sheng_money);
        mDeadline = (TextView) findViewById(R.id.deadline);
        mAtleast = (TextView) findViewById(R.id.atleast);
        mTvProjectName = (TextView) findViewById(R.id.tv_project_name);
        mStarttime = (TextView) findViewById(R.id.starttime);
        mTvStartName = (TextView) findViewById(R.id.tv_start_name);
        mTvEndTime = (TextView) findViewById(R.id.tv_end_time);
        mPayway = (TextView) findViewById(R.id.payway);
        mTvHuiTime = (TextView) findViewById(R.id.tv_hui_time);
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mBuyNow = (Button) findViewById(R.id.buy_now);
        // Attached for every type before the branches; types other than 1 then disable clicking
        // below.
        mBuyNow.setOnClickListener(click);
        if (type == 1) {
            // Re-attaching the same listener has no further effect; type 1 keeps the button active
            // and hides it only when isshow is false.
            mBuyNow.setOnClickListener(click);
            if (!isshow) { // 是否显示购买按钮
                mBuyNow.setVisibility(View.GONE);
            }
        } else if (type == 2) {
            mBuyNow.setVisibility(View.VISIBLE);
            // Must follow setOnClickListener, because setting a listener makes the view clickable
            // again.
            mBuyNow.setClickable(false);
            mBuyNow.setBackgroundColor(Color.parseColor("#999999"));
            mTvShengMoney.setText("0");
            mBuyNow.setText("已售罄");
        } else {
            // Unlike type 2, visibility is left as the layout defines it.
            mBuyNow.setBackgroundColor(Color.parseColor("#999999"));
            mTvShengMoney.setText("0");
            mBuyNow.setText("已售罄");
            mBuyNow.setClickable(false);
        }
    }


}
