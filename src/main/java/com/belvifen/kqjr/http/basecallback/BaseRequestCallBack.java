/*
 * Builds and runs one HTTP call for an HttpInterface and passes each stage of it back to that
 * interface. The constructor copies the interface's service path and its dialog, toast, upload and
 * cancel settings into the progress callback. build_params adds fixed device and app fields to the
 * caller's params, and build_url puts a fixed host in front of the service path. validateReponse
 * keeps the response for onError and, on a 401, may resend through HttpUtil with a new token; that
 * sets resent, which stops this callback from reporting its own error to the interface. Successful
 * bodies are parsed with fastjson.
 */
package com.belvifen.kqjr.http.basecallback;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.baselibrary.callback.BaseProgressCallBack;
import com.belvifen.kqjr.bean.OAuthToken;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.http.AuthenticatorListener;
import com.belvifen.kqjr.http.HttpInterface;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.utils.ApkInfoUtil;
import com.belvifen.kqjr.utils.LogUtil;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Base request/response callback that logs the request params and response data.
 */
public class BaseRequestCallBack extends BaseProgressCallBack<String> {

    String serviceURI = "";

    HttpInterface _interface;

    HttpParam params = new HttpParam();

    boolean showErrorToast = true;

    boolean encrypt = false;
    AuthenticatorListener authenticatorListener = new AuthenticatorListener();


    /**
     * Stored by validateReponse so that onError can read the HTTP status code; it stays null if no
     * response was checked.
     */
    Response response = null;

    /** Set once the request has gone out again with a new token; the resent one answers the interface. */
    boolean resent = false;

    /**
     * A null params argument keeps the empty HttpParam made at the field, so later get, put and
     * putAll calls have an object to work on.
     */
    public BaseRequestCallBack(Context activity, HttpParam params, HttpInterface inter) {
        super(activity);
        this._interface = inter;
        if (this.serviceURI != null) {
            this.serviceURI = inter.getService_URI();
        }
        if (params != null) {
            this.params = params;
        }
        setShowDialog(inter.isEnableProgressDialog());
        showErrorToast = inter.isEnableErrorToast();

        setUploadFileInput(inter.getFileInput());
        setInfo(inter.getProgressInfo());
        setFollowActivityCancel(inter.isCancelEnable());
        // The service path is appended to TAG, so log lines from this callback carry it.
        setTAG(TAG + "/serviceURI=" + serviceURI);
    }

    @Override
    public boolean validateReponse(Response response, int id) {
        this.response = response;
        // On 401 a new token is requested, and if one is returned the same params are posted
        // again through the same interface.
        if (response.code() == 401) {
            // Refresh the token and resend the request
            try {
                OAuthToken authToken = authenticatorListener.authenticate(response);
                if (authToken != null) {
                    // The token is only swapped when the params already hold a non-empty
                    // access_token; otherwise the resend goes out with the params unchanged.
                    if (!TextUtils.isEmpty(params.get("access_token"))) {
                        params.put("access_token", authToken.getAccess_token());
                    }
                    // The resend posts the same params through the same interface, so its own
                    // callback delivers the results, while super.validateReponse still decides the
                    // outcome of this first call.
                    HttpUtil.post(getContext(), params, _interface);
                    resent = true;
                }
            } catch (IOException e) {
                // On an IOException nothing is resent and resent stays false, so onError still
                // reaches the interface.
                e.printStackTrace();
            }
        }
        return super.validateReponse(response, id);
    }


    @Override
    public Map<String, String> build_params() {
        HttpParam httpParam = new HttpParam();
        LogUtil.e(TAG,"====================OKHTTP_Call build params start======================");
        LogUtil.i(TAG, "URL :" + build_url());
        // The fixed device and app fields go in first, and the caller's params are copied in after
        // them.
        httpParam.put("rom", "ANDROID_VERSION");
        httpParam.put("romVersion", "" + ApkInfoUtil.osVersion);
        httpParam.put("versionName", ApkInfoUtil.getAppVersionName(getContext().getApplicationContext()));
        httpParam.put("version", "" + ApkInfoUtil.getAppVersionCode(getContext().getApplicationContext()));
        httpParam.put("channel", ApkInfoUtil.getUmengChannel(getContext().getApplicationContext()));
        httpParam.putAll(params);
        // Null values become empty strings before the map is returned; for example, a null userId
        // is sent as userId with an empty value.
        replaceAllNullData(httpParam);
        LogUtil.i(TAG, "params :" + httpParam.toString());
        LogUtil.e(TAG,"====================OKHTTP_Call build params end========================");
        return httpParam.getHttp_param();
    }

    private void replaceAllNullData(HttpParam httpParam) {
        Map<String, String> map = httpParam.getHttp_param();
        Set<String> set = map.keySet();
        for (String key : set) {
            if (map.get(key) == null) {
                map.put(key, "");
            }
        }
    }

    @Override
    public String build_url() {
        // The interface's service path is joined onto the fixed host exactly as given.
        return "https://api-app.example/" + serviceURI;
    }


    @Override
    public void onStringResponse(String response, int id) {
        // The superclass handles the string first; the raw text is then logged and handed unparsed
        // to the interface's onGetString.
        super.onStringResponse(response, id);
        LogUtil.e(TAG, "====================Response====================");
        LogUtil.i(TAG, "" + response);
        if (_interface != null) {
            _interface.onGetString(response, id);
        }
    }


    /**
     * The interface is told first, so it may receive a null exception, unless the request went out
     * again. The status code stays 0 when no response was stored, and 401 skips the toast branch.
     */
    @Override
    public void onError(Call call, Exception e, int id) {
        if (!resent) {
            _interface.onError(call, e, id);
        }

        if (e == null) {
            e = new Exception();
        }
        // A null exception has just been replaced with a bare Exception, so the log line always
        // has text.
        String errorStr = "" + e.toString();
        LogUtil.e(TAG, "Request Error:" + errorStr);
        int code = 0;
        if (response != null) code = response.code();
        if (showErrorToast && code != 401) {
            String msg = e.getMessage();
            if (msg != null && msg.indexOf("failed to connect") != -1) {
                // connection to the server failed
            }
        }
    }

    @Override
    public void onResponse(String object, int id) {
        try {
            // object is read as the BaseResultBody envelope, and the string held by the superclass
            // is read as the interface's result class from getTClass.
            BaseResultBody entry = JSON.parseObject(object, BaseResultBody.class);
            Object result = JSON.parseObject(getString(), _interface.getTClass());
            _interface.onResponse(entry, result, id);
        } catch (Exception e) {
            String msg = "(Json Object) parsed failure!";
            if (e != null) msg += e.getMessage();
            Exception error = new Exception(msg);
            // Any parse failure becomes an error with a null Call and id 0 and goes through
            // onError, so the interface hears of it unless a resend happened.
            onError(null, error, 0);
            LogUtil.e("BaseRequestCallBack", error.toString());
        }
    }


    /**
     * Like onAfter and inProgress, the superclass runs first and the interface is told afterwards
     * with the same arguments.
     */
    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        _interface.onBefore(request, id);
    }


    @Override
    public void onAfter(int id) {
        super.onAfter(id);
        _interface.onAfter(id);
    }


    @Override
    public void inProgress(float progress, long total, int id) {
        super.inProgress(progress, total, id);
        _interface.inProgress(progress, total, id);
    }


    public void setEncrypt(boolean isEncrypt) {
        this.encrypt = isEncrypt;
    }

    public boolean isEncrypt() {
        return encrypt;
    }
}
