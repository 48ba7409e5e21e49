/*
 * Checks the account settings screen, MoreActivity, and the screens it opens. `open` starts it
 * with the "code" extra, 1 for the verified user and 0 for the unverified one, and waits until the
 * account request has filled the phone number. The tests cover the card and about links, a
 * password change confirmed at the token endpoint, the avatar upload through PhotoPickerActivity
 * (driven by `ShowMore`), the customer service popup and the My tab's title bar, and signing out.
 * A refused upload is seen through CommonDialog, found by its tag in the fragment manager.
 */
package com.belvifen.kqjr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.appkefu.lib.interfaces.KFChatActivity;
import com.belvifen.kqjr.AppTestBase;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.widget.dialog.CommonDialog;
import com.donglang.donglanglc.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lling.photopicker.PhotoPickerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Account settings (MoreActivity) and what it opens. */
public class MoreActivityTest extends AppTestBase {

    @Test
    public void showsVerifiedAccountAndOpensCardAndAbout() throws Exception {
        login(VERIFIED);
        Activity more = open(1);
        assertEquals("138****0001", text(more, R.id.phonenumber));
        // The real name is masked after its first character.
        assertEquals("张*", text(more, R.id.tv_name));
        assertEquals("已认证", text(more, R.id.tv_renzhen_status));
        assertEquals("V1.0.0", text(more, R.id.account_activity_update_number));
        // With no avatar URL, the view shows the `dldesktop` drawable.
        assertEquals(R.drawable.dldesktop, shadowOf(((SimpleDraweeView) more.findViewById(R.id.account_photos))
                .getDrawable()).getCreatedFromResId());

        // `bankgo` is a static flag that outlives an activity, so it is cleared first; it being
        // true afterwards then proves this click set it.
        AdActivity.bankgo = false;
        click(more, R.id.rly_renzhen);
        assertEquals(ShowMyBankCardActivity.class.getName(), next(more).getComponent().getClassName());
        assertTrue(AdActivity.bankgo);
        click(more, R.id.aboutsiji);
        Intent about = next(more);
        assertEquals(WebActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("http://api-static.example/about/index.html", about.getStringExtra("url"));
    }

    @Test
    public void changedPasswordWorksAtTheTokenEndpoint() throws Exception {
        login(VERIFIED);
        Activity more = open(1);
        click(more, R.id.changepassword);
        Intent intent = next(more);
        // The password screen is given the account's phone through the intent's "phone" extra.
        assertEquals(VERIFIED, intent.getStringExtra("phone"));

        Activity set = Robolectric.buildActivity(SetNewPassWordActivity.class, intent).setup().get();
        // Different entries are refused locally with the "not the same" message.
        submit(set, "654321", "654322");
        assertEquals(set.getString(R.string.code_not_same), ShadowToast.getTextOfLatestToast());
        // Matching but five characters long is refused for length.
        submit(set, "12345", "12345");
        assertEquals(set.getString(R.string.password_length_not_true), ShadowToast.getTextOfLatestToast());
        submit(set, "654321", "654321");
        waitFor(set::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // Only the new password earns an access token now, and the old one is refused.
        assertTrue(grant("654321"));
        assertFalse(grant(PASSWORD));
    }

    @Test
    public void avatarIsPickedAndUploadedAndARefusalShowsTheDialog() throws Exception {
        login(VERIFIED);
        ShowMore more = new ShowMore(open(1));
        // Three bytes make a non-empty file, which the server accepts.
        File picture = picture("me.png", new byte[]{1, 2, 3});
        more.pick(picture);
        waitFor(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));
        String headUrl = UserUtil.getLoginedUser().getHeadUrl();
        // The server names the stored avatar after user 1001, so the URL begins with that path and
        // is followed by a varying part.
        assertTrue(headUrl, headUrl.startsWith(base() + "/img/avatar/1001-"));
        // The Fresco controller's text includes the URL it loads, which shows the view switched to
        // the new avatar.
        assertTrue(((SimpleDraweeView) more.activity.findViewById(R.id.account_photos)).getController()
                .toString().contains(headUrl));

        // An empty file is refused: ResultCheckUtil shows the server's message in its dialog.
        more.pick(picture("empty.png", new byte[0]));
        // The dialog is a DialogFragment that appears only after the reply, so the test waits for
        // its tag.
        waitFor(() -> more.activity.getSupportFragmentManager().findFragmentByTag(CommonDialog.TAG) != null);
        Dialog dialog = ((DialogFragment) more.activity.getSupportFragmentManager()
                .findFragmentByTag(CommonDialog.TAG)).getDialog();
        assertTrue(dialog.isShowing());
        assertEquals("请选择头像图片", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // After the refusal, the saved avatar URL is unchanged.
        assertEquals(headUrl, UserUtil.getLoginedUser().getHeadUrl());
    }

    @Test
    public void customerServiceReachesChatAndPhone() throws Exception {
        login(VERIFIED);
        Activity more = open(1);
        click(more, R.id.kefurexian);
        // The popup is looked up through the application shadow as the last one shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.zaixiankefu).performClick();
        assertEquals(KFChatActivity.class.getName(), next(more).getComponent().getClassName());
        // The popup's call row reuses the id `kefurexian`; it dials the number held in the
        // `call_phone` string.
        popup.getContentView().findViewById(R.id.kefurexian).performClick();
        Intent call = next(more);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(more.getString(R.string.call_phone), call.getDataString());
        popup.getContentView().findViewById(R.id.cancel).performClick();
        // Cancel dismisses the popup.
        assertFalse(popup.isShowing());

        // The My tab's title bar: left is the chat, right this screen with the user's attestation.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(3).select();
        idle();
        ViewGroup bar = (ViewGroup) main.getSupportFragmentManager().findFragmentByTag("page3").getView()
                .findViewById(R.id.titleBar);
        // Child 0 of the title bar is the left-hand chat button.
        bar.getChildAt(0).performClick();
        assertEquals(KFChatActivity.class.getName(), next(main).getComponent().getClassName());
        // The click is repeated inside the wait because the intent carries code 1 only once the
        // account reply has arrived; earlier intents are popped and discarded.
        waitFor(() -> {
            bar.getChildAt(2).performClick();
            Intent intent = next(main);
            return intent != null && intent.getIntExtra("code", 0) == 1
                    && MoreActivity.class.getName().equals(intent.getComponent().getClassName());
        });
    }

    @Test
    public void unverifiedAccountAsksForRealNameAndSignsOut() throws Exception {
        login(UNVERIFIED);
        Activity more = open(0);
        // Without real-name verification, both the name and the status rows ask for it.
        assertEquals("请先进行实名认证", text(more, R.id.tv_name));
        assertEquals("请先进行实名认证", text(more, R.id.tv_renzhen_status));
        click(more, R.id.rly_renzhen);
        // An unverified user is sent to the unbound card screen instead of the card screen.
        assertEquals(ShowMyBankCardOfUnbindedActivity.class.getName(), next(more).getComponent().getClassName());

        click(more, R.id.account_setting_activity_sign_out);
        // Signing out clears the stored user, shows a toast and finishes the screen.
        assertFalse(UserUtil.isLogined());
        assertEquals("退出账号成功", ShadowToast.getTextOfLatestToast());
        assertTrue(more.isFinishing());
    }

    /** MoreActivity with the "code" extra, once its account request has answered. */
    private Activity open(int code) {
        // The explicit component makes the intent name MoreActivity itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class).putExtra("code", code);
        Activity more = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
        // An empty phone number means the account reply has not arrived yet.
        waitFor(() -> !text(more, R.id.phonenumber).isEmpty());
        return more;
    }

    /** The avatar row → popup → photo picker stand-in → the chosen file back to the screen. */
    private static class ShowMore {
        /**
         * Kept as MoreActivity so `getSupportFragmentManager` is available to the tests.
         */
        final MoreActivity activity;

        ShowMore(Activity activity) {
            this.activity = (MoreActivity) activity;
        }

        void pick(File file) {
            // Tapping the avatar opens a popup whose `shezhitouxiang` row asks for a picture.
            click(activity, R.id.account_photos);
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.shezhitouxiang).performClick();
            // The screen starts the picker for a result, so the request is read from that queue.
            ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(PhotoPickerActivity.class.getName(), request.intent.getComponent().getClassName());
            // The picker is built from the same intent the screen sent, so it sees the screen's
            // settings.
            Activity picker = Robolectric.buildActivity(PhotoPickerActivity.class, request.intent).setup().get();
            ListView list = findList((ViewGroup) picker.getWindow().getDecorView());
            // The picker's items are compared with the absolute path, and each matching row is
            // clicked.
            for (int i = 0; i < list.getCount(); i++) {
                if (file.getAbsolutePath().equals(list.getItemAtPosition(i))) {
                    list.performItemClick(null, i, i);
                }
            }
            // A chosen picture finishes the picker, which is what sets its result.
            assertTrue(picker.isFinishing());
            // The picker's result code and intent are handed back as the answer to the screen's
            // request.
            shadowOf(activity).receiveResult(request.intent, shadowOf(picker).getResultCode(),
                    shadowOf(picker).getResultIntent());
        }
    }

    /**
     * Depth-first search of the view tree: it returns the first ListView found, or null if there
     * is none.
     */
    private static ListView findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ListView) return (ListView) group.getChildAt(i);
            if (group.getChildAt(i) instanceof ViewGroup) {
                ListView found = findList((ViewGroup) group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static File picture(String name, byte[] bytes) throws Exception {
        // The file goes in the external storage root, where the picker lists it; an empty array
        // gives a zero-length file.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    private boolean grant(String password) throws Exception {
        // A grant succeeded when its reply has an `access_token`; a refused grant has none.
        return passwordGrant(VERIFIED, password).getString("access_token") != null;
    }

    private static void submit(Activity set, String password, String again) {
        // As in the login test, 600 ms of looper time runs posted work before the fields are
        // filled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ((EditText) set.findViewById(R.id.setpwdactivity_password)).setText(password);
        ((EditText) set.findViewById(R.id.setpwdactivity_password_again)).setText(again);
        set.findViewById(R.id.setpwdactivity_ok).performClick();
        idle();
    }
}
