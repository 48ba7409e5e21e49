/*
 * Supplies the coupon list's pager with one fragment per tab and the tab titles from TITLES.
 * getCount follows TITLES' length, so the pager only asks getItem and getPageTitle for positions 0
 * to 2.
 */
package com.belvifen.kqjr.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belvifen.kqjr.activity.fragment.CouponCanUseFragment;
import com.belvifen.kqjr.activity.fragment.CouponHasUsedFragment;
import com.belvifen.kqjr.activity.fragment.CouponOverTimeFragment;

/**
 * 优惠券列表的三个标签页：可使用、已使用、已过期
 */
public class ViewPagerCouponListAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"可使用", "已使用", "已过期"};

    public ViewPagerCouponListAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 and 1 get their own fragments. Any other position, 2 included, falls through
        // to the expired-coupon fragment, and each call builds a new instance.
        if (position == 0) {
            return new CouponCanUseFragment();
        } else if (position == 1) {
            return new CouponHasUsedFragment();
        }
        return new CouponOverTimeFragment();
    }

    @Override
    public int getCount() {
        // The tab count comes from TITLES, so adding a tab means adding a title and a branch in
        // getItem together.
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
