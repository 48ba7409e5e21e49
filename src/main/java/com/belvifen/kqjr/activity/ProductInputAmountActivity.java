/*
 * Takes an amount in yuan for the product passed in the intent, converts it to fen and checks it
 * against the product's minimum, its remaining amount and the user's balance. The balance is
 * fetched on every onResume into poolAmount, and buying cannot go on until a reply has filled it.
 * A coupon picked in CouponsCanUseActivity comes back through onActivityResult into respacketId,
 * while its red-packet value arrives in the static hongbaojine and is subtracted before the
 * balance test. When the balance covers the rest, the order is posted; otherwise
 * PreRechargeActivity opens with the shortfall and the order data.
 */
package com.belvifen.kqjr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.ProductVO;
import com.belvifen.kqjr.bean.valueobject.UserVOAndpPropetryVO;
import com.belvifen.kqjr.http.HttpAddress;
import com.belvifen.kqjr.http.HttpInterface;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.AccountInfoHttpInterface;
import com.belvifen.kqjr.utils.BigDecimalUtil;
import com.belvifen.kqjr.utils.ResultCheckUtil;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.widget.CommonTitleBar;

import java.math.BigDecimal;

import okhttp3.Call;

/**
 * 输入购买金额：校验起投、剩余可投与余额，选优惠券，下单；余额不足去充值
 */
public class ProductInputAmountActivity extends BaseActivity {
    /**
     * Amount (fen) of the chosen red packet, set by CouponsCanUseActivity; 0 for a rate coupon.
     */
    public static double hongbaojine;
    /**
     * Ties the coupon pick to onActivityResult, which ignores any other request code.
     */
    private static final int REQUEST_COUPON = 1;
    private ProductVO productVO;
    private TextView mTvBalance;
    private TextView mTvCoupon;
    private EditText mEtAmount;
    /**
     * The user's balance in fen; null until the account reply arrives.
     */
    private Double poolAmount;
    /**
     * Id of the chosen coupon from the "respacketId" result extra; null until one is chosen, and
     * passed as it stands both with the order and to the recharge screen.
     */
    private String respacketId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_productinputamount);
        // Reset here because the static outlives a single screen; a red packet from an earlier
        // purchase would otherwise lower the balance this purchase needs.
        hongbaojine = 0;
        // Every label below and both limits checked in buy come from this product.
        productVO = getIntentJsonObject(ProductVO.class);
        ((CommonTitleBar) findViewById(R.id.titleBar)).setTitleTxt("购买");
        ((TextView) findViewById(R.id.tv_name)).setText(productVO.getName());
        String rate = BigDecimalUtil.CalculationRate(productVO.getRate()) + "%";
        // The platform's added rate is appended as a second percentage only when it is nonzero.
        if (productVO.getPlatformAddRate() != 0) {
            rate += "+" + BigDecimalUtil.CalculationRate(productVO.getPlatformAddRate()) + "%";
        }
        ((TextView) findViewById(R.id.tv_rate)).setText("年化收益：" + rate);
        ((TextView) findViewById(R.id.tv_atleast)).setText("起投金额：" + BigDecimalUtil.CalculationMoney(productVO.getMinQuota()) + "元");
        ((TextView) findViewById(R.id.tv_remain)).setText("剩余可投：" + BigDecimalUtil.CalculationMoney(productVO.getRemainAmount()) + "元");
        mTvBalance = (TextView) findViewById(R.id.tv_balance);
        mTvCoupon = (TextView) findViewById(R.id.tv_coupon);
        mEtAmount = (EditText) findViewById(R.id.et_amount);
        // These three views report to onClick, which this class gets as the click listener of
        // BaseActivity.
        findViewById(R.id.rl_coupon).setOnClickListener(this);
        findViewById(R.id.tv_rule).setOnClickListener(this);
        findViewById(R.id.bt_buy).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also on return from recharging.
        requestBalance();
    }

    /**
     * Posts the user id and token. On a reply that carries a property VO, it stores the pool
     * amount in fen and shows it in yuan; errors and empty replies leave poolAmount and the label
     * as they were.
     */
    private void requestBalance() {
        HttpParam map = new HttpParam();
        map.put("userId", UserUtil.getLoginedUserId());
        map.put("access_token", UserUtil.getLoginedAssetsToken());
        HttpUtil.post(this, map, new AccountInfoHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
                if (result != null && result.getPropertyVO() != null) {
                    poolAmount = (double) result.getPropertyVO().getPoolAmount();
                    mTvBalance.setText("可用余额：" + BigDecimalUtil.CalculationMoney(poolAmount) + "元");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_coupon:
                Intent intent = new Intent(this, CouponsCanUseActivity.class);
                // The product id goes as a string extra so the coupon screen knows which product
                // is being bought.
                intent.putExtra("productId", "" + productVO.getId());
                startActivityForResult(intent, REQUEST_COUPON);
                break;
            case R.id.tv_rule:
                startActivity(new Intent(this, CouponUseRuleActivity.class));
                break;
            case R.id.bt_buy:
                buy();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CouponsCanUseActivity answers with result code 0; a choice comes with data.
        if (requestCode == REQUEST_COUPON && data != null) {
            respacketId = data.getStringExtra("respacketId");
            mTvCoupon.setText(data.getStringExtra("couponname"));
        }
    }

    /**
     * Runs its checks in a fixed order and acts on the first that fails: empty text, unparseable
     * text or more than two decimals, below the minimum, above the remaining amount, balance not
     * loaded, balance too small. The order is posted only when every check passes.
     */
    private void buy() {
        String text = mEtAmount.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            toast("请输入投资金额");
            return;
        }
        long amount; // 分
        try {
            BigDecimal yuan = new BigDecimal(text);
            // A scale above 2 means fractions of a fen. For example, "100.5" has scale 1 and
            // becomes 10050 fen, while "100.555" gets the same toast as unparseable text.
            if (yuan.scale() > 2) {
                throw new NumberFormatException();
            }
            amount = yuan.multiply(new BigDecimal(100)).longValue();
        } catch (NumberFormatException e) {
            toast("请输入正确的投资金额");
            return;
        }
        if (amount < productVO.getMinQuota()) {
            toast("投资金额不能低于起投金额");
        } else if (amount > productVO.getRemainAmount()) {
            toast("投资金额不能大于剩余可投金额");
        } else if (poolAmount == null) {
            toast("未获取到账户余额，请稍后重试");
            requestBalance();
        } else if (amount - hongbaojine > poolAmount) {
            // The red packet pays its part; the balance must cover the rest.
            toast("账户余额不足，请先充值");
            Intent intent = new Intent(this, PreRechargeActivity.class);
            intent.putExtra("from", 2);
            intent.putExtra("productid", "" + productVO.getId());
            // Shortfall in fen. Buying 10000 with a 2000 red packet and a balance of 5000 sends
            // "3000"; the long cast drops any fraction left by the doubles.
            intent.putExtra("orderAmount", "" + (long) (amount - hongbaojine - poolAmount));
            intent.putExtra("respacketId", respacketId);
            intent.putExtra("amount", "" + amount);
            startActivity(intent);
        } else {
            order(amount);
        }
    }

    /**
     * Posts the amount in fen and the coupon id to HttpAddress.Buy. When ResultCheckUtil.check
     * accepts the reply, it opens DingGouOverActivity and finishes, so going back skips this form.
     */
    private void order(long amount) {
        HttpParam params = new HttpParam();
        params.put("userId", UserUtil.getLoginedUserId());
        params.put("productId", "" + productVO.getId());
        params.put("amount", "" + amount);
        params.put("userRedPacketIds", respacketId);
        HttpUtil.post(this, params, new HttpInterface<BaseResultBody>() {
            @Override
            public String getService_URI() {
                return HttpAddress.Buy;
            }

            @Override
            public void onResponse(BaseResultBody baseResult, BaseResultBody result, int id) {
                if (ResultCheckUtil.check(ProductInputAmountActivity.this, baseResult)) {
                    startActivity(new Intent(ProductInputAmountActivity.this, DingGouOverActivity.class));
                    finish();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    private void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
