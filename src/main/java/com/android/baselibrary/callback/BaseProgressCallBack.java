package com.android.baselibrary.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Callback that keeps the reply text, hands it to onStringResponse on the main thread and returns
 * it as T (the text itself for String, else parsed with fastjson). Shows a progress dialog while
 * the request runs when asked to and the context is an Activity.
 */
public abstract class BaseProgressCallBack<T> extends Callback<T> {

    protected String TAG = getClass().getSimpleName();

    private Context context;
    private boolean showDialog = false;
    private String info;
    private boolean followActivityCancel = true;
    private PostFormBuilder.FileInput uploadFileInput;
    private String string;
    private ProgressDialog dialog;

    public BaseProgressCallBack() {
    }

    public BaseProgressCallBack(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setFollowActivityCancel(boolean followActivityCancel) {
        this.followActivityCancel = followActivityCancel;
    }

    public boolean isFollowActivityCancel() {
        return followActivityCancel;
    }

    public void setUploadFileInput(PostFormBuilder.FileInput uploadFileInput) {
        this.uploadFileInput = uploadFileInput;
    }

    public PostFormBuilder.FileInput getUploadFileInput() {
        return uploadFileInput;
    }

    public String build_url() {
        return "";
    }

    public Map<String, String> build_params() {
        return new HashMap<>();
    }

    /**
     * The reply text, kept once the body has been read.
     */
    public String getString() {
        return string;
    }

    public void onStringResponse(String response, int id) {
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        if (showDialog && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new ProgressDialog(context);
            dialog.setMessage(info);
            dialog.show();
        }
    }

    @Override
    public void onAfter(int id) {
        super.onAfter(id);
        // A request cancelled with its screen ends after the screen (and the dialog's window) is gone.
        if (dialog != null && dialog.isShowing() && !((Activity) context).isDestroyed()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T parseNetworkResponse(Response response, final int id) throws Exception {
        final String text = response.body().string();
        string = text;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onStringResponse(text, id);
            }
        });
        Class<?> clazz = typeOfT();
        if (clazz == String.class) {
            return (T) text;
        }
        return (T) JSON.parseObject(text, clazz);
    }

    /**
     * T from the first generic superclass that names a class, e.g. String for a subclass of
     * BaseProgressCallBack&lt;String&gt;.
     */
    private Class<?> typeOfT() {
        Class<?> c = getClass();
        while (c != null && c != Object.class) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
            }
            c = c.getSuperclass();
        }
        return String.class;
    }
}
