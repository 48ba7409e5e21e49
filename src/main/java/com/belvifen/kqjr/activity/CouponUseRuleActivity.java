/*
 * Rules screen whose only behavior is a back button: onCreate inflates the layout, binds the title
 * bar field, then makes its left button finish the activity.
 */
package com.belvifen.kqjr.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class CouponUseRuleActivity extends BaseActivity {

    @BindView(R.id.titleBar_recharge)
    CommonTitleBar titleBarRecharge;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_couponuserule);
        // Must run after setContentView so titleBarRecharge is found in the inflated layout, and
        // before initListener uses it.
        ButterKnife.bind(this);
        initListener();
    }

    private void initListener() {
        titleBarRecharge.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
