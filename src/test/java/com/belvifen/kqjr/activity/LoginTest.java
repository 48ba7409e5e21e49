/*
 * Checks LoginActivity: `submit` types a phone and password and taps the button. A good login
 * finishes the screen and stores the user and tokens through UserUtil. A short phone or password
 * is rejected with a toast, and a wrong six-character password gets the server's message while no
 * user is saved.
 */
package com.belvifen.kqjr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.belvifen.kqjr.AppTestBase;
import com.belvifen.kqjr.db.Table_user;
import com.belvifen.kqjr.utils.UserUtil;
import com.donglang.donglanglc.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Login with phone and password through the password grant. */
public class LoginTest extends AppTestBase {

    @Test
    public void goodLoginSavesTheUserAndCloses() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // VERIFIED and PASSWORD are the test account's phone and password.
        submit(login, VERIFIED, PASSWORD);
        waitFor(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        Table_user user = UserUtil.getLoginedUser();
        assertEquals("1001", user.getUserId());
        assertEquals(VERIFIED, user.getPhone());
        // Both tokens from the password grant must be stored, not just the user id.
        assertFalse(user.getAccess_token().isEmpty());
        assertFalse(user.getRefresh_token().isEmpty());
    }

    @Test
    public void badInputAndWrongPasswordKeepTheUserOut() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Ten digits triggers the length toast, one short of 11.
        submit(login, "1380000000", PASSWORD);
        assertEquals(login.getString(R.string.phone_length_not11), ShadowToast.getTextOfLatestToast());
        // Five characters is too short for a password, so no request is needed to reject it.
        submit(login, VERIFIED, "12345");
        assertEquals(login.getString(R.string.password_length_not_true), ShadowToast.getTextOfLatestToast());
        // Six characters pass the local check, so this one goes to the server, which answers with
        // its own message.
        submit(login, VERIFIED, "123457");
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(UserUtil.isLogined());
        // One toast per submit, three in all, shows that nothing else raised a toast along the
        // way.
        assertEquals(3, ShadowToast.shownToastCount());
    }

    private static void submit(Activity login, String phone, String password) {
        // 600 ms of main-looper time runs whatever startup or the previous submit has posted
        // before new text goes in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_ok).performClick();
        // `idle` runs the click's work on the main looper before the caller reads toasts.
        idle();
    }
}
