/*
 * Checks the app's user, reply-code, login-form and bank-image helpers under Robolectric by
 * comparing their results with expected values. The test instance counts logout events it receives
 * from the default EventBus, and toasts and dialogs are read back through Robolectric's shadows.
 * The base class's login and idle helpers store a user and are called before state that follows a
 * check is read.
 */
package com.belvifen.kqjr.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belvifen.kqjr.AppTestBase;
import com.belvifen.kqjr.activity.AdActivity;
import com.belvifen.kqjr.activity.CouponUseRuleActivity;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.db.Table_user;
import com.belvifen.kqjr.event.UserExitLoginEvent;
import com.donglang.donglanglc.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules the jobs rest on: the stored login, reply codes, form checks, bank card images. */
public class RulesTest extends AppTestBase {
    /**
     * The Robolectric application, used to build views and to read the string resources that hold
     * expected texts.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Counts the logout events delivered to on(); JUnit makes a new instance for each test, so the
     * count starts at zero.
     */
    private int exits;

    @Subscribe
    public void on(UserExitLoginEvent e) {
        exits++;
    }

    @Test
    public void userUtilKeepsFindsAndLogsOutTheUser() throws Exception {
        // Registered before logging out so that the event from exitLoginedUser reaches on().
        EventBus.getDefault().register(this);
        assertFalse(UserUtil.isLogined());
        Table_user first = login(VERIFIED);
        assertTrue(UserUtil.isLogined());
        assertEquals("1001", UserUtil.getLoginedUserId());
        assertEquals(first.getRefresh_token(), UserUtil.getRefresh_token());

        UserUtil.exitLoginedUser();
        assertEquals(1, exits);
        assertFalse(UserUtil.isLogined());
        // Logging out posts exactly one event and blanks the stored id and both tokens, but the
        // row for that phone number stays and getTable_User still finds it.
        Table_user kept = UserUtil.getTable_User(VERIFIED);
        assertEquals("", kept.getUserId());
        assertEquals("", kept.getAccess_token());
        assertEquals("", kept.getRefresh_token());

        // Another user logs in: a second row, and the first stays logged out.
        login(UNVERIFIED);
        assertEquals("1002", UserUtil.getLoginedUserId());
        assertEquals(2, DBUtil.getDB().selector(Table_user.class).count());
        assertEquals("", UserUtil.getTable_User(VERIFIED).getAccess_token());
    }

    @Test
    public void resultCheckAcceptsCodeOneAndReportsOtherCodes() throws Exception {
        // setup() takes the screen through its lifecycle; passing it as an Activity selects the
        // check overload that can show a dialog, while the cast below selects the Context one.
        CouponUseRuleActivity activity = Robolectric.buildActivity(CouponUseRuleActivity.class).setup().get();
        // Code "1" passes with neither a toast nor a dialog.
        assertTrue(ResultCheckUtil.check(activity, body("1", "成功")));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // A plain Context gets the server's message as a toast, no dialog.
        assertFalse(ResultCheckUtil.check((Context) activity, body("0", "余额不足")));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // For code "400" the toast shows a fixed text in place of the server's message, while the
        // dialog shows the server's message.
        assertFalse(ResultCheckUtil.check(activity, body("400", "用户名或密码错误")));
        idle();
        assertEquals("账号和密码不匹配,请重新输入!", ShadowToast.getTextOfLatestToast());
        assertEquals("用户名或密码错误", dialogMessage());

        login(VERIFIED);
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        // Code "9998" logs the stored user out and shows the please_login_again text in both the
        // toast and the dialog, not the server's "token失效".
        assertFalse(ResultCheckUtil.check(activity, body("9998", "token失效")));
        idle();
        assertFalse(UserUtil.isLogined());
        String again = app.getString(R.string.please_login_again);
        assertEquals(again, ShadowToast.getTextOfLatestToast());
        assertEquals(again, dialogMessage());
    }

    @Test
    public void loginCheckUtilChecksLengthsSamenessCodeAndBox() throws Exception {
        LoginCheckUtil util = LoginCheckUtil.with(app);
        // Ten digits fail the 11-digit rule: a failed check returns null and a passed one returns
        // the util itself, so checks can be chained.
        assertNull(util.checkPhone("1380000000"));
        assertEquals(app.getString(R.string.phone_length_not11), ShadowToast.getTextOfLatestToast());
        assertSame(util, util.checkPhone(VERIFIED));

        // Lengths 6 and 20 are the inclusive bounds, so 5 and 21 characters fail.
        assertNull(util.checkPassWordLength("12345"));
        assertEquals(app.getString(R.string.password_length_not_true), ShadowToast.getTextOfLatestToast());
        assertSame(util, util.checkPassWordLength("123456"));
        assertSame(util, util.checkPassWordLength("12345678901234567890"));
        assertNull(util.checkPassWordLength("123456789012345678901"));

        // The two entries must be equal, and a single differing digit fails.
        assertNull(util.checkPassWordSame("123456", "123457"));
        assertEquals(app.getString(R.string.code_not_same), ShadowToast.getTextOfLatestToast());
        assertSame(util, util.checkPassWordSame("123456", "123456"));

        // A null code counts as not entered and gives a toast instead of throwing.
        assertNull(util.checkCode(null));
        assertEquals(app.getString(R.string.code_not_input), ShadowToast.getTextOfLatestToast());
        assertSame(util, util.checkCode("8888"));

        // A new CheckBox starts unchecked, so it fails until setChecked(true).
        CheckBox box = new CheckBox(app);
        assertNull(util.checkCheckBox(box));
        assertEquals(app.getString(R.string.please_check_box), ShadowToast.getTextOfLatestToast());
        box.setChecked(true);
        assertSame(util, util.checkCheckBox(box));

        // Without toasts a failed check shows nothing.
        int shown = ShadowToast.shownToastCount();
        // The toast count is compared here because the latest toast's text would still be the
        // earlier one.
        assertNull(LoginCheckUtil.with(app, false).checkPhone("1"));
        assertEquals(shown, ShadowToast.shownToastCount());
    }

    @Test
    public void settingBankLogPicksTheBankImageAndOnce01AfterBankgo() {
        assertEquals(R.mipmap.gongshang, SettingBankLog.bankLog("中国工商银行"));
        assertEquals(R.mipmap.pudong, SettingBankLog.bankLog("上海浦东发展银行"));
        // A name matching no known bank, such as this made-up one, falls back to the youzheng
        // image.
        assertEquals(R.mipmap.youzheng, SettingBankLog.bankLog("某某农商银行"));
        // With bankgo set, the next 招商银行 lookup gives the 01 image and clears the flag, so only
        // that one lookup gets it; finally resets the static flag for other tests.
        AdActivity.bankgo = true;
        try {
            assertEquals(R.mipmap.zhaoshang01, SettingBankLog.bankLog("招商银行"));
            assertFalse(AdActivity.bankgo);
            assertEquals(R.mipmap.zhaoshang, SettingBankLog.bankLog("招商银行"));
        } finally {
            AdActivity.bankgo = false;
        }
    }

    private static BaseResultBody body(String code, String msg) {
        BaseResultBody body = new BaseResultBody();
        body.setCode(code);
        body.setMsg(msg);
        return body;
    }

    /**
     * Reads the standard message view of the latest dialog, and fails if no dialog has been shown.
     */
    private static String dialogMessage() {
        assertNotNull(ShadowDialog.getLatestDialog());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message.getText().toString();
    }
}
