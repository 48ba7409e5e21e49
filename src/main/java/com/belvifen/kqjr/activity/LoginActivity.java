/*
 * Reads a phone number and a password, checks them with LoginCheckUtil, and only then posts the
 * OAuth password grant. The reply is used twice: once as a typed OAuthToken, and once as a loose
 * JSON object for its error text and userId. A good token is saved as a Table_user through
 * UserUtil.SaveAndUpdateUser, and the screen closes only if that save reports success.
 */
package com.belvifen.kqjr.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.donglang.donglanglc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.OAuthToken;
import com.belvifen.kqjr.common.LimitOnClickListener;
import com.belvifen.kqjr.db.Table_user;
import com.belvifen.kqjr.http.AuthenticatorListener;
import com.belvifen.kqjr.http.HttpAddress;
import com.belvifen.kqjr.http.basecallback.BaseResultCallBack;
import com.belvifen.kqjr.utils.LoginCheckUtil;
import com.belvifen.kqjr.utils.UserUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Phone and password login through the password grant of /oauth/token. The tokens and the user's
 * id are kept with UserUtil, then the screen closes.
 */
public class LoginActivity extends BaseActivity {

    EditText phoneEt;
    EditText passwordEt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        phoneEt = (EditText) findViewById(R.id.login_phone);
        passwordEt = (EditText) findViewById(R.id.login_password);
        // LimitOnClickListener routes taps to onLimitClick.
        findViewById(R.id.login_ok).setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                login();
            }
        });
    }

    private void login() {
        // The phone is trimmed but the password is not, so spaces in a password are sent as typed.
        final String phone = phoneEt.getText().toString().trim();
        final String password = passwordEt.getText().toString();
        try {
            // requestToken runs only from the complete callback, so a failed check never sends a
            // request.
            LoginCheckUtil.with(this).checkPhone(phone).checkPassWordLength(password).complete(new LoginCheckUtil.Complete() {
                @Override
                public void complete() {
                    requestToken(phone, password);
                }
            });
        } catch (Exception e) {
            // A failed check returned null after its toast, and the chain stopped there.
        }
    }

    private void requestToken(final String phone, String password) {
        // This is a form POST carrying the client id and secret, the password grant type, and the
        // phone as username. It is tagged with this screen, so it can be cancelled by that tag.
        OkHttpUtils.post().url(HttpAddress.BaseServer + HttpAddress.OauthToken)
                .addParams("client_id", AuthenticatorListener.value_client_id)
                .addParams("client_secret", AuthenticatorListener.value_client_secret)
                .addParams("grant_type", AuthenticatorListener.value_grant_type_password)
                .addParams("username", phone)
                .addParams("password", password)
                .tag(this)
                .build()
                .execute(new BaseResultCallBack<OAuthToken>() {
                    /**
                     * A refused login still carries its message in the body, so every reply is read.
                     */
                    @Override
                    public boolean validateReponse(Response response, int id) {
                        return true;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network or callback failures only show a toast. Nothing is retried.
                        Toast.makeText(LoginActivity.this, "连接错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(OAuthToken token, int id) {
                        // The reply body is read again as a plain JSON object, so keys outside
                        // OAuthToken can be used.
                        JSONObject reply = JSON.parseObject(getString());
                        // A login counts as failed when no token was parsed or its access token is
                        // empty.
                        if (token == null || TextUtils.isEmpty(token.getAccess_token())) {
                            // The toast text is error_description first, then msg, then 登录失败. For
                            // example, a body with error_description "Bad credentials" shows "Bad
                            // credentials".
                            String msg = reply == null ? null : reply.getString("error_description");
                            if (TextUtils.isEmpty(msg) && reply != null) msg = reply.getString("msg");
                            Toast.makeText(LoginActivity.this, TextUtils.isEmpty(msg) ? "登录失败" : msg, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The saved user takes the phone as typed, the userId from the JSON reply,
                        // and the three token values.
                        Table_user user = new Table_user();
                        user.setPhone(phone);
                        user.setUserId(reply.getString("userId"));
                        user.setAccess_token(token.getAccess_token());
                        user.setRefresh_token(token.getRefresh_token());
                        user.setExpires_in(token.getExpires_in());
                        // If the save returns false, the screen stays open and shows no toast.
                        if (UserUtil.SaveAndUpdateUser(user)) {
                            Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }
}
