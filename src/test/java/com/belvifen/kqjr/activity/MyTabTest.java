package com.belvifen.kqjr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvifen.kqjr.AppTestBase;
import com.belvifen.kqjr.db.Table_user;
import com.donglang.donglanglc.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The 我的 tab: figures from the user property, the unverified popup, and the screens its tiles open. */
public class MyTabTest extends AppTestBase {

    @Test
    public void loggedOutTabOpensLoginAndTilesWithoutUserSayLoginInfoWrong() {
        MainActivity main = myTab();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        for (int id : new int[]{R.id.re_investment, R.id.withdrawl, R.id.recharge, R.id.re_coupon}) {
            tap(main.findViewById(id));
            assertEquals("登录信息有误,请退出后重新登陆!", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void verifiedUserSeesAssetsAndPullToRefreshReloadsThem() throws Exception {
        Table_user user = login(VERIFIED);
        MainActivity main = myTab();
        waitFor(() -> text(main, R.id.textView_total_assets).length() > 0);
        assertEquals("15000.00", text(main, R.id.textView_total_assets));
        assertEquals("10000.00", text(main, R.id.purseremain));
        assertEquals("(卡券-4张)", text(main, R.id.tv_coupon));
        assertEquals("3.10", text(main, R.id.zuorishouyi));
        assertEquals("已绑定银行卡", text(main, R.id.ifbindedtv));
        for (int id : new int[]{R.id.tv_message_point, R.id.withdrawl, R.id.recharge}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, main.findViewById(R.id.re_identification).getVisibility());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        // 100 元 leave the balance on the server; pulling the tab down shows the new figures.
        post(base(), user, "/openapi/withdrawal/apply", "userId", user.getUserId(), "amount", "10000");
        refresh(main);
        waitFor(() -> text(main, R.id.purseremain).equals("9900.00"));
        assertEquals("14900.00", text(main, R.id.textView_total_assets));
    }

    @Test
    public void tilesOpenTheirScreensWithTheLoadedFigures() throws Exception {
        login(VERIFIED);
        MainActivity main = myTab();
        waitFor(() -> text(main, R.id.textView_total_assets).length() > 0);

        Activity assets = open(next(main, R.id.propertytotal, AssetDetailsActivity.class));
        waitFor(() -> text(assets, R.id.asset_total).length() > 0);
        assertEquals("15000.00 10000.00 5000.00 568.00", text(assets, R.id.asset_total) + " " + text(assets, R.id.asset_balance)
                + " " + text(assets, R.id.asset_frozen) + " " + text(assets, R.id.asset_profit));

        Activity earnings = open(next(main, R.id.yesterday_earnings, EarningsDetailsActivity.class));
        assertEquals("568.0 3.2 3.1", text(earnings, R.id.tv_leijishouyi) + " " + text(earnings, R.id.dangrishouyi)
                + " " + text(earnings, R.id.zuorishouyi));

        next(main, R.id.purseremain, MyPurseActivity.class);
        Intent withdraw = next(main, R.id.withdrawl, PreWithdrawlActivity.class);
        assertEquals(1000000.0, withdraw.getDoubleExtra("canUseAmount", 0), 0);
        assertEquals(3, withdraw.getIntExtra("remainingWithdrawals", 0));
        assertEquals(1, next(main, R.id.recharge, PreRechargeActivity.class).getIntExtra("attestation", 0));
        next(main, R.id.re_investment, MyInvestmentActivity.class);
        next(main, R.id.re_coupon, CouponListTypeActivity.class);

        Activity trades = open(next(main, R.id.re_tradedetail, TradeDetailActivity.class));
        ListView tradeList = trades.findViewById(R.id.trade_list);
        waitFor(() -> tradeList.getAdapter().getCount() == 5);
        assertEquals("投资稳盈30天-第1期", row(tradeList, 0).get("remark"));
        assertEquals("2000.0", row(tradeList, 0).get("amount"));

        Activity messages = open(next(main, R.id.message, MessageActivity.class));
        ListView messageList = messages.findViewById(R.id.message_list);
        waitFor(() -> messageList.getAdapter().getCount() == 3);
        assertEquals("新产品上线", row(messageList, 0).get("title"));
        ((TabLayout) messages.findViewById(R.id.message_tabs)).getTabAt(1).select();
        waitFor(() -> messageList.getAdapter().getCount() == 3 && "邀请奖励".equals(row(messageList, 0).get("title")));
    }

    @Test
    public void unverifiedUserGetsThePopupOnceAndIsSentToTheBankCardScreen() throws Exception {
        login(UNVERIFIED);
        MainActivity main = myTab();
        waitFor(() -> main.findViewById(R.id.re_identification).getVisibility() == View.VISIBLE
                && text(main, R.id.ifbindedtv).equals("请先实名认证"));
        assertEquals(View.GONE, main.findViewById(R.id.withdrawl).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.recharge).getVisibility());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        tap(popup.getContentView().findViewById(R.id.wait));
        assertFalse(popup.isShowing());
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        // A reload does not show it again.
        ((TextView) main.findViewById(R.id.textView_total_assets)).setText("");
        refresh(main);
        waitFor(() -> text(main, R.id.textView_total_assets).length() > 0);
        assertSame(popup, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        next(main, R.id.re_identification, ShowMyBankCardOfUnbindedActivity.class);
        Activity purse = open(next(main, R.id.purseremain, MyPurseActivity.class));
        waitFor(() -> text(purse, R.id.nianlihualv).equals("8.25%"));
        assertEquals("暂无收益", text(purse, R.id.yesterday_shouyi));

        // On a fresh tab, 去认证 opens the bank card screen, which shows itself and goes back.
        MainActivity again = myTab();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != popup);
        PopupWindow second = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(second.getContentView().findViewById(R.id.renzheng));
        assertFalse(second.isShowing());
        Intent intent = shadowOf(again).getNextStartedActivity();
        assertEquals(ShowMyBankCardOfUnbindedActivity.class.getName(), intent.getComponent().getClassName());
        Activity card = open(intent);
        ViewGroup bar = card.findViewById(R.id.titleBar);
        assertEquals("我的银行卡", ((TextView) bar.getChildAt(1)).getText().toString());
        tap(bar.getChildAt(0));
        assertTrue(card.isFinishing());
    }

    @Test
    public void userVerifiedAfterTheFirstLoadGetsWithdrawAndRechargeBackOnReload() throws Exception {
        Table_user user = login(UNVERIFIED);
        MainActivity main = myTab();
        waitFor(() -> text(main, R.id.ifbindedtv).equals("请先实名认证"));
        assertEquals(View.GONE, main.findViewById(R.id.sx).getVisibility());
        post(base(), user, "/openapi/user/bank", "realname", "赵六", "idCard", "110101199001011234",
                "bankNumber", "6222021234567890123", "bankPhone", "13900000000");
        refresh(main);
        waitFor(() -> text(main, R.id.ifbindedtv).equals("已绑定银行卡"));
        for (int id : new int[]{R.id.withdrawl, R.id.sx, R.id.recharge}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
    }

    @Test
    public void purseShowsYesterdayIncomeBalanceRateAndTotal() throws Exception {
        login(VERIFIED);
        Activity purse = Robolectric.buildActivity(MyPurseActivity.class).setup().get();
        waitFor(() -> text(purse, R.id.nianlihualv).equals("8.25%"));
        assertEquals("3.1 10000.0 8.25% 568.0", text(purse, R.id.yesterday_shouyi) + " " + text(purse, R.id.totalmoney)
                + " " + text(purse, R.id.nianlihualv) + " " + text(purse, R.id.leijishouyi));

    }

    // ------------------------------------------------------------------ helpers shared by this tests

    private static MainActivity myTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(3).select();
        idle();
        return main;
    }

    private static void refresh(Activity main) throws Exception {
        SwipeRefreshLayout layout = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("page3")
                .getView().findViewById(R.id.swipeRefreshLayout);
        refresh(layout);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> row(ListView list, int position) {
        return (Map<String, String>) list.getAdapter().getItem(position);
    }

    /** Taps the view and returns the screen it started, checking its class. */
    static Intent next(Activity activity, int viewId, Class<?> expected) {
        tap(activity.findViewById(viewId));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()),
                intent).setup().get();
    }
}
