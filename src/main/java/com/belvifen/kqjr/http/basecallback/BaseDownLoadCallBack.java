package com.belvifen.kqjr.http.basecallback;

import com.zhy.http.okhttp.callback.FileCallBack;

/**
 * Saves a download as destFileName in destFileDir.
 */
public abstract class BaseDownLoadCallBack extends FileCallBack {

    public BaseDownLoadCallBack(String destFileDir, String destFileName) {
        super(destFileDir, destFileName);
    }
}
