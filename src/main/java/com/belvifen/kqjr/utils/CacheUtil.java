package com.belvifen.kqjr.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small texts kept for a given time (SharedPreferences; the expiry is kept beside each value).
 */
public class CacheUtil {

    private static final String EXPIRES = "_expires";

    private final SharedPreferences sp;

    private CacheUtil(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("cache", Context.MODE_PRIVATE);
    }

    public static CacheUtil getInstance(Context context) {
        return new CacheUtil(context);
    }

    public void put(String key, String value, int seconds) {
        sp.edit().putString(key, value)
                .putLong(key + EXPIRES, System.currentTimeMillis() + seconds * 1000L)
                .apply();
    }

    /**
     * The stored text, or null when there is none or it has expired.
     */
    public String getAsString(String key) {
        if (System.currentTimeMillis() > sp.getLong(key + EXPIRES, 0)) {
            remove(key);
            return null;
        }
        return sp.getString(key, null);
    }

    public void remove(String key) {
        sp.edit().remove(key).remove(key + EXPIRES).apply();
    }
}
