/*
 * Robolectric tests build ProDetailActivity from intents shaped like the ones the product lists
 * send, and check what the screen shows and where it leads. detailIntent packs a product bean with
 * deliberately stale values, plus the type and product_id extras. A test can then tell whether the
 * screen replaced the bean with the server's details or kept it when the request failed. The tests
 * cover the header figures, the three tabs, the sold-out state by type, and the buy button's
 * target for no user, an unverified user and a verified user.
 */
package com.belvifen.kqjr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.belvifen.kqjr.AppTestBase;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.http.HttpAddress;
import com.belvifen.kqjr.utils.UserUtil;
import com.donglang.donglanglc.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** The product detail screen: the product, its three tabs and the buy button by login state. */
public class ProDetailTest extends AppTestBase {

    /** The row data a list hands over, with stale name and amount; type as the list would send. */
    static Intent detailIntent(int type, int id) {
        // The failing-request test expects these stale fields, the name and the 0.05 rate shown as
        // 5.0%, to stay on screen.
        JSONObject bean = new JSONObject();
        bean.put("id", id);
        bean.put("name", "旧名称");
        bean.put("rate", 0.05);
        bean.put("deadline", 1);
        bean.put("minQuota", 100);
        bean.put("remainAmount", 100);
        bean.put("targetAmount", 100);
        bean.put("payBackDate", "2000-01-01 00:00:00");
        // productShowVO carries the id a second time, nested as productId.
        bean.put("productShowVO", new JSONObject().fluentPut("productId", id));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProDetailActivity.class);
        intent.putExtra("type", type);
        // product_id travels as a String, matching what ProductListTest reads back with
        // getStringExtra.
        intent.putExtra("product_id", "" + id);
        // The bean goes in through BaseActivity.putJsonDataToIntent, the same extra that
        // assertDetail and the buy test later find as json_data.
        return BaseActivity.putJsonDataToIntent(bean, intent);
    }

    @Test
    public void showsGivenProductThenDetailsAndItsTabs() {
        ProDetailActivity detail = Robolectric.buildActivity(ProDetailActivity.class, detailIntent(1, 2)).setup().get();
        // The server's name replacing the stale one marks the details load as done.
        waitFor(() -> text(detail, R.id.tv_project_name).equals("稳盈60天"));
        assertEquals("8.5% +1.0%", text(detail, R.id.textView_product_rate));
        assertEquals("60", text(detail, R.id.deadline));
        assertEquals("1000", text(detail, R.id.atleast));
        assertEquals("T（成交日）＋1", text(detail, R.id.starttime));
        assertEquals("2025-06-05 10:00:00", text(detail, R.id.tv_start_name));
        assertEquals("2025-07-05 10:00:00", text(detail, R.id.tv_end_time));
        assertEquals("一次性还本付息", text(detail, R.id.payway));
        assertEquals("2025-09-04", text(detail, R.id.tv_hui_time));
        assertEquals("120000", text(detail, R.id.tv_sheng_money));
        assertEquals("立即购买", text(detail, R.id.buy_now));

        WebView page = detail.findViewById(R.id.webView);
        // The description page URL is BaseServer plus details with the product id as the productId
        // query.
        assertEquals(HttpAddress.BaseServer + HttpAddress.details + "?productId=2", shadowOf(page).getLastLoadedUrl());
        ((TabLayout) detail.findViewById(R.id.tab_layout)).getTabAt(1).select();
        ListView records = detail.findViewById(R.id.mylistview1);
        waitFor(() -> records.getAdapter() != null && records.getAdapter().getCount() == 1);
        // The row view is built straight from the adapter with a null convertView, just to read
        // its amount text.
        assertEquals("10000.0元", ((TextView) records.getAdapter().getView(0, null, records).findViewById(R.id.tv_amount)).getText());
        ((TabLayout) detail.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // idle lets the third tab's fragment be created before the fragment list is searched.
        idle();
        WebView safety = null;
        for (android.support.v4.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
            // The safety page is found among the attached fragments by its class, not by a tag.
            if (f instanceof com.belvifen.kqjr.activity.fragment.FoundAssureFragment) safety = f.getView().findViewById(R.id.webView);
        }
        assertEquals(HttpAddress.BaseServer + HttpAddress.safty + "?productId=2", shadowOf(safety).getLastLoadedUrl());
    }

    @Test
    public void earningAndRepaidProductsAreSoldOut() {
        // Type 2 is the earning state: the rate shows without the extra part, interest starts when
        // the product is fully subscribed, and the button is disabled.
        ProDetailActivity earning = Robolectric.buildActivity(ProDetailActivity.class, detailIntent(2, 8)).setup().get();
        waitFor(() -> text(earning, R.id.tv_project_name).equals("稳盈60天-第3期"));
        assertEquals("10.0%", text(earning, R.id.textView_product_rate));
        assertEquals("满标计息", text(earning, R.id.starttime));
        assertEquals("已售罄", text(earning, R.id.buy_now));
        assertFalse(earning.findViewById(R.id.buy_now).isClickable());

        // Opened with the product id alone, the screen asks for that product.
        ProDetailActivity byId = Robolectric.buildActivity(ProDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ProDetailActivity.class).putExtra("type", 2).putExtra("product_id", "6")).setup().get();
        waitFor(() -> text(byId, R.id.tv_project_name).equals("稳盈30天-第1期"));

        // With the details request failing, the product it was given stays shown.
        System.setProperty("stub.server", "http://127.0.0.1:1");
        ProDetailActivity repaid = Robolectric.buildActivity(ProDetailActivity.class, detailIntent(3, 11)).setup().get();
        // The looper is advanced a fixed second instead of using waitFor, because the point is
        // that nothing changes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("旧名称", text(repaid, R.id.tv_project_name));
        assertEquals("5.0%", text(repaid, R.id.textView_product_rate));
        // Type 3 alone makes the button sold out, even though the stale bean was never refreshed.
        assertEquals("已售罄", text(repaid, R.id.buy_now));
        assertFalse(repaid.findViewById(R.id.buy_now).isClickable());
    }

    @Test
    public void buyLeadsByLoginAndVerification() throws Exception {
        ProDetailActivity detail = Robolectric.buildActivity(ProDetailActivity.class, detailIntent(1, 1)).setup().get();
        // Without a login the buy button goes to LoginActivity.
        detail.findViewById(R.id.buy_now).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        login(UNVERIFIED);
        ProDetailActivity unverified = Robolectric.buildActivity(ProDetailActivity.class, detailIntent(1, 1)).setup().get();
        // userVO is read by reflection; waiting until it is set makes the click take the logged-in
        // path rather than the login one.
        waitFor(() -> field(unverified, "userVO") != null);
        unverified.findViewById(R.id.buy_now).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog's positive button leads an unverified user to the bank card screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(ShowMyBankCardOfUnbindedActivity.class.getName(),
                shadowOf(unverified).getNextStartedActivity().getComponent().getClassName());

        // The unverified user is logged out before the verified fixture is logged in.
        UserUtil.exitLoginedUser();
        login(VERIFIED);
        ProDetailActivity verified = Robolectric.buildActivity(ProDetailActivity.class, detailIntent(1, 1)).setup().get();
        waitFor(() -> field(verified, "userVO") != null);
        verified.findViewById(R.id.buy_now).performClick();
        Intent next = shadowOf(verified).getNextStartedActivity();
        assertEquals(ProductInputAmountActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getStringExtra("json_data"));
        // The amount screen receives the product bean with its id 1 in json_data.
        assertTrue(next.getStringExtra("json_data").contains("\"id\":1"));
    }
}
