package com.belvifen.kqjr.http.basecallback;

import com.android.baselibrary.callback.BaseProgressCallBack;

/**
 * Callback for requests made without an HttpInterface: delivers the reply parsed into T.
 */
public abstract class BaseResultCallBack<T> extends BaseProgressCallBack<T> {

    public BaseResultCallBack() {
        super();
    }
}
