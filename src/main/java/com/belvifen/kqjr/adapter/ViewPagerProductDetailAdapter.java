/*
 * Serves a pager from a fragment list set by setHeaderViewPagerFragments, taking titles from
 * TITLES by the same position. The page count follows the list, so the list must hold at most
 * three fragments, in title order.
 */
package com.belvifen.kqjr.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 产品详情的三个标签页：项目详情、投资记录、安全保障
 */
public class ViewPagerProductDetailAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"项目详情", "投资记录", "安全保障"};
    /**
     * Starts empty, so getCount returns 0 until a list is set.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public ViewPagerProductDetailAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setHeaderViewPagerFragments(ArrayList<Fragment> fragments) {
        // The list is kept by reference, not copied, so later changes the caller makes show
        // through getItem and getCount.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
