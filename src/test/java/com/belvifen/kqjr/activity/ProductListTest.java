/*
 * Robolectric tests exercise the product lists: the 理财 tab (page1) with paging, pull-to-refresh
 * and a filter popup; the 收益中 and 已结束 tabs (page4, page5); and NewerZoneActivity. count and row
 * read RecyclerViews. pull scrolls a list to one end and feeds drag's synthetic touch sequence to
 * the SpringView. assertDetail taps a row and checks that the ProDetailActivity intent carries the
 * type, product_id and json_data that ProDetailTest's detailIntent imitates. Failure cases point
 * the stub.server property at an endpoint where requests fail.
 */
package com.belvifen.kqjr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSONObject;
import com.belvifen.kqjr.AppTestBase;
import com.belvifen.kqjr.db.Table_user;
import com.donglang.donglanglc.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The product lists: the 理财 tab with its filter, 收益中 / 已结束 beside it, and the newbie zone. */
public class ProductListTest extends AppTestBase {

    @Test
    public void productTabShowsRowsByStatusPagesAndRefreshes() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(1).select();
        View page = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("page1").getView();
        RecyclerView list = page.findViewById(R.id.sp_recycler1);
        // The first page holds 10 rows; the next pull loads 2 more, giving 12.
        waitFor(() -> count(list) == 10);

        View first = row(list, 0);
        assertEquals("新手专享30天", text(first, R.id.productfragment_product_name));
        assertEquals(View.VISIBLE, first.findViewById(R.id.xinshou).getVisibility());
        // A newbie row opens the detail with type 1, an earning row with type 2 and a repaid row
        // with type 3.
        assertDetail(main, first, 1, "1");
        View earning = row(list, 5);
        assertEquals("收益中", text(earning, R.id.tv_zhuangtai));
        assertEquals(View.GONE, earning.findViewById(R.id.xinshou).getVisibility());
        assertDetail(main, earning, 2, "6");

        // Pulling up at the end loads the next page: 10 → 12 rows.
        pull(page.findViewById(R.id.SpringView), list, false);
        waitFor(() -> count(list) == 12);
        View repaid = row(list, 10);
        assertEquals("已还款", text(repaid, R.id.tv_zhuangtai));
        assertDetail(main, repaid, 3, "11");

        pull(page.findViewById(R.id.SpringView), list, false);
        // No waitFor here: the toast must already exist after pull's 300 ms of idling, because no
        // further page is requested.
        assertEquals("已加载全部", ShadowToast.getTextOfLatestToast());

        // Pulling down drops the extra page and reloads the first 10.
        pull(page.findViewById(R.id.SpringView), list, true);
        waitFor(() -> count(list) == 10);
        assertEquals("新手专享30天", text(row(list, 0), R.id.productfragment_product_name));
        assertEquals(0f, list.getTranslationY(), 0); // the header has closed again
    }

    @Test
    public void filterPopupKeepsChoicesReloadsAndShowsEmptyOrError() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(1).select();
        View page = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("page1").getView();
        RecyclerView list = page.findViewById(R.id.sp_recycler1);
        waitFor(() -> count(list) == 10);

        PopupWindow popup = openFilter(page.findViewById(R.id.shaixuan));
        View panel = popup.getContentView();
        ((RadioGroup) panel.findViewById(R.id.rg_state)).check(R.id.rb_state_c);
        // The state choice rb_state_c (收益中) leaves the 5 earning products.
        panel.findViewById(R.id.sure_btn).performClick();
        assertFalse(popup.isShowing());
        waitFor(() -> count(list) == 5);
        assertEquals("稳盈30天-第1期", text(row(list, 0), R.id.productfragment_product_name));

        // Reopened, it shows the earlier choice; a tap on the dimmed part closes it unchanged.
        popup = openFilter(page.findViewById(R.id.shaixuan));
        panel = popup.getContentView();
        assertEquals(R.id.rb_state_c, ((RadioGroup) panel.findViewById(R.id.rg_state)).getCheckedRadioButtonId());
        ((RadioGroup) panel.findViewById(R.id.rg_limit)).check(R.id.rb_limit_b);
        panel.findViewById(R.id.all_beijing).performClick();
        assertFalse(popup.isShowing());

        // 收益中 and 15-45 days (kept from the closed popup) and ≥15 %: nothing.
        popup = openFilter(page.findViewById(R.id.shaixuan));
        panel = popup.getContentView();
        // The limit choice survives even though the popup was closed without the sure button.
        assertEquals(R.id.rb_limit_b, ((RadioGroup) panel.findViewById(R.id.rg_limit)).getCheckedRadioButtonId());
        ((RadioGroup) panel.findViewById(R.id.rg_enern)).check(R.id.rb_enern_d);
        panel.findViewById(R.id.sure_btn).performClick();
        // An empty result shows the zanwushuju image as the list background instead of rows.
        waitFor(() -> count(list) == 0 && list.getBackground() != null
                && shadowOf(list.getBackground()).getCreatedFromResId() == R.mipmap.zanwushuju);

        System.setProperty("stub.server", "http://127.0.0.1:1");
        pull(page.findViewById(R.id.SpringView), list, true);
        // With the server unreachable, the refresh ends in the network toast.
        waitFor(() -> "网络状态不好，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void earningAndEndedListsLoadRefreshAndToastOnError() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(1).select();
        TabLayout productTabs = main.findViewById(R.id.main_product_tabs);
        productTabs.getTabAt(1).select();
        SuperRecyclerView ing = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("page4")
                .getView().findViewById(R.id.sp_recycler2);
        // The earning tab holds 5 rows before the order.
        waitFor(() -> count(ing.getRecyclerView()) == 5);
        View row = row(ing.getRecyclerView(), 0);
        assertEquals("稳盈30天-第1期", text(row, R.id.productfragment_product_name));
        assertDetail(main, row, 2, "6");

        // Product 4 sold out by an order shows up on the next pull to refresh.
        order(login(VERIFIED), "4", "800000");
        // SuperRecyclerView's own swipe layout is refreshed, not the page's SpringView.
        refresh(ing.getSwipeToRefresh());
        waitFor(() -> count(ing.getRecyclerView()) == 6);

        productTabs.getTabAt(2).select();
        SuperRecyclerView done = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("page5")
                .getView().findViewById(R.id.sp_recycler3);
        waitFor(() -> count(done.getRecyclerView()) == 2);
        assertEquals("稳盈30天-已还款", text(row(done.getRecyclerView(), 0), R.id.productfragment_product_name));
        assertDetail(main, row(done.getRecyclerView(), 0), 3, "11");

        System.setProperty("stub.server", "http://127.0.0.1:1");
        refresh(done.getSwipeToRefresh());
        // On failure the ended list is cleared to 0 rows and the network toast is shown.
        waitFor(() -> count(done.getRecyclerView()) == 0
                && "网络状态不好，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void earningRowOfAPushedProductOpensThatProduct() {
        // Product 8, third in the server's list, pushed to the home page: the list shows it first.
        for (Object p : (List<?>) field(field(server, "api"), "products")) {
            if (((JSONObject) p).getIntValue("id") == 8) ((JSONObject) p).put("pushAppHome", 1);
        }
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(1).select();
        ((TabLayout) main.findViewById(R.id.main_product_tabs)).getTabAt(1).select();
        SuperRecyclerView ing = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("page4")
                .getView().findViewById(R.id.sp_recycler2);
        waitFor(() -> count(ing.getRecyclerView()) == 5);
        View row = row(ing.getRecyclerView(), 0);
        // The count stays 5, but product 8 now comes first.
        assertEquals("稳盈60天-第3期", text(row, R.id.productfragment_product_name));
        assertDetail(main, row, 2, "8");
    }

    @Test
    public void newerZoneListsNewbieProductsWithTheFilter() {
        Activity zone = Robolectric.buildActivity(NewerZoneActivity.class).setup().get();
        RecyclerView list = zone.findViewById(R.id.sp_recycler1);
        // The zone lists only the one newbie product.
        waitFor(() -> count(list) == 1);
        View row = row(list, 0);
        assertEquals("新手专享30天", text(row, R.id.productfragment_product_name));
        assertDetail(zone, row, 1, "1");
        // A pull down reloads the list, and the header closes.
        pull(zone.findViewById(R.id.SpringView), list, true);
        // The wait also requires translationY back at 0, meaning the pull header has closed.
        waitFor(() -> count(list) == 1 && list.getTranslationY() == 0);

        ((ViewGroup) zone.findViewById(R.id.titlebar)).getChildAt(2).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((RadioGroup) popup.getContentView().findViewById(R.id.rg_state)).check(R.id.rb_state_c);
        popup.getContentView().findViewById(R.id.sure_btn).performClick();
        waitFor(() -> count(list) == 0 && list.getBackground() != null
                && shadowOf(list.getBackground()).getCreatedFromResId() == R.mipmap.zanwushuju);

        // Pulling up an empty list still answers with the all-loaded toast.
        pull(zone.findViewById(R.id.SpringView), list, false);
        assertEquals("已加载全部", ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ helpers (used by the other tests too)

    static int count(RecyclerView list) {
        // -1 means the adapter is not set yet, so a wait for 0 rows cannot pass before the list
        // exists.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The row at the position, scrolled into view and laid out. */
    static View row(RecyclerView list, int position) {
        // Scrolling and then idling 100 ms lets layout bind the holder; otherwise
        // findViewHolderForAdapterPosition returns null and itemView throws.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void assertDetail(Activity from, View row, int type, String productId) {
        row.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(ProDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getIntExtra("type", 0));
        assertEquals(productId, next.getStringExtra("product_id"));
        assertTrue(next.getStringExtra("json_data").contains("\"id\":" + productId));
    }

    private static PopupWindow openFilter(View button) {
        // The main looper is advanced 600 ms before the tap, so delayed work queued by earlier
        // steps runs first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        button.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    /** Drags the list's spring view: down at the top (refresh) or up at the end (load more). */
    static void pull(View spring, RecyclerView list, boolean down) {
        // Math.max keeps the position at 0 for an empty list or no adapter, where count - 1 would
        // be -1 or -2.
        list.scrollToPosition(down ? 0 : Math.max(0, count(list) - 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        drag(spring, down);
        // The 300 ms after the release let the header settle and the load be started before
        // callers check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static void drag(View view, boolean down) {
        long t = SystemClock.uptimeMillis();
        // Each of the 12 moves adds 40 px, so the drag covers 12 × 40 = 480 px from the view's
        // centre, downward for refresh and upward for load more.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f, dy = down ? 40 : -40;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 12; i++) {
            // Moves are spaced 10 ms apart; the release follows at t + 130, after the last move at
            // t + 120.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + i * dy, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 130, MotionEvent.ACTION_UP, x, y + 12 * dy, 0));
    }

    private void order(Table_user user, String productId, String amount) throws Exception {
        // postText returns the response body; the order counts as placed only if it contains the
        // success text.
        assertTrue(postText(base(), user, "/openapi/orderform/order", "productId", productId, "amount", amount).contains("购买成功"));
    }

}
