package com.belvifen.kqjr.http;

import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Request;

/**
 * One request: its service path (set by each subclass), the bean type T its reply is parsed into,
 * and the reply callbacks.
 */
public abstract class HttpInterface<T> {

    private boolean enableProgressDialog = true;

    private PostFormBuilder.FileInput fileInput;

    public String getService_URI() {
        return "";
    }

    /**
     * T as given by the first generic superclass that names a class, e.g. Banner for an
     * anonymous subclass of BannerHttpInterface.
     */
    @SuppressWarnings("unchecked")
    public Class<T> getTClass() {
        Class<?> c = getClass();
        while (c != null && c != Object.class) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    return (Class<T>) arg;
                }
            }
            c = c.getSuperclass();
        }
        return null;
    }

    public abstract void onResponse(BaseResultBody baseResult, T result, int id);

    public abstract void onError(Call call, Exception e, int id);

    /**
     * The raw reply text, on the main thread, before onResponse.
     */
    public void onGetString(String string, int id) {
    }

    public void onBefore(Request request, int id) {
    }

    public void onAfter(int id) {
    }

    public void inProgress(float progress, long total, int id) {
    }

    public boolean isEnableProgressDialog() {
        return enableProgressDialog;
    }

    public void setEnableProgressDialog(boolean enableProgressDialog) {
        this.enableProgressDialog = enableProgressDialog;
    }

    public boolean isEnableErrorToast() {
        return true;
    }

    public PostFormBuilder.FileInput getFileInput() {
        return fileInput;
    }

    public void setFileInput(PostFormBuilder.FileInput fileInput) {
        this.fileInput = fileInput;
    }

    public String getProgressInfo() {
        return "加载中...";
    }

    public boolean isCancelEnable() {
        return true;
    }
}
