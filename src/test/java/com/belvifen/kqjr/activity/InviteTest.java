/*
 * Checks the invite screens against the test server: InviteActivity's web page and share chooser,
 * InviteRecordActivity's summary, paging, failures and row tap, and InviteRecoderListActivity's
 * list of one invitee's investments. Failures are made by pointing the `stub.server` property at a
 * missing path or at a closed port, and each test restores it to `base()` before the final reload.
 * `quiet` checks both OkHttpUtils' dispatcher and the main looper, so it is true only when no
 * reply is pending anywhere.
 */
package com.belvifen.kqjr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvifen.kqjr.AppTestBase;
import com.belvifen.kqjr.utils.WriteShareIconToSDCard;
import com.donglang.donglanglc.R;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import okhttp3.Dispatcher;

/** Inviting friends: the invite page and its share, the invite records, one invitee's investments. */
public class InviteTest extends AppTestBase {

    @Test
    public void invitePageSharesRegisterLinkWithUuidAndIcon() throws Exception {
        login(VERIFIED);
        Activity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        // The share icon is written to external storage synchronously, so the file exists before
        // the share intent points at it.
        new WriteShareIconToSDCard(invite, R.drawable.dldesktop).run();
        WebView page = invite.findViewById(R.id.webView);
        assertEquals("http://api-static.example/carousel/app/invite/index.html", shadowOf(page).getLastLoadedUrl());
        // Every request the page started must have answered before the share button is pressed, or
        // the share text could lack its server data.
        waitFor(InviteTest::quiet);

        invite.findViewById(R.id.bt).performClick();
        Intent chooser = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A chooser intent wraps the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("邀请好友一起理财", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("注册即送新手红包，%快来和我一起赚收益吧！\n"
                        + "http://api-static.lender.example/register/index.html?invateCode=INV1001",
                send.getStringExtra(Intent.EXTRA_TEXT));
        File icon = new File(Environment.getExternalStorageDirectory(), "dldesktop.png");
        // The stream must be a file URI for the icon written above in the external storage root.
        assertEquals(Uri.fromFile(icon), send.getParcelableExtra(Intent.EXTRA_STREAM));

        ((ViewGroup) invite.findViewById(R.id.titleBar)).getChildAt(2).performClick();
        // The right-hand title bar button opens the invite records.
        assertEquals(InviteRecordActivity.class.getName(),
                shadowOf(invite).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inviteRecordsSummaryPagingFailureAndRowTap() throws Exception {
        login(VERIFIED);
        Activity records = Robolectric.buildActivity(InviteRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.sp_recycler);
        View spring = records.findViewById(R.id.springView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The summary uses the device's current date in this pattern, so the expected text is
        // built the same way at run time.
        String today = new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
        assertEquals("\t\t截止" + today + ",共邀请", text(records, R.id.conentprompt));
        assertEquals("2", text(records, R.id.conentNumber));
        assertEquals("170.0", text(records, R.id.conentMoney));
        settle();
        // The phone number is shown with its middle four digits masked.
        assertEquals("138****0003", ((TextView) list.getChildAt(0).findViewById(R.id.tv_phone)).getText());

        // A drag that starts near the bottom and moves up asks for more; with only 2 records the
        // screen shows the "all loaded" toast.
        pull(spring, spring.getHeight() - 10, spring.getHeight() - 510);
        settle();
        assertEquals("已加载全部", ShadowToast.getTextOfLatestToast());

        // The account reply comes, then the list request fails: rows gone, empty image, toast.
        pull(spring, 10, 510);
        // The property changes only after the pull, so the request already sent still goes to
        // `base()`, while the list request that follows goes to the missing path.
        System.setProperty("stub.server", base() + "/gone");
        waitFor(() -> "无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(R.mipmap.zanwushuju, shadowOf(list.getBackground()).getCreatedFromResId());
        // The account request fails: the user is told.
        System.setProperty("stub.server", "http://127.0.0.1:1");
        // Nothing listens on port 1 of the loopback address, so the connection fails at once.
        pull(spring, 10, 510);
        waitFor(() -> "网络状态不好，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // The base address is restored so the last refresh brings the two records back.
        System.setProperty("stub.server", base());
        pull(spring, 10, 510);
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        settle();
        // Layout must have run before child 0 exists, which the preceding settle provides.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(records).getNextStartedActivity();
        assertEquals(InviteRecoderListActivity.class.getName(), next.getComponent().getClassName());
        // The row passes the invitee's numeric id and the unmasked phone to the detail screen.
        assertEquals(1003, next.getIntExtra("beInvitedUserId", 0));
        assertEquals("13800000003", next.getStringExtra("phone"));
        records.findViewById(R.id.iv_back).performClick();
        // The back icon finishes the activity.
        assertTrue(records.isFinishing());
    }

    @Test
    public void inviteeInvestmentsPageRefreshAndFailure() throws Exception {
        login(VERIFIED);
        // The detail screen gets the same extras a record row passes.
        Intent intent = new Intent().putExtra("beInvitedUserId", 1003).putExtra("phone", "13800000003");
        Activity detail = Robolectric.buildActivity(InviteRecoderListActivity.class, intent).setup().get();
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        View spring = detail.findViewById(R.id.SpringView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        settle();
        assertEquals("投资2000.0元", ((TextView) list.getChildAt(0).findViewById(R.id.tv_amount)).getText());
        // The time is shown in full date-time form.
        assertEquals("2025-01-03 13:00:00", ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText());

        // Two investments are all there is, so load more ends with the "all loaded" toast.
        pull(spring, spring.getHeight() - 10, spring.getHeight() - 510);
        settle();
        assertEquals("已加载全部", ShadowToast.getTextOfLatestToast());

        System.setProperty("stub.server", base() + "/gone");
        pull(spring, 10, 510);
        // The missing path makes the list request fail, which clears the rows and shows the empty
        // image.
        waitFor(() -> "无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(R.mipmap.zanwushuju, shadowOf(list.getBackground()).getCreatedFromResId());
        System.setProperty("stub.server", base());
        pull(spring, 10, 510);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    /** No request in flight and no reply waiting on the main looper. */
    private static boolean quiet() {
        // OkHttpUtils shares one client, so its dispatcher sees every request the screens make;
        // both running and queued calls must be zero.
        Dispatcher d = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        return d.runningCallsCount() + d.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
    }

    private static void settle() {
        // 300 ms of main-looper time lets posted layout and scroll work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
