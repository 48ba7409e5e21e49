/*
 * Inflates the order-success layout and binds its two images with ButterKnife. Only the cancel
 * image gets a listener, and it finishes the screen.
 */
package com.belvifen.kqjr.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;

/**
 * 订购成功：下单成功后显示，点关闭返回
 */
public class DingGouOverActivity extends BaseActivity {
    @BindView(R.id.cancel)
    ImageView cancel;
    @BindView(R.id.iv)
    ImageView iv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dinggouover);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout. Before that, cancel would still be null at the next line.
        ButterKnife.bind(this);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
