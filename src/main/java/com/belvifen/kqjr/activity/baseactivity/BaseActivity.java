package com.belvifen.kqjr.activity.baseactivity;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.android.baselibrary.AbsActivity;

/**
 * Base of the app's screens. A bean travels between screens as JSON text in one intent extra.
 */
public class BaseActivity extends AbsActivity implements View.OnClickListener {

    private static final String JSON_DATA = "json_data";

    public static Intent putJsonDataToIntent(Object bean, Intent intent) {
        intent.putExtra(JSON_DATA, JSON.toJSONString(bean));
        return intent;
    }

    /**
     * Reads this screen's intent extra as the given class; null when it is absent.
     */
    public <T> T getIntentJsonObject(Class<T> clazz) {
        return JSON.parseObject(getIntent().getStringExtra(JSON_DATA), clazz);
    }

    @Override
    public void onClick(View v) {
    }
}
