/*
 * Checks the coupon screens under Robolectric against the test server: a verified user opens the
 * kinds menu (CouponListTypeActivity) and one kind's list (CouponListActivity), and the tests read
 * rows, started intents and background art once replies arrive. `spend` changes the server's state
 * by placing an order that uses a coupon, and a pull down or a tab select then shows the change.
 * Because an adapter's count changes before its rows are laid out, each wait on a count is
 * followed by `settle` before any child view is read. The three state fragments are reached
 * through their static `instance` fields, so those must point at the fragments of the activity
 * just built.
 */
package com.belvifen.kqjr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvifen.kqjr.AppTestBase;
import com.belvifen.kqjr.activity.fragment.CouponCanUseFragment;
import com.belvifen.kqjr.activity.fragment.CouponHasUsedFragment;
import com.belvifen.kqjr.activity.fragment.CouponOverTimeFragment;
import com.belvifen.kqjr.db.Table_user;
import com.belvifen.kqjr.http.H5Address;
import com.donglang.donglanglc.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** My coupons: the kinds menu with the unused red packets, and one kind's list in three states. */
public class CouponTest extends AppTestBase {

    @Test
    public void kindsMenuOpensListsRulesAndUnusedPackets() throws Exception {
        // The returned user is kept because `spend` posts orders in that user's name.
        Table_user user = login(VERIFIED);
        Activity menu = Robolectric.buildActivity(CouponListTypeActivity.class).setup().get();
        // The <fragment> tag gives the fragment's root (the SuperRecyclerView) its own id.
        SuperRecyclerView packets = menu.findViewById(R.id.redenvelop_fragment);
        RecyclerView list = packets.getRecyclerView();
        // The reply fills the adapter asynchronously, so the test polls for the count of 4; the
        // next step gives the RecyclerView time to lay out, without which `getChildAt(0)` can be
        // null.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        settle();
        // Nothing has scrolled yet, so child 0 is adapter position 0, the packet with id "1" that
        // the detail link below opens.
        View row = list.getChildAt(0);
        assertEquals("HB10-0001", text(row, R.id.textView_number));
        assertEquals("2025-01-01至2099-12-31", text(row, R.id.textView_effective_date));
        assertEquals("10.00元", text(row, R.id.textView_type));

        row.findViewById(R.id.textView_title_see).performClick();
        // `web` pops the next started intent, so each click has to be checked before the next one
        // is made.
        assertEquals(H5Address.getRedpacketdetails("1"), web(menu));
        ((ViewGroup) menu.findViewById(R.id.titlebar)).getChildAt(2).performClick();
        // Child 2 of the title bar is its right-hand button, which opens the rules page.
        assertEquals("http://api-static.lender.example/coupon/index.html", web(menu));

        // The three arrays are read together by index: for example i = 1 clicks the
        // `putonghongbao` row and expects type 10 with the name "普通红包".
        int[] rows = {R.id.jiaxiquan, R.id.putonghongbao, R.id.xianjinhongbao, R.id.shengrihongbao};
        int[] types = {20, 10, 30, 40};
        String[] names = {"加息券", "普通红包", "现金红包", "生日红包"};
        for (int i = 0; i < 4; i++) {
            menu.findViewById(rows[i]).performClick();
            // Popping the intent means each pass of the loop sees only the activity its own click
            // started.
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertEquals(CouponListActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(types[i], next.getIntExtra("type", 0));
            assertEquals(names[i], next.getStringExtra("name"));
        }

        // A packet spent elsewhere leaves the list on the next pull down.
        spend(user, "1");
        // The refresh spinner belongs to the SuperRecyclerView, so the pull is sent to its
        // SwipeRefreshLayout rather than to the RecyclerView.
        SwipeRefreshLayout swipe = packets.getSwipeToRefresh();
        pull(swipe, 20, 600);
        // One second of looper time lets the release finish so the layout has entered the
        // refreshing state before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(swipe.isRefreshing());
        // The spinner calls its listener when its view animation ends; Robolectric draws no
        // frames to end it, so the test makes that call.
        refresh(swipe);
        // Both conditions are needed: the row count shows the new reply arrived, and the spinner
        // stopping shows the refresh completed.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && !swipe.isRefreshing());
        settle();
        // With packet "1" gone, the rate coupon moves to the top of the list.
        assertEquals("JX20-0001", text(list.getChildAt(0), R.id.textView_number));
    }

    @Test
    public void kindListShowsItsStatesAndReloadsOnTabSelect() throws Exception {
        Table_user user = login(VERIFIED);
        // The name extra becomes the title: child 1 of the title bar is its centre text.
        CouponListActivity activity = open(10, "普通红包");
        assertEquals("普通红包", ((TextView) ((ViewGroup) activity.findViewById(R.id.titlebar)).getChildAt(1)).getText());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Tabs 0, 1 and 2 are the usable, used and expired states, matching the three fragments
        // used in the last test.
        assertEquals("已过期", tabs.getTabAt(2).getText());
        RecyclerView usable = rows(CouponCanUseFragment.instance, 1);
        assertEquals("普通红包", text(usable.getChildAt(0), R.id.odinary_red_name));
        // The list shows the amount as "10.0", while the menu row above shows the same packet as
        // "10.00元".
        assertEquals("10.0", text(usable.getChildAt(0), R.id.odinary_red_money));
        // The expiry text puts the time on a second line, after a newline and a space.
        assertEquals("2099-12-31\n 23:59:59过期", text(usable.getChildAt(0), R.id.odinary_red_over_time));
        // The used tab already has one row before anything is spent, so two rows after `spend`
        // proves the reload.
        rows(CouponHasUsedFragment.instance, 1);

        // Spending the usable one shows up when the used tab is selected.
        spend(user, "1");
        // Selecting the tab is what reloads it; without the select, the used list would keep its
        // old single row.
        tabs.getTabAt(1).select();
        rows(CouponHasUsedFragment.instance, 2);
        tabs.getTabAt(2).select();
        rows(CouponOverTimeFragment.instance, 1);
    }

    @Test
    public void eachKindUsesItsRowAndStateArt() throws Exception {
        login(VERIFIED);
        // Parallel tables: `types[k]` and `bgIds[k]` pick the kind, and `art[k][s]` is the
        // drawable for tab s; for example k = 2, s = 1 expects type 30's `money_item_bg` to be
        // `money_red_used`.
        int[] types = {20, 10, 30, 40};
        int[] bgIds = {R.id.rate_item_bg, R.id.odinary_item_bg, R.id.money_item_bg, R.id.birth_item_bg};
        int[][] art = {
                {R.drawable.rate_red_unused, R.drawable.rate_red_used, R.drawable.rate_red_outtime},
                {R.drawable.ordinary_red_unused, R.drawable.ordinary_red_used, R.drawable.ordinary_red_outtime},
                {R.drawable.money_red_unused, R.drawable.money_red_used, R.drawable.money_red_outtime},
                {R.drawable.birthday_red_unused, R.drawable.birthday_red_used, R.drawable.birthday_red_outtime}};
        for (int k = 0; k < 4; k++) {
            // A fresh activity is built for each kind, so the static fragment instances read below
            // belong to this kind's list.
            CouponListActivity activity = open(types[k], "券");
            TabLayout tabs = activity.findViewById(R.id.tab_layout);
            for (int s = 0; s < 3; s++) {
                tabs.getTabAt(s).select();
                // s picks the fragment to match the tab just selected: 0 is usable, 1 is used, 2
                // is expired.
                Fragment state = s == 0 ? CouponCanUseFragment.instance
                        : s == 1 ? CouponHasUsedFragment.instance : CouponOverTimeFragment.instance;
                View bg = rows(state, 1).getChildAt(0).findViewById(bgIds[k]);
                // `getCreatedFromResId` names the resource the background was inflated from, and
                // the message names the kind and state that failed.
                assertEquals("type " + types[k] + " state " + s, art[k][s],
                        shadowOf(bg.getBackground()).getCreatedFromResId());
            }
        }
    }

    private CouponListActivity open(int type, String name) {
        // CouponListActivity reads its kind from the int extra "type" and its title from "name".
        Intent intent = new Intent().putExtra("type", type).putExtra("name", name);
        return Robolectric.buildActivity(CouponListActivity.class, intent).setup().get();
    }

    /** Waits until the fragment's list holds n rows and lays them out. */
    private static RecyclerView rows(Fragment fragment, int n) {
        // `getView` is null until the fragment has created its view, so this only works on a
        // fragment already shown.
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == n);
        settle();
        // Checking the child count as well as the adapter count proves that all n rows are laid
        // out, which holds only while n rows fit on screen.
        assertEquals(n, list.getChildCount());
        return list;
    }

    /** Places an order on the server that uses the given coupon. */
    private void spend(Table_user user, String couponId) throws Exception {
        // The order carries the coupon id in `userRedPacketIds`, which is how the server marks
        // that coupon as used.
        String reply = postText(base(), user, "/openapi/orderform/order", "userId", user.getUserId(), "productId", "2",
                "amount", "100000", "userRedPacketIds", couponId);
        // The server reports success with the string code "1" in its JSON reply; anything else
        // fails the test here rather than in a later wait.
        assertEquals(true, reply.contains("\"code\":\"1\""));
    }

    private static String web(Activity from) {
        // The intent is popped, so a second call without a new click returns null and fails with a
        // NullPointerException.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("url");
    }

    private static void settle() {
        // 100 ms of main-looper time runs the layout and animation work posted after the data
        // arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
