/*
 * Shows the user's investment screen, with a tabbed pager of fragments and one money figure
 * fetched from the server. onCreate binds the views first, then builds the pager and tabs, wires
 * the back button and sends the asset request; both init steps read the bound fields, so the bind
 * must come first. The request carries the user id and token only when a user is logged in. The
 * response's frozen pool value goes through BigDecimalUtil.CalculationMoney and is shown in
 * totalmoney.
 */
package com.belvifen.kqjr.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.adapter.ViewPagerMyInvestmentAdapter;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.UserVOAndpPropetryVO;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.AccountInfoHttpInterface;
import com.belvifen.kqjr.utils.BigDecimalUtil;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.widget.CommonTitleBar;

import okhttp3.Call;

/**
 * 我的投资界面
 */
public class MyInvestmentActivity extends BaseActivity {


    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.totalmoney)
    TextView totalmoney;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Created in initTablayout with the support fragment manager, which hosts the pager's pages.
     */
    ViewPagerMyInvestmentAdapter adapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myinvestment);
        ButterKnife.bind(this);
        initTablayout();
        initListener();
        requestMyAssetsApi();
    }


    private void requestMyAssetsApi() {
        HttpParam map = new HttpParam();
        // With no logged-in user the parameter map goes out empty.
        if (UserUtil.getLoginedUser() != null) {
            map.put("userId", UserUtil.getLoginedUserId());
            map.put("access_token", UserUtil.getLoginedAssetsToken());
        }

        AccountInfoHttpInterface accountinfo = new AccountInfoHttpInterface() {
            // Failures are ignored, so totalmoney keeps whatever text the layout gave it.
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
                // Only the result itself is null-checked; getPropertyVO() is dereferenced as
                // returned.
                if (result!=null){
                    // The double is turned into text by string concatenation, so a value of 1234.5
                    // shows as "1234.5" with no fixed number of decimals.
                    double money = BigDecimalUtil.CalculationMoney(result.getPropertyVO().getPoolFreeze());
                    totalmoney.setText(money+"");
                }
            }
        };
        // The callback runs later and writes to totalmoney, which ButterKnife.bind has already set
        // by this point in onCreate.
        HttpUtil.post(this, map, accountinfo);
    }

    private void initListener() {
        titlebar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initTablayout() {
        adapter = new ViewPagerMyInvestmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // The tabs are filled from the adapter's pages, so the tab count and titles follow
        // ViewPagerMyInvestmentAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }
}
