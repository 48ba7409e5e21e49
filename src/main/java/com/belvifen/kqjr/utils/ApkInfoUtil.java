/*
 * Static helpers that query PackageManager on each call for this app's own package; nothing except
 * osVersion is cached. Each lookup failure gives a fallback value ("" or 0) instead of an
 * exception.
 */
package com.belvifen.kqjr.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Version and channel of the app and the Android version, sent with every request.
 */
public class ApkInfoUtil {

    /**
     * Read once when the class is loaded, not on each access.
     */
    public static String osVersion = Build.VERSION.RELEASE;

    public static String getAppVersionName(Context context) {
        try {
            // NameNotFoundException is the only failure caught, and it turns into "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getAppVersionCode(Context context) {
        try {
            // Returns 0 when the lookup fails, which a caller cannot tell apart from a real
            // version code of 0.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * The manifest meta-data UMENG_CHANNEL; "" when it is not set.
     */
    public static String getUmengChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Both checks are needed: metaData is null when the manifest declares none, and get
            // returns null for an absent key.
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                // The concatenation turns any stored type into text, e.g. a numeric meta-data
                // value kept as an Integer 1001 becomes "1001".
                return "" + info.metaData.get("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return "";
    }
}
