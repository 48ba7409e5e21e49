/*
 * Checks HttpUtil posts, token refresh and download against the test server by wrapping the shared
 * OkHttpUtils client with an interceptor that records each outgoing Request in sent. The @Before
 * method swaps the private client field by reflection and registers this test on the default
 * EventBus, so logout events land in events. The @After method puts the original client back.
 * Callbacks record replies in got and failures in errors. The lists are CopyOnWriteArrayList
 * because OkHttp threads add to them while waitFor reads them on the test thread.
 */
package com.belvifen.kqjr.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Looper;

import com.belvifen.kqjr.AppTestBase;
import com.belvifen.kqjr.activity.CouponUseRuleActivity;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.OAuthToken;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.UserVOAndpPropetryVO;
import com.belvifen.kqjr.db.Table_user;
import com.belvifen.kqjr.event.NeedExitUserEvent;
import com.belvifen.kqjr.event.UserExitLoginEvent;
import com.belvifen.kqjr.http.basecallback.BaseDownLoadCallBack;
import com.belvifen.kqjr.http.basecallback.BaseResultCallBack;
import com.belvifen.kqjr.http.httpinterface.AccountInfoHttpInterface;
import com.belvifen.kqjr.utils.UserUtil;
import com.umeng.message.PushAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** HttpUtil, BaseRequestCallBack and AuthenticatorListener against the server stand-in. */
public class HttpLayerTest extends AppTestBase {
    /**
     * The application context is what HttpUtil and the refresh calls take.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /** Every request the app sends, as its OkHttp client sees it. */
    private final List<Request> sent = new CopyOnWriteArrayList<>();
    /**
     * Logout events in arrival order, so tests can check that NeedExitUserEvent comes before
     * UserExitLoginEvent.
     */
    private final List<Object> events = new CopyOnWriteArrayList<>();
    /**
     * Replies in arrival order. For account calls the raw string comes before the bean's phone,
     * and token callbacks put both tokens and failures here.
     */
    private final List<Object> got = new CopyOnWriteArrayList<>();
    private final List<Exception> errors = new CopyOnWriteArrayList<>();
    private Field clientField;
    private OkHttpClient client;

    @Before
    public void captureRequests() throws Exception {
        clientField = OkHttpUtils.class.getDeclaredField("client");
        clientField.setAccessible(true);
        client = OkHttpUtils.getInstance().getOkHttpClient();
        // newBuilder keeps the existing client settings. The request is recorded before it
        // proceeds, so failed calls and repeated calls each appear in sent.
        clientField.set(OkHttpUtils.getInstance(), client.newBuilder().addInterceptor(chain -> {
            sent.add(chain.request());
            return chain.proceed(chain.request());
        }).build());
        EventBus.getDefault().register(this);
    }

    @After
    public void restoreClient() throws Exception {
        clientField.set(OkHttpUtils.getInstance(), client);
    }

    @Subscribe
    public void on(NeedExitUserEvent e) {
        events.add(e);
    }

    @Subscribe
    public void on(UserExitLoginEvent e) {
        events.add(e);
    }

    @Test
    public void postSendsClientFieldsParamsAndHeadersAndDeliversBeanOnMainThread() throws Exception {
        Table_user user = login(VERIFIED);
        HttpParam param = new HttpParam();
        param.put("userId", user.getUserId());
        param.put("channel", "caller");
        HttpUtil.post(app, param, accountInfo());
        // One call produces two entries: the raw reply text, then the bean's phone.
        waitFor(() -> got.size() == 2);

        assertTrue(((String) got.get(0)).contains("\"propertyVO\""));
        // The phone of the logged-in user is the VERIFIED value itself.
        assertEquals(VERIFIED, got.get(1));
        Request r = sent.get(0);
        assertTrue(r.url().encodedPath().endsWith("/openapi/user/property/v2"));
        assertEquals("Bearer " + user.getAccess_token(), r.header("Authorization"));
        assertEquals("2", r.header("clientType"));
        assertEquals(PushAgent.getInstance(app).getRegistrationId(), r.header("deviceToken"));
        Map<String, String> form = form(r);
        // rom, romVersion, versionName and version are added by HttpUtil, while the caller's own
        // channel and userId are kept.
        assertEquals("ANDROID_VERSION", form.get("rom"));
        assertEquals(Build.VERSION.RELEASE, form.get("romVersion"));
        assertEquals("1.0.0", form.get("versionName"));
        assertEquals("1", form.get("version"));
        assertEquals("caller", form.get("channel"));
        assertEquals("1001", form.get("userId"));
    }

    @Test
    public void expiredTokenIsRefreshedSavedAndSameRequestPostedAgain() throws Exception {
        // A lifetime of -1 seconds makes the issued access token already expired. Clearing it in
        // finally lets later logins get normal tokens even if login throws.
        System.setProperty("stub.tokenSeconds", "-1");
        Table_user user;
        try {
            user = login(VERIFIED);
        } finally {
            System.clearProperty("stub.tokenSeconds");
        }
        HttpParam param = new HttpParam();
        param.put("access_token", user.getAccess_token());
        HttpUtil.post(app, param, accountInfo());
        waitFor(() -> got.size() == 2);

        String fresh = UserUtil.getTable_User(VERIFIED).getAccess_token();
        assertNotEquals(user.getAccess_token(), fresh);
        assertEquals(fresh, UserUtil.getLoginedAssetsToken());
        assertEquals(VERIFIED, got.get(1));
        assertTrue(errors.isEmpty());
        // Three requests in order: the original, the refresh_token grant, and the original
        // repeated with the new token in both the form field and the Authorization header.
        assertEquals(3, sent.size());
        assertEquals("refresh_token", form(sent.get(1)).get("grant_type"));
        assertEquals(user.getRefresh_token(), form(sent.get(1)).get("refresh_token"));
        assertEquals(fresh, form(sent.get(2)).get("access_token"));
        assertEquals("Bearer " + fresh, sent.get(2).header("Authorization"));
    }

    @Test
    public void twoRequestsTogetherWithAnExpiredTokenBothCompleteAndKeepTheUser() throws Exception {
        System.setProperty("stub.tokenSeconds", "-1");
        try {
            login(VERIFIED);
        } finally {
            System.clearProperty("stub.tokenSeconds");
        }
        HttpUtil.post(app, new HttpParam(), accountInfo());
        HttpUtil.post(app, new HttpParam(), accountInfo());
        // The wait also ends on the first logout event, so a wrong logout fails at the assertions
        // instead of timing out.
        waitFor(() -> got.size() == 4 || !events.isEmpty());

        // Each of the two calls delivers its bean, even though both started with the same expired
        // token.
        assertEquals(2, got.stream().filter(VERIFIED::equals).count());
        assertTrue(events.isEmpty());
        assertTrue(UserUtil.isLogined());
    }

    @Test
    public void badRefreshTokenOnExpiredTokenLogsOut() throws Exception {
        System.setProperty("stub.tokenSeconds", "-1");
        try {
            Table_user user = login(VERIFIED);
            user.setRefresh_token("bad");
            UserUtil.SaveAndUpdateUser(user);
        } finally {
            System.clearProperty("stub.tokenSeconds");
        }
        HttpUtil.post(app, new HttpParam(), accountInfo());
        // The first wait is for the error, the second for both events, which may arrive slightly
        // later.
        waitFor(() -> errors.size() == 1);

        waitFor(() -> events.size() == 2);
        assertTrue(got.isEmpty());
        // Only the original request and the refused refresh are sent; nothing is repeated.
        assertEquals(2, sent.size());
        assertTrue(events.get(0) instanceof NeedExitUserEvent);
        assertTrue(events.get(1) instanceof UserExitLoginEvent);
        assertFalse(UserUtil.isLogined());
    }

    @Test
    public void asyncRefreshSavesNewTokensAndInvalidGrantLogsOut() throws Exception {
        Table_user user = login(VERIFIED);
        // postRefreshToken uses the stored refresh token and saves the returned tokens on the
        // stored user.
        AuthenticatorListener.postRefreshToken(app, tokenCallback());
        waitFor(() -> got.size() == 1);
        String fresh = ((OAuthToken) got.get(0)).getAccess_token();
        assertNotEquals(user.getAccess_token(), fresh);
        assertEquals(fresh, UserUtil.getTable_User(VERIFIED).getAccess_token());

        // A refresh token the server never issued is refused.
        UserUtil.getLoginedUser().setRefresh_token("never-issued");
        UserUtil.SaveAndUpdateUser(UserUtil.getLoginedUser());
        AuthenticatorListener.postRefreshToken(app, tokenCallback());
        // The second entry is the error passed to onError. Only UserExitLoginEvent is sent here,
        // along with the re-login toast.
        waitFor(() -> got.size() == 2);
        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof UserExitLoginEvent);
        assertFalse(UserUtil.isLogined());
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void postDownLoadSavesTheFile() throws Exception {
        Activity activity = Robolectric.buildActivity(CouponUseRuleActivity.class).setup().get();
        // The download goes into a download folder under the activity's cache directory, under the
        // given file name.
        File dir = new File(activity.getCacheDir(), "download");
        HttpUtil.postDownLoad((BaseActivity) activity, base() + "/img/banner1.png",
                new BaseDownLoadCallBack(dir.getPath(), "banner1.png") {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        got.add(e);
                    }

                    @Override
                    public void onResponse(File file, int id) {
                        got.add(file);
                    }
                });
        waitFor(() -> got.size() == 1);
        File file = (File) got.get(0);
        assertEquals(new File(dir, "banner1.png"), file);
        byte[] png = Files.readAllBytes(file.toPath());
        // Bytes 1 to 3 of any PNG file spell "PNG" in ASCII, which shows that the saved file is
        // the real image.
        assertEquals("PNG", new String(png, 1, 3, "US-ASCII"));
    }

    /** Records the reply text, then the phone of the parsed bean, each only when delivered on the main thread. */
    private AccountInfoHttpInterface accountInfo() {
        return new AccountInfoHttpInterface() {
            @Override
            public void onGetString(String string, int id) {
                // Text from another thread is replaced by a marker, so the string assertion fails.
                got.add(onMain() ? string : "off main thread");
            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
                // "1" is the success code. A wrong code or a wrong thread records "wrong" instead
                // of the phone.
                got.add(onMain() && "1".equals(baseResult.getCode()) ? result.getUserVO().getPhone() : "wrong");
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                errors.add(e);
            }
        };
    }

    /**
     * Errors and tokens both go into got, so the count rises on success and on failure alike.
     */
    private BaseResultCallBack<OAuthToken> tokenCallback() {
        return new BaseResultCallBack<OAuthToken>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                got.add(e);
            }

            @Override
            public void onResponse(OAuthToken response, int id) {
                got.add(response);
            }
        };
    }

    private static boolean onMain() {
        // True only when called on the thread that runs the main looper.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Casts the body to FormBody, so a request without a form body throws. When a name appears
     * twice, the last value wins.
     */
    private static Map<String, String> form(Request r) {
        Map<String, String> form = new HashMap<>();
        FormBody body = (FormBody) r.body();
        for (int i = 0; i < body.size(); i++) {
            form.put(body.name(i), body.value(i));
        }
        return form;
    }
}
