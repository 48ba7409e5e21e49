/*
 * Handles rejected OAuth access tokens. authenticate reads an error body, refreshes synchronously
 * on invalid_token, and otherwise posts NeedExitUserEvent. postRefreshToken refreshes
 * asynchronously and logs the user out on invalid_grant. Both refreshes POST a refresh_token grant
 * to BaseServer + OauthToken. Both store a good result through updateOAuthToken, which saves it on
 * the UserUtil user.
 */
package com.belvifen.kqjr.http;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.belvifen.kqjr.bean.OAuthToken;
import com.belvifen.kqjr.bean.valueobject.TokenError;
import com.belvifen.kqjr.event.NeedExitUserEvent;
import com.belvifen.kqjr.http.basecallback.BaseResultCallBack;
import com.belvifen.kqjr.utils.LogUtil;
import com.belvifen.kqjr.utils.UserUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class AuthenticatorListener {

    /**
     * Form values for the token endpoint; both refresh requests send client_id, client_secret and
     * grant_type=refresh_token.
     */
    public static final String value_client_id                     = "android_client_credentials";
    public static final String value_client_secret                 = "YOUR_CLIENT_SECRET";
    public static final String value_grant_type_password           = "password";
    public static final String value_grant_type_refresh_token       = "refresh_token";

    private static final String TAG                                 = AuthenticatorListener.class.getSimpleName();


    /**
     * These are matched against TokenError.getError() to choose between refreshing and ending the
     * session.
     */
    private static final String invalid_token = "invalid_token";
    private static final String invalid_grant = "invalid_grant";
    private static final String unauthorized=  "unauthorized";

    /**
     * Returns the new token, or null when the body is not an invalid_token error, the refresh
     * fails, or anything throws; null means no new credentials.
     */
    public OAuthToken authenticate(Response response) throws IOException {
        OAuthToken token = null;
        try {
            // ResponseBody.string() consumes the body, so the response cannot be read again
            // afterwards.
            String result = response.body().string();

            LogUtil.i(TAG, "authenticate:" + result);
            TokenError error = JSON.parseObject(result, TokenError.class);
            // Example: {"error":"invalid_token"} triggers a refresh, while
            // {"error":"invalid_grant"} posts NeedExitUserEvent and returns null. If getError() is
            // null, equals throws and the catch returns null without posting the event.
            if (error != null && error.getError().equals(invalid_token)) {    //invalid_token
                token= postRefreshTokenAsync();
            } else {
                EventBus.getDefault().post(new NeedExitUserEvent());
            }
        } catch (Exception parser_error) {
            LogUtil.e(TAG, "parser" + TokenError.class.getSimpleName() + "ERROR");
        }
        return token;

    }
    /*同步刷新  一般刷新失败  则认定为access也失败了   所以需要重新登陆
    * */
    public static OAuthToken postRefreshTokenAsync() throws Exception{

        // Blocks the calling thread, since execute() runs without a callback, so this must not run
        // on Android's main thread.
        String refresh=   UserUtil.getRefresh_token();
        // Unlike postRefreshToken, this request also sends the current access token as a Bearer
        // header.
        final    RequestCall requestCall = OkHttpUtils.post().url(HttpAddress.BaseServer + HttpAddress.OauthToken).addParams("client_id", value_client_id).addParams("client_secret", value_client_secret).addParams("grant_type",value_grant_type_refresh_token).addParams("refresh_token", refresh).addHeader("Authorization", "Bearer " + UserUtil.getLoginedAssetsToken()).build();
       //同步调用
        LogUtil.e(TAG,"=======refresh Token start=======");
        // This call sits outside the try, so a network failure propagates to the caller, while
        // every later failure returns null.
        Response response=  requestCall.execute();
        try {
            String  result = response.body().string();
            LogUtil.i(TAG, "refresh Token response length:" + result.length());
            LogUtil.e(TAG,"=======refresh Token result=======");
            TokenError error = null;
            try {
                error = JSON.parseObject(result, TokenError.class);
                // If getError() is null, equals throws inside this inner try and is ignored. A
                // body that fails to parse leaves error null and goes on to token parsing.
                if (error.getError().equals(invalid_grant)) {
               EventBus.getDefault().post(new NeedExitUserEvent());    //  invalid_grant
                }
            } catch (Exception parser_error) {
            }
            // The thrown exception is caught by the outer catch, so invalid_grant reaches the
            // caller as null with the stored token unchanged.
            if (error != null && invalid_grant.equals(error.getError())) {
                throw   new Exception("失败!");
            }

            OAuthToken newToken = JSON.parseObject(result, OAuthToken.class);
            updateOAuthToken(newToken);

            return  newToken;

        } catch (Exception parser_error) {
        }
        return  null;

    }


    /**
     * 异步刷新 token，成功后保存到当前用户
     */
    public static void postRefreshToken( final Context  context , final BaseResultCallBack<OAuthToken> _callback) {
        // _callback may be null when the caller only wants the token saved.
        String refresh = UserUtil.getRefresh_token();

        RequestCall requestCall = OkHttpUtils.post().url(HttpAddress.BaseServer + HttpAddress.OauthToken).addParams("client_id", value_client_id).addParams("client_secret", value_client_secret).addParams("grant_type", value_grant_type_refresh_token).addParams("refresh_token", refresh).build();
        requestCall.execute(new BaseResultCallBack<OAuthToken>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (_callback != null) {
                    _callback.onError(call, e, id);
                }
            }

            @Override
            public void onStringResponse(String s, int id) {
                super.onStringResponse(s, id);

                try {
                    TokenError error = JSON.parseObject(getString(), TokenError.class);

                    // On invalid_grant the user is logged out through UserUtil and a long toast
                    // asks for a new login; no NeedExitUserEvent is posted here. A null getError()
                    // makes equals throw, which the empty catch ignores.
                    if (error.getError().equals(invalid_grant)) {
                        UserUtil.exitLoginedUser();

                        Toast.makeText(context, "请重新登录",Toast.LENGTH_LONG).show();
                    }
                } catch (Exception parser_error) {
                    //此处这样做刷新token有个效率低下的地方 ok解析成功会把结果 然后在解析一次
                }
            }

            @Override
            public void onResponse(OAuthToken result , int id) {
                // Saves first, so _callback sees the new token already stored.
                updateOAuthToken(result);

                if (_callback != null) {
                    _callback.onResponse(result, id);
                }
            }
        });

    }



    /**
     * No-op when result or the logged-in user is null. Each field is copied only if non-empty: a
     * result with access_token "a2" and an empty refresh_token replaces the access token and keeps
     * the old refresh token.
     */
    public static void updateOAuthToken(OAuthToken result) {
        try {
            if (result != null && UserUtil.getLoginedUser() != null) {
                if (!TextUtils.isEmpty(result.getRefresh_token())) {
                    UserUtil.getLoginedUser().setRefresh_token(result.getRefresh_token());
                }
                if (!TextUtils.isEmpty(result.getAccess_token())) {
                    UserUtil.getLoginedUser().setAccess_token(result.getAccess_token());
                }

                if (!TextUtils.isEmpty(result.getExpires_in())) {
                    UserUtil.getLoginedUser().setExpires_in(result.getExpires_in());
                }

                // Any exception here or above is swallowed, so a failed save is not reported.
                UserUtil.SaveAndUpdateUser(UserUtil.getLoginedUser());
            }
        } catch (Exception _error) {

        }

    }

}
