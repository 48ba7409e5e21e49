/*
 * Shows a titled screen of three coupon tab pages, built in onCreate by binding views, reading the
 * "name" extra, then wiring the tabs and the title bar. initTablayout attaches a
 * ViewPagerCouponListAdapter to the pager and links the TabLayout to it. Its listener keeps the
 * int field selected, which remembers the last tab handled and decides whether a fragment is told
 * it was selected. The fragments are told through static instance fields on the three fragment
 * classes, so each field must already be set when its tab is chosen.
 */
package com.belvifen.kqjr.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.activity.fragment.CouponCanUseFragment;
import com.belvifen.kqjr.activity.fragment.CouponHasUsedFragment;
import com.belvifen.kqjr.activity.fragment.CouponOverTimeFragment;
import com.belvifen.kqjr.adapter.ViewPagerCouponListAdapter;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class CouponListActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private String name;

    ViewPagerCouponListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_couponlist);
        ButterKnife.bind(this);
        // May be null when the caller sent no "name"; it is passed straight to setTitleTxt in
        // initListener.
        name = getIntent().getStringExtra("name");
        initTablayout();
        initListener();
    }

    private void initListener() {
        titlebar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs after initTablayout, so the title is set once the pager is wired.
        titlebar.setTitleTxt(name);
    }

    private void initTablayout() {
        adapter=new ViewPagerCouponListAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // On each tab selection the pager moves to that tab, and the matching fragment is told
        // through its static instance field.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                viewPager.setCurrentItem(tab.getPosition());
                // Tabs 0 and 2 notify their fragment only when arriving from another tab, while
                // tab 1 notifies on every selection. Example: with selected at 2, picking tab 0
                // calls CouponCanUseFragment.instance.fragmentSelected() and then sets selected to
                // 0.
                switch (tab.getPosition()) {
                    case 0:
                        if (selected != 0){
                            CouponCanUseFragment.instance.fragmentSelected();
                        }
                        selected = 0;
                        break;
                    case 1:
                        CouponHasUsedFragment.instance.fragmentSelected();
                        selected = 1;
                        break;
                    case 2:
                        if (selected != 2){
                            CouponOverTimeFragment.instance.fragmentSelected();
                        }
                        selected = 2;
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Last tab position handled by the listener. It starts at 0 to match the pager's first page,
     * so that page is not notified until another tab has been visited.
     */
    private int selected = 0;
}
