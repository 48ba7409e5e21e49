/*
 * Shows three earnings figures passed in by the caller, with a back button. onCreate binds the
 * views, then initData copies three String extras into fields and straight into the three
 * TextViews. initListener then makes the title bar's left button finish the activity.
 */
package com.belvifen.kqjr.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class EarningsDetailsActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_leijishouyi)
    TextView tvLeijishouyi;
    @BindView(R.id.dangrishouyi)
    TextView dangrishouyi;
    @BindView(R.id.zuorishouyi)
    TextView zuorishouyi;
    private String accumulationProfit;
    private String todayIncome;
    private String yesterdayIncome;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earningsdetails);
        ButterKnife.bind(this);
        initData();
        initListener();
        setData();
    }

    private void setData() {
    }

    private void initData() {
        // Extras are read under the keys "leijishouyui", "dangrishouyi" and "zuorishouyi", and a
        // caller must use exactly these names or the field is null. The values are shown as given,
        // with no number formatting.
        accumulationProfit = getIntent().getStringExtra("leijishouyui");
        todayIncome = getIntent().getStringExtra("dangrishouyi");
        yesterdayIncome = getIntent().getStringExtra("zuorishouyi");
        tvLeijishouyi.setText(accumulationProfit);
        dangrishouyi.setText(todayIncome);
        zuorishouyi.setText(yesterdayIncome);

    }


    private void initListener() {
        titlebar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
