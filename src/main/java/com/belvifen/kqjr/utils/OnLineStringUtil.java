package com.belvifen.kqjr.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvifen.kqjr.bean.valueobject.SystemSetting;

import java.util.List;

/**
 * System parameters from the server, kept by code.
 */
public class OnLineStringUtil {

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences("online_params", Context.MODE_PRIVATE);
    }

    public static void save(Context context, List<SystemSetting.SysParamVOsBean> list) {
        SharedPreferences.Editor editor = sp(context).edit();
        for (SystemSetting.SysParamVOsBean bean : list) {
            editor.putString(bean.getCode(), bean.getValue());
        }
        editor.apply();
    }

    /**
     * The value saved for code, or null.
     */
    public static String getString(Context context, String code) {
        return sp(context).getString(code, null);
    }

    /**
     * The value saved for code read as a JSON object, or null.
     */
    public static JSONObject getJSONObject(Context context, String code) {
        return JSON.parseObject(getString(context, code));
    }
}
