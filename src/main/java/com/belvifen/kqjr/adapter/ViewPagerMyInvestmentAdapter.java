/*
 * Feeds a two-tab pager. Position 0 builds the holding fragment and any other position the
 * finished-investment fragment, with the title taken from TITLES at the same index.
 */
package com.belvifen.kqjr.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belvifen.kqjr.activity.fragment.HoldingFragment;
import com.belvifen.kqjr.activity.fragment.InvestmentDoneFragment;

/**
 * My investments: 持有中 (HoldingFragment) and 已完成 (InvestmentDoneFragment).
 */
public class ViewPagerMyInvestmentAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"持有中", "已完成"};

    public ViewPagerMyInvestmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Every position except 0 yields InvestmentDoneFragment; getCount keeps positions to 0 and
        // 1.
        return position == 0 ? new HoldingFragment() : new InvestmentDoneFragment();
    }

    @Override
    public int getCount() {
        // Titles and getItem's branches must change together, since this count is TITLES' length.
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
