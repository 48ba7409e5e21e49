package com.belvifen.kqjr.common;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores a click coming less than 500 ms after the last one it passed on
 * (one listener shared by several views throttles them together).
 */
public abstract class LimitOnClickListener implements View.OnClickListener {
    private static final long LIMIT_MS = 500;
    private long lastClickTime = -LIMIT_MS;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < LIMIT_MS) {
            return;
        }
        lastClickTime = now;
        onLimitClick(v);
    }

    public abstract void onLimitClick(View v);
}
