/*
 * Asks the server for the logged-in user's account and shows four money amounts from its property
 * part once the reply arrives. The request starts in onCreate, right after the layout is set, so
 * the four text views exist before the callback writes to them. Each amount goes through show,
 * which converts it and formats it to two decimals.
 */
package com.belvifen.kqjr.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.UserVOAndpPropetryVO;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.AccountInfoHttpInterface;
import com.belvifen.kqjr.utils.BigDecimalUtil;
import com.belvifen.kqjr.utils.UserUtil;

import java.text.DecimalFormat;

import okhttp3.Call;

/**
 * The user's assets in yuan: total, balance, frozen and accumulated profit.
 */
public class AssetDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assetdetails);
        requestAssets();
    }

    private void requestAssets() {
        // The request carries the logged-in user's id and the token UserUtil gives for assets.
        HttpParam map = new HttpParam();
        map.put("userId", UserUtil.getLoginedUserId());
        map.put("access_token", UserUtil.getLoginedAssetsToken());
        HttpUtil.post(this, map, new AccountInfoHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
                // A reply without a property part changes none of the fields.
                if (result != null && result.getPropertyVO() != null) {
                    show(R.id.asset_total, result.getPropertyVO().getTotalAmount());
                    show(R.id.asset_balance, result.getPropertyVO().getPoolAmount());
                    show(R.id.asset_frozen, result.getPropertyVO().getPoolFreeze());
                    show(R.id.asset_profit, result.getPropertyVO().getAccumulationProfit());
                }
            }
        });
    }

    /**
     * Fen to yuan, two decimals.
     */
    private void show(int viewId, double fen) {
        ((TextView) findViewById(viewId)).setText(new DecimalFormat("0.00").format(BigDecimalUtil.CalculationMoney(fen)));
    }
}
