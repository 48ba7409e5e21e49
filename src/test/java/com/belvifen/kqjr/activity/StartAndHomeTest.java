/*
 * Checks the launch flow from splash and ad, the main tab host with its home, product and account
 * pages, the home entries that depend on login, and the two WebView screens. Tests build
 * activities with Robolectric and use waitFor on replies from the test server. They read started
 * intents with getNextStartedActivity, which hands out each intent once, in start order, so
 * repeated calls walk through the started screens in turn. Helpers find the home list, the
 * fragment that is currently not hidden, and that fragment's recycler item count. serverUser reads
 * the server's private user list by reflection, to see what the app reported.
 */
package com.belvifen.kqjr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvifen.kqjr.AppTestBase;
import com.belvifen.kqjr.activity.fragment.DoneFragment;
import com.belvifen.kqjr.activity.fragment.IngFragment;
import com.belvifen.kqjr.activity.fragment.ProductFragment;
import com.belvifen.kqjr.db.Table_user;
import com.belvifen.kqjr.utils.CacheUtil;
import com.cry.loopviews.LoopViewPager;
import com.donglang.donglanglc.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/** Launch, ad, the tab host, the home tab and its entries, and the two web screens. */
public class StartAndHomeTest extends AppTestBase {

    @Test
    public void splashOfLoggedInUserBindsDeviceToken() throws Exception {
        // 1001 is the id the server gives to the VERIFIED user.
        login(VERIFIED);
        Robolectric.buildActivity(SplashActivity.class).setup();
        String token = PushAgent.getInstance(RuntimeEnvironment.getApplication()).getRegistrationId();
        // The token is read from the push agent once, and the loop then polls the server's stored
        // user until the splash screen's upload has arrived.
        waitFor(() -> token.equals(serverUser(1001).getString("deviceToken")));
        assertEquals("2", serverUser(1001).getString("clientType"));
    }

    @Test
    public void adShowsKeptImageAndGoesOn() {
        CacheUtil cache = CacheUtil.getInstance(RuntimeEnvironment.getApplication());
        // These are the two cache keys that AdActivity reads for its image and its click target.
        cache.put(SplashActivity.AD_PATH, base() + "/img/splash.png", 60);
        cache.put(SplashActivity.AD_WEB_PATH, "http://ad.example/page.html", 60);

        Activity ad = Robolectric.buildActivity(AdActivity.class).setup().get();
        View image = ad.findViewById(R.id.ad_image);
        // The drawee controller's text includes the image URI it was given, which is how the kept
        // address is matched.
        assertTrue(((com.facebook.drawee.view.SimpleDraweeView) image).getController().toString()
                .contains(base() + "/img/splash.png"));
        image.performClick();
        Intent web = shadowOf(ad).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://ad.example/page.html", web.getStringExtra("url"));
        // The click starts the web page first and MainActivity second, in that order, and then
        // finishes the ad.
        assertEquals(MainActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ad.isFinishing());

        // Untouched, it goes on to MainActivity alone after three seconds.
        Activity again = Robolectric.buildActivity(AdActivity.class).setup().get();
        // Running the main looper for three seconds fires the delayed move on. The null that
        // follows proves that exactly one screen was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(again).getNextStartedActivity());
        assertTrue(again.isFinishing());
    }

    @Test
    public void tabsSwitchPagesAndTellTheSelectedOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> homeList(main).getAdapter() != null);
        ListAdapter firstHome = homeList(main).getAdapter();
        TabLayout tabs = main.findViewById(R.id.main_tabs);
        View productTabs = main.findViewById(R.id.main_product_tabs);

        // 我的, logged out: the page asks for a login, again each time it is selected.
        tabs.getTabAt(3).select();
        idle();
        // getIndex follows the selected tab even though that page only redirects to login.
        assertEquals(3, main.getIndex());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // "page3" is the tag of the account page fragment. Child 2 of its title bar is a button
        // that, when logged out, only shows the toast and starts nothing.
        ViewGroup bar = main.getSupportFragmentManager().findFragmentByTag("page3").getView().findViewById(R.id.titleBar);
        bar.getChildAt(2).performClick();
        assertEquals("您未登录,请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        tabs.getTabAt(1).select();
        idle();
        // The product tab strip is visible only while the product page is selected. It is GONE
        // again after switching home.
        assertEquals(View.VISIBLE, productTabs.getVisibility());
        assertTrue(shown(main) instanceof ProductFragment);
        TabLayout product = (TabLayout) productTabs;
        product.getTabAt(1).select();
        idle();
        assertTrue(shown(main) instanceof IngFragment);
        // The running list loads 5 items and the finished list loads 2, each through its own
        // recycler.
        waitFor(() -> count(main, R.id.sp_recycler2) == 5);
        product.getTabAt(2).select();
        idle();
        assertTrue(shown(main) instanceof DoneFragment);
        waitFor(() -> count(main, R.id.sp_recycler3) == 2);

        tabs.getTabAt(0).select();
        idle();
        assertEquals(View.GONE, productTabs.getVisibility());
        // Returning home reloads the list, so a new adapter instance replaces the first one.
        waitFor(() -> homeList(main).getAdapter() != firstHome);

        tabs.getTabAt(3).select();
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The app writes this icon file to external storage in the background, so the test waits
        // for it to be non-empty.
        File icon = new File(Environment.getExternalStorageDirectory(), "dldesktop.png");
        waitFor(() -> icon.length() > 0);
    }

    @Test
    public void homeListsProductsAndBannersAndRefreshes() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = homeList(main);
        waitFor(() -> list.getAdapter() != null);
        // Three products. Row 1 is used because its fields include a bonus rate, shown after the
        // base rate as "+1.00%".
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("稳盈60天", text(row, R.id.home_product_name));
        assertEquals("8.50% +1.00%", text(row, R.id.home_product_rate));
        assertEquals("60天", text(row, R.id.home_product_term));
        assertEquals("40.0%", text(row, R.id.home_product_percent));
        row.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ProDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries type 1, product_id as a String, and the whole product as JSON
        // text whose id matches.
        assertEquals(1, detail.getIntExtra("type", 0));
        assertEquals("2", detail.getStringExtra("product_id"));
        assertEquals(2, JSON.parseObject(detail.getStringExtra("json_data")).getIntValue("id"));

        LoopViewPager banners = main.findViewById(R.id.viewPager_banner);
        assertEquals(3, banners.getViewList().size());
        // The second of the three banners opens the invite page in WebActivity.
        banners.getViewList().get(1).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://api-static.lender.example/carousel/app/invite/index.html", web.getStringExtra("url"));

        // Pull to refresh reloads the list; with the server out of reach it says so.
        ListAdapter before = list.getAdapter();
        // A successful refresh sets a new adapter instead of reusing the old one, and that
        // replacement is what the wait detects.
        refresh(main.findViewById(R.id.swipeRefreshLayout));
        waitFor(() -> list.getAdapter() != before);
        // Points the server address property at port 1 on the loopback address, where the
        // connection is refused, so the next refresh fails with the connection-error toast.
        System.setProperty("stub.server", "http://127.0.0.1:1");
        refresh(main.findViewById(R.id.swipeRefreshLayout));
        waitFor(() -> "连接错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void homeEntriesOpenTheirScreensByLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Running pending main-thread work first lets the home view finish its setup before the
        // entries are clicked.
        idle();
        click(main, R.id.xinshou);
        assertEquals(NewerZoneActivity.class.getName(), next(main).getComponent().getClassName());
        click(main, R.id.about);
        assertEquals("http://info.example/about/index.html", next(main).getStringExtra("url"));
        click(main, R.id.qiandao);
        // While logged out, sign-in and invite only toast, but points (jifen) also opens the login
        // screen.
        assertEquals("您未登录,请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(next(main));
        // Clears recorded toasts so that the next identical message must be a new toast, not the
        // one already shown.
        ShadowToast.reset();
        click(main, R.id.yaoqing);
        assertEquals("您未登录,请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(next(main));
        ShadowToast.reset();
        click(main, R.id.jifen);
        assertEquals("您未登录,请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());

        Table_user user = login(VERIFIED);
        // Both store addresses end with the user id and the current access token, taken from the
        // stored login.
        String query = "?userId=1001&access_token=" + user.getAccess_token();
        click(main, R.id.qiandao);
        Intent store = next(main);
        assertEquals(StoreActivity.class.getName(), store.getComponent().getClassName());
        // Sign-in opens StoreActivity at the mySign route, and points opens the index route.
        assertEquals("https://points-mall.example/#/mySign" + query, store.getStringExtra("url"));
        click(main, R.id.jifen);
        assertEquals("https://points-mall.example/#/index" + query, next(main).getStringExtra("url"));
        click(main, R.id.yaoqing);
        assertEquals(InviteActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void webScreensLoadTheirAddressAndStoreKeepsBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "http://info.example/a.html").putExtra("title", "服务协议");
        Activity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // WebActivity loads the url extra as given and puts the title extra into child 1 of its
        // title bar.
        assertEquals("http://info.example/a.html", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("服务协议", ((TextView) ((ViewGroup) web.findViewById(R.id.titleBar)).getChildAt(1)).getText().toString());

        Activity store = Robolectric.buildActivity(StoreActivity.class,
                new Intent().putExtra("url", "https://points-mall.example/#/index")).setup().get();
        WebView view = store.findViewById(R.id.webView);
        assertEquals("https://points-mall.example/#/index", shadowOf(view).getLastLoadedUrl());
        // The shadow WebView reports no history by default. Setting it makes back go back a page
        // instead of closing the screen.
        shadowOf(view).setCanGoBack(true);
        back(store);
        assertFalse(store.isFinishing());
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        // Links are never followed; the listed addresses close the screen.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://other.example/"));
        assertFalse(store.isFinishing());
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://wap-b.example/x");
        assertTrue(store.isFinishing());

        Activity fresh = Robolectric.buildActivity(StoreActivity.class,
                new Intent().putExtra("url", "https://points-mall.example/#/index")).setup().get();
        back(fresh);
        // With no history, back closes the store screen.
        assertTrue(fresh.isFinishing());
    }

    /**
     * Sends both down and up, since back handling may happen on either event, then idles so any
     * posted finish runs.
     */
    private static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private static ListView homeList(Activity main) {
        return main.findViewById(R.id.mylistview);
    }

    /**
     * Returns the first fragment in the manager's list that is not hidden, or null if all are
     * hidden.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) return f;
        }
        return null;
    }

    /**
     * Throws if no fragment is shown or the id is not a SuperRecyclerView in that fragment.
     */
    private static int count(MainActivity main, int id) {
        return ((SuperRecyclerView) shown(main).getView().findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * Reads the server object's private api field, then its users list, by reflection. It throws
     * AssertionError on a reflection failure or when no user has that id.
     */
    @SuppressWarnings("unchecked")
    private JSONObject serverUser(long id) {
        try {
            Field api = server.getClass().getDeclaredField("api");
            api.setAccessible(true);
            Object state = api.get(server);
            Field users = state.getClass().getDeclaredField("users");
            users.setAccessible(true);
            // Holds the state object's monitor while iterating, so any server code synchronized on
            // that object cannot change the list during the loop.
            synchronized (state) {
                for (JSONObject u : (List<JSONObject>) users.get(state)) {
                    if (u.getLongValue("id") == id) return u;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no user " + id);
    }
}
