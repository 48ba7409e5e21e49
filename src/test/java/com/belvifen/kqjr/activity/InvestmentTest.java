/*
 * Checks 我的投资 (MyInvestmentActivity) against the test server: a frozen total and two fragment
 * pages, held and finished, each a RecyclerView inside a SpringView. The test seeds extra orders,
 * drives the SpringView with synthetic touch gestures to load more and to refresh, and follows a
 * row's service button to WebActivity. It then downloads the agreement page with OkHttp to check
 * its text. A local HttpServer that replies with no body stands in for the signing service through
 * the `stub.server` property, to reach the failure toast.
 */
package com.belvifen.kqjr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.belvifen.kqjr.AppTestBase;
import com.belvifen.kqjr.activity.fragment.HoldingFragment;
import com.belvifen.kqjr.activity.fragment.InvestmentDoneFragment;
import com.belvifen.kqjr.bean.valueobject.SystemSetting;
import com.belvifen.kqjr.db.Table_user;
import com.belvifen.kqjr.utils.OnLineStringUtil;
import com.donglang.donglanglc.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** 我的投资: the frozen total, the held and finished orders, and a row's service agreement. */
public class InvestmentTest extends AppTestBase {

    @Test
    public void heldAndFinishedOrdersPageRefreshAndOpenTheirAgreements() throws Exception {
        Table_user user = login(VERIFIED);
        // The agreement pulls its company text from the saved system parameters, which the start
        // screen would normally have stored.
        keepSystemSettings(base());
        for (int i = 0; i < 9; i++) { // 9 more held orders: 11 in all, two pages of 10
            post(base(), user, "/openapi/orderform/order", "userId", user.getUserId(), "productId", "2", "amount", "100000");
        }
        MyInvestmentActivity activity = Robolectric.buildActivity(MyInvestmentActivity.class).setup().get();
        // The total arrives from its own request, so the test waits for its text before looking at
        // the pages.
        waitFor(() -> text(activity, R.id.totalmoney).equals("14000.0"));
        // The two pages are found by fragment class, not by position in the fragment manager.
        View holding = page(activity, HoldingFragment.class);
        View done = page(activity, InvestmentDoneFragment.class);
        // The held page shows one page of 10 of its 11 orders; the finished page holds 3.
        waitFor(() -> rows(holding) == 10 && rows(done) == 3);

        RecyclerView list = holding.findViewById(R.id.sp_recycler1);
        // The last loaded row must be on screen for an upward drag to count as load more; `idle`
        // lets the scroll apply first.
        list.scrollToPosition(9);
        idle();
        pull(holding, -1);
        waitFor(() -> rows(holding) == 11);
        list.scrollToPosition(10);
        idle();
        // Only 11 orders exist, so a second load more finds nothing and shows the "all loaded"
        // toast.
        pull(holding, -1);
        assertEquals("已加载全部", ShadowToast.getTextOfLatestToast());
        list.scrollToPosition(0);
        idle();
        // A downward drag from the top refreshes, which goes back to the first page of 10.
        pull(holding, 1);
        waitFor(() -> rows(holding) == 10);
        // 300 ms lets the spring-back animation end, after which the list must sit at translation
        // 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0f, list.getTranslationY(), 0);
        pull(done, 1);
        waitFor(() -> rows(done) == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0f, done.findViewById(R.id.sp_recycler1).getTranslationY(), 0);

        // The held page's first row gives an agreement naming the buyer, the platform account and
        // the order number.
        String agreement = agreement(activity, holding);
        assertTrue(agreement, agreement.contains("张三") && agreement.contains("dongllc")
                && agreement.contains("示例金融信息服务有限公司") && agreement.contains("B2025002"));
        agreement = agreement(activity, done);
        assertTrue(agreement, agreement.contains("sampleplatform") && agreement.contains("B2025011"));

        // An empty reply from the signing service: the user is asked to try again.
        HttpServer silent = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        silent.createContext("/", ex -> {
            // A length of -1 sends the 200 status with no body, which is the "empty reply" the
            // screen must handle.
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        silent.start();
        try {
            // From here the app's requests go to the silent server instead of the test server.
            System.setProperty("stub.server", "http://127.0.0.1:" + silent.getAddress().getPort());
            tapService(done, 0);
            waitFor(() -> "请求失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
            // After the failed request no WebActivity may start.
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
        } finally {
            // A delay of 0 stops the server at once, even if the assertions above failed.
            silent.stop(0);
        }
    }

    @Test
    public void userWithoutOrdersSeesTheEmptyImageOnBothTabs() throws Exception {
        // The unverified account has no orders, so both pages stay empty.
        login(UNVERIFIED);
        MyInvestmentActivity activity = Robolectric.buildActivity(MyInvestmentActivity.class).setup().get();
        waitFor(() -> text(activity, R.id.totalmoney).equals("0.0"));
        for (Class<? extends Fragment> type : new Class[]{HoldingFragment.class, InvestmentDoneFragment.class}) {
            RecyclerView list = page(activity, type).findViewById(R.id.sp_recycler1);
            // The empty image is set as the list's background only after the reply, so the wait
            // checks for a background before reading its resource.
            waitFor(() -> list.getBackground() != null
                    && shadowOf(list.getBackground()).getCreatedFromResId() == R.mipmap.zanwushuju);
            assertEquals(0, list.getAdapter().getItemCount());
        }
    }

    /** The system parameters as the start screen keeps them (companyMsg goes into the agreement). */
    static void keepSystemSettings(String base) throws Exception {
        // `post` returns parsed JSON, which is turned back into text and read as a SystemSetting;
        // only its parameter list is stored, under the application context.
        OnLineStringUtil.save(RuntimeEnvironment.getApplication(), JSON.parseObject(
                post(base, null, "/api/sysparam/common").toJSONString(), SystemSetting.class).getSysParamVOs());
    }

    private static View page(MyInvestmentActivity activity, Class<? extends Fragment> type) {
        // The first fragment of the given type wins; if none is attached, the test fails with the
        // type in the message.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type + " not shown");
    }

    private static int rows(View page) {
        // This counts adapter items, not laid-out rows, so it is right even for rows scrolled off
        // screen.
        return ((RecyclerView) page.findViewById(R.id.sp_recycler1)).getAdapter().getItemCount();
    }

    /** Drags the page's SpringView: down (1) to refresh, up (-1) to load more. */
    private static void pull(View page, int direction) {
        View spring = page.findViewById(R.id.SpringView);
        // The 400 is in dp, scaled to pixels by density: at density 1.5 the drag is 600 px, and
        // the sign of direction decides up or down.
        float dy = direction * 400 * spring.getResources().getDisplayMetrics().density;
        // The gesture starts at the centre of the SpringView, so it is not treated as an edge
        // touch.
        float x = spring.getWidth() / 2f, y = spring.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 10 ms apart, each covering a tenth of the distance, so the last move reaches
        // y + dy before the up event at 120 ms.
        for (int i = 1; i <= 10; i++) {
            spring.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        idle();
    }

    private static void tapService(View page, int position) {
        RecyclerView list = page.findViewById(R.id.sp_recycler1);
        // `findViewHolderForAdapterPosition` returns null for a row that is not laid out, so the
        // row must already be on screen.
        tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.order_service));
    }

    /** Taps the first row's agreement button and returns the agreement page WebActivity is given. */
    private static String agreement(MyInvestmentActivity activity, View page) throws Exception {
        tapService(page, 0);
        // A one-slot array lets the lambda below store the intent it found.
        Intent[] web = new Intent[1];
        // The button first makes a request and only then starts WebActivity, so the test polls
        // instead of reading the intent once.
        waitFor(() -> (web[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(WebActivity.class.getName(), web[0].getComponent().getClassName());
        assertEquals("服务协议", web[0].getStringExtra("title"));
        // A fresh OkHttpClient fetches the URL WebActivity was given; try-with-resources closes
        // the response after its body is read.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(web[0].getStringExtra("url")).build()).execute()) {
            return r.body().string();
        }
    }
}
