/*
 * Shows the user's purse: yesterday's income, the pooled amount, the annual rate and the total
 * income. onCreate binds the views, wires the back button to finish, and posts the logged-in
 * user's id. The response fills the four text views and records the pool and usable amounts in
 * fields. Money values arrive as integers and are divided by 100 for display.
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
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.PurseShouyi;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.PurseShouyiHttpInterface;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.widget.CommonTitleBar;

import java.text.DecimalFormat;

import okhttp3.Call;

/**
 * 我的钱袋子
 */
public class MyPurseActivity extends BaseActivity {


    @BindView(R.id.titleBar_mypurse)
    CommonTitleBar titleBarMypurse;
    @BindView(R.id.yesterday_shouyi)
    TextView yesterdayShouyi;
    @BindView(R.id.totalmoney)
    TextView totalmoney;
    @BindView(R.id.nianlihualv)
    TextView nianlihualv;
    @BindView(R.id.leijishouyi)
    TextView leijishouyi;
    /**
     * Both amounts are written only in onResponse, from the most recent result.
     */
    private int poolAmount;
    private int canUseAmount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mypurse);
        ButterKnife.bind(this);
        initListener();
        requestShouyi();
    }

    private void requestShouyi() {
        PurseShouyiHttpInterface purseShouyiHttpInterface = new PurseShouyiHttpInterface() {
            // Errors are ignored, so every text view keeps its layout text.
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, PurseShouyi result, int id) {

                if (result != null) {
                    // A zero income shows a placeholder message instead of "0.0".
                    if (result.getYesterDayIncome() != 0) {
                        // The float division and concatenation give, for example, 1234 → "12.34"
                        // and 1200 → "12.0", because the float string form does not pad to two
                        // decimals.
                        yesterdayShouyi.setText(result.getYesterDayIncome() / 100f + "");
                    } else {
                        yesterdayShouyi.setText("暂无收益");
                    }
                    totalmoney.setText(result.getPropertyVO().getPoolAmount() / 100f + "");
                    // The rate comes as a fraction and is scaled to a percentage with exactly two
                    // decimals, for example 0.0865 → "8.65%".
                    DecimalFormat df = new DecimalFormat("0.00");
                    nianlihualv.setText(df.format(result.getRate() * 100.0) + "%");
                    leijishouyi.setText(result.getTotalIncome() / 100f + "");
                    // getPropertyVO() is read here and on the text line above without a null
                    // check.
                    poolAmount = result.getPropertyVO().getPoolAmount();
                    canUseAmount = result.getPropertyVO().getCanUseAmount();

                }
            }
        };

        HttpParam params = new HttpParam();
        // userId is put without checking for a logged-in user, unlike the investment screen's
        // request.
        params.put("userId", UserUtil.getLoginedUserId());
        HttpUtil.post(this, params, purseShouyiHttpInterface);


    }

    private void initListener() {
        titleBarMypurse.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


}
