/*
 * Covers buying product 2 as the verified seed user. Each test logs in through AppTestBase.login,
 * drives screens by clicks and reads outcomes from started intents, toasts and direct requests to
 * the test server. amountScreen fills the amount screen's intent from the server's own product
 * details. The private post prefixes userId 1001 to each direct request.
 */
package com.belvifen.kqjr.activity;

import static com.belvifen.kqjr.activity.ProductListTest.count;
import static com.belvifen.kqjr.activity.ProductListTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.belvifen.kqjr.AppTestBase;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.db.Table_user;
import com.donglang.donglanglc.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Buying: the amount screen with its checks, the coupon choice, the order and the short-balance recharge. */
public class BuyTest extends AppTestBase {

    private Table_user user;

    @Test
    public void buyWithCouponPlacesTheOrder() throws Exception {
        ProductInputAmountActivity buy = amountScreen();
        // These are three rejected amounts, each checked by its toast: an empty field, 999.99, and
        // 120000.01. The last is one cent above the remaining amount, which is 12000000 cents as
        // checked at the end.
        buy(buy, "", "请输入投资金额");
        buy(buy, "999.99", "投资金额不能低于起投金额");
        buy(buy, "120000.01", "投资金额不能大于剩余可投金额");

        buy.findViewById(R.id.tv_rule).performClick();
        Intent rules = shadowOf(buy).getNextStartedActivity();
        assertEquals(CouponUseRuleActivity.class.getName(), rules.getComponent().getClassName());
        Activity rule = Robolectric.buildActivity(CouponUseRuleActivity.class, rules).setup().get();
        ((ViewGroup) rule.findViewById(R.id.titleBar_recharge)).getChildAt(0).performClick();
        assertTrue(rule.isFinishing());

        // 选择优惠券: the 20 元 cash coupon (id 7) of the product's four.
        buy.findViewById(R.id.rl_coupon).performClick();
        Intent choose = shadowOf(buy).getNextStartedActivity();
        assertEquals("2", choose.getStringExtra("productId"));
        Activity coupons = Robolectric.buildActivity(CouponsCanUseActivity.class, choose).setup().get();
        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 4);
        // Row 2 is the third of the four coupons. Choosing it finishes the coupon screen with the
        // id as result and sets the static hongbaojine to 2000.0, the coupon's 20 in cents.
        row(list, 2).performClick();
        assertTrue(coupons.isFinishing());
        Intent choice = shadowOf(coupons).getResultIntent();
        assertEquals("7", choice.getStringExtra("respacketId"));
        assertEquals(2000.0, ProductInputAmountActivity.hongbaojine, 0);
        // Separately built activities are not linked, so the result is handed to the amount screen
        // by hand, paired with the intent that started the coupon screen.
        shadowOf(buy).receiveResult(choose, shadowOf(coupons).getResultCode(), choice);
        assertEquals("现金红包:20元", text(buy, R.id.tv_coupon));

        ((EditText) buy.findViewById(R.id.et_amount)).setText("3000");
        buy.findViewById(R.id.bt_buy).performClick();
        waitFor(() -> buy.isFinishing());
        Intent over = shadowOf(buy).getNextStartedActivity();
        assertEquals(DingGouOverActivity.class.getName(), over.getComponent().getClassName());
        Activity done = Robolectric.buildActivity(DingGouOverActivity.class, over).setup().get();
        done.findViewById(R.id.cancel).performClick();
        assertTrue(done.isFinishing());

        // 10000.00 minus 3000 plus the 20 coupon leaves 7020.00, which is 702000 cents in the
        // pool.
        assertEquals(702000, post("/openapi/user/property/v2").getJSONObject("propertyVO").getLongValue("poolAmount"));
        // The remaining amount drops by the full 3000 (300000 cents) despite the coupon, and the
        // used coupon leaves three of four usable.
        assertEquals(12000000 - 300000, post("/api/product/details", "productId", "2").getJSONObject("productVO").getLongValue("remainAmount"));
        assertEquals(3, post("/openapi/redpacket/canuse/list", "productId", "2").getJSONArray("userRedPacketVOs").size());
    }

    @Test
    public void shortBalanceLeadsToRechargeCarryingTheOrder() throws Exception {
        ProductInputAmountActivity buy = amountScreen();
        ((EditText) buy.findViewById(R.id.et_amount)).setText("12000.5");
        buy.findViewById(R.id.bt_buy).performClick();
        assertEquals("账户余额不足，请先充值", ShadowToast.getTextOfLatestToast());
        Intent recharge = shadowOf(buy).getNextStartedActivity();
        assertEquals(PreRechargeActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals(2, recharge.getIntExtra("from", 1));
        assertEquals("2", recharge.getStringExtra("productid"));
        // The values are in cents: the shortfall 12000.50 - 10000.00 = 2000.50 is under
        // orderAmount, and the full 12000.50 is under amount. The web URL below pairs them the
        // other way round.
        assertEquals("200050", recharge.getStringExtra("orderAmount"));
        assertEquals("1200050", recharge.getStringExtra("amount"));

        Activity pre = Robolectric.buildActivity(PreRechargeActivity.class, recharge).setup().get();
        waitFor(() -> text(pre, R.id.bankcardweihao).equals("尾号3445") && field(pre, "mobile") != null);
        pre.findViewById(R.id.precharge_bt).performClick();
        Intent web = shadowOf(pre).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // userRedPacketIds is empty because this test chose no coupon.
        assertEquals("https://api.recharge.example//api/recharge?interfaceType=3&amount=200050&mobile=13800000001"
                + "&productId=2&orderAmount=1200050&userRedPacketIds=", web.getStringExtra("url"));
    }

    @Test
    public void couponListPagesRefreshesAndReturnsARateCoupon() throws Exception {
        user = login(VERIFIED);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponsCanUseActivity.class).putExtra("productId", "2");
        Activity coupons = Robolectric.buildActivity(CouponsCanUseActivity.class, intent).setup().get();
        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 4);

        // A failed next page says so, and the same page is asked for again.
        System.setProperty("stub.server", "http://127.0.0.1:1");
        ProductListTest.pull(coupons.findViewById(R.id.springView), list, false);
        waitFor(() -> "网络状态不好，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, field(coupons, "page"));
        System.setProperty("stub.server", base());
        ProductListTest.pull(coupons.findViewById(R.id.springView), list, false);
        waitFor(() -> "数据加载完毕".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.zanwushuju, shadowOf(list.getBackground()).getCreatedFromResId());
        assertEquals(4, count(list));

        // Spending coupon 10 on the server, then a pull from the top, must drop it from the list,
        // taking four rows to three.
        post("/openapi/orderform/order", "productId", "2", "amount", "100000", "userRedPacketIds", "10");
        ProductListTest.pull(coupons.findViewById(R.id.springView), list, true);
        waitFor(() -> count(list) == 3);

        // Row 1 is the rate coupon. The result carries its id, label, type 2 and the 1.0% rate as
        // the fraction 0.01.
        row(list, 1).performClick();
        Intent choice = shadowOf(coupons).getResultIntent();
        assertEquals("4", choice.getStringExtra("respacketId"));
        assertEquals("加息券:1.0%", choice.getStringExtra("couponname"));
        assertEquals(2, choice.getIntExtra("respacketType", 0));
        assertEquals(0.01, choice.getDoubleExtra("jiaxi", 0), 1e-9);
    }

    /** The amount screen for product 2 as the detail screen opens it, for the verified user. */
    private ProductInputAmountActivity amountScreen() throws Exception {
        user = login(VERIFIED);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductInputAmountActivity.class);
        BaseActivity.putJsonDataToIntent(post("/api/product/details", "productId", "2").getJSONObject("productVO"), intent);
        ProductInputAmountActivity buy = Robolectric.buildActivity(ProductInputAmountActivity.class, intent).setup().get();
        assertEquals("年化收益：8.5%+1.0%", text(buy, R.id.tv_rate));
        waitFor(() -> text(buy, R.id.tv_balance).equals("可用余额：10000.0元"));
        return buy;
    }

    /**
     * ShadowToast reports only the latest toast, so each call checks the message its own click
     * raised.
     */
    private static void buy(Activity buy, String amount, String toast) {
        ((EditText) buy.findViewById(R.id.et_amount)).setText(amount);
        buy.findViewById(R.id.bt_buy).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Asks the server stand-in directly, as the verified user. */
    private JSONObject post(String path, String... params) throws Exception {
        // userId and 1001 go first, then the caller's pairs; params must be name/value pairs or
        // postText reads past the end.
        String[] form = new String[params.length + 2];
        form[0] = "userId";
        form[1] = "1001";
        System.arraycopy(params, 0, form, 2, params.length);
        return post(base(), user, path, form);
    }
}
