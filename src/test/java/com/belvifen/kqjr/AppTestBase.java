package com.belvifen.kqjr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvifen.kqjr.db.Table_user;
import com.belvifen.kqjr.http.AuthenticatorListener;
import com.belvifen.kqjr.utils.UserUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import platform.PlatformServer;

/** Starts the server stand-in for each test, points the app at it and clears the app's statics. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String VERIFIED = "13800000001";
    protected static final String UNVERIFIED = "13800000002";
    protected static final String PASSWORD = "123456";

    protected PlatformServer server;

    @Before
    public void startServer() throws Exception {
        server = PlatformServer.start(0);
        System.setProperty("stub.server", base());
        setStatic(Class.forName("org.xutils.x$Ext"), "app", RuntimeEnvironment.getApplication());
        Map<?, ?> daos = (Map<?, ?>) getStatic(Class.forName("org.xutils.db.DbManagerImpl"), "DAO_MAP");
        daos.clear();
        setStatic(UserUtil.class, "table_user_cache", null);
        setStatic(EventBus.class, "defaultInstance", null);
        EventBus.getDefault().register(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        System.clearProperty("stub.server");
        server.stop();
    }

    protected String base() {
        return "http://127.0.0.1:" + server.port();
    }

    /** The server's reply to a password grant for the phone, as LoginActivity asks for it. */
    protected JSONObject passwordGrant(String phone, String password) throws Exception {
        FormBody body = new FormBody.Builder()
                .add("client_id", AuthenticatorListener.value_client_id)
                .add("client_secret", AuthenticatorListener.value_client_secret)
                .add("grant_type", AuthenticatorListener.value_grant_type_password)
                .add("username", phone).add("password", password).build();
        try (Response r = new OkHttpClient().newCall(
                new Request.Builder().url(base() + "//oauth/token").post(body).build()).execute()) {
            return JSON.parseObject(r.body().string());
        }
    }

    /** Logs a seed user in through the password grant, as LoginActivity does, and keeps the row. */
    protected Table_user login(String phone) throws Exception {
        JSONObject json = passwordGrant(phone, PASSWORD);
        Table_user user = new Table_user();
        user.setPhone(phone);
        user.setUserId(json.getString("userId"));
        user.setAccess_token(json.getString("access_token"));
        user.setRefresh_token(json.getString("refresh_token"));
        user.setExpires_in(json.getString("expires_in"));
        UserUtil.SaveAndUpdateUser(user);
        return user;
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks like a user: after the 500 ms click guard, then runs what the click posted. */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A finger drag on the view from fromY to toY; the looper is not run. */
    protected static void pull(View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 50,
                    fromY + (toY - fromY) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 50, toY, 0));
    }

    /** Pull to refresh: the swipe layout hands it to its listener when its spinner animation ends, which
     *  needs real drawing; the listener is called as that end would. */
    protected static void refresh(SwipeRefreshLayout layout) throws Exception {
        ((SwipeRefreshLayout.OnRefreshListener) declared(SwipeRefreshLayout.class, "mListener").get(layout)).onRefresh();
    }

    /** Calls the server stand-in directly as the user (form POST with the user's token, if any); the reply text. */
    protected static String postText(String base, Table_user user, String path, String... params) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) {
            body.add(params[i], params[i + 1]);
        }
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(base + path).header("Authorization",
                "Bearer " + (user == null ? "" : user.getAccess_token())).post(body.build()).build()).execute()) {
            return r.body().string();
        }
    }

    protected static JSONObject post(String base, Table_user user, String path, String... params) throws Exception {
        return JSON.parseObject(postText(base, user, path, params));
    }

    /** Reads a field declared by the object's own class. */
    protected static Object field(Object owner, String name) {
        try {
            return declared(owner.getClass(), name).get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Field declared(Class<?> type, String name) throws NoSuchFieldException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    protected static Object getStatic(Class<?> type, String name) throws Exception {
        return declared(type, name).get(null);
    }

    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        declared(type, name).set(null, value);
    }
}
