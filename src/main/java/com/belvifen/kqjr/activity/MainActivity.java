package com.belvifen.kqjr.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.activity.fragment.DoneFragment;
import com.belvifen.kqjr.activity.fragment.HomeFragment;
import com.belvifen.kqjr.activity.fragment.IngFragment;
import com.belvifen.kqjr.activity.fragment.MoreFragment;
import com.belvifen.kqjr.activity.fragment.MyFragment;
import com.belvifen.kqjr.activity.fragment.ProductFragment;
import com.belvifen.kqjr.utils.WriteShareIconToSDCard;

/**
 * Tab host: 0 首页, 1 理财, 2 发现, 3 我的. The 理财 tab shows a row of three switches on top:
 * the product list, 收益中 and 已结束. Each page's fragment is added the first time it is shown,
 * hidden when another page is shown, and told fragmentSelected() when it is shown again.
 */
public class MainActivity extends BaseActivity {

    /**
     * Read by ProductFragment (3 sends type "2"); nothing writes it, so it stays 0.
     */
    public static int unm;

    /**
     * Pages: 0-3 the bottom tabs, 4 IngFragment and 5 DoneFragment in the 理财 tab.
     */
    private static final int PAGES = 6;

    private int index = 0;
    TabLayout productTabs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        productTabs = (TabLayout) findViewById(R.id.main_product_tabs);
        TabLayout tabs = (TabLayout) findViewById(R.id.main_tabs);
        tabs.addOnTabSelectedListener(new TabListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                index = tab.getPosition();
                if (index == 1 && productTabs.getSelectedTabPosition() != 0) {
                    productTabs.getTabAt(0).select();
                } else {
                    showPage(index);
                }
            }
        });
        productTabs.addOnTabSelectedListener(new TabListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(tab.getPosition() == 0 ? 1 : tab.getPosition() + 3);
            }
        });
        // The share image InviteActivity hands on; the thread skips an existing file.
        new WriteShareIconToSDCard(this, R.drawable.dldesktop).start();
        showPage(0);
    }

    /**
     * The selected bottom tab: 3 is 我的.
     */
    public int getIndex() {
        return index;
    }

    private void showPage(int page) {
        productTabs.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        for (int i = 0; i < PAGES; i++) {
            Fragment other = manager.findFragmentByTag("page" + i);
            if (other != null && i != page) {
                other.setUserVisibleHint(false);
                ft.hide(other);
            }
        }
        Fragment fragment = manager.findFragmentByTag("page" + page);
        boolean added = fragment != null;
        if (!added) {
            fragment = newPage(page);
            ft.add(R.id.main_content, fragment, "page" + page);
        }
        // MyFragment shows its verification popup only while this hint is true.
        fragment.setUserVisibleHint(true);
        ft.show(fragment).commitNow();
        // A newly added page loads itself as it starts.
        if (added && fragment instanceof FragmentSelectedListener) {
            ((FragmentSelectedListener) fragment).fragmentSelected();
        }
    }

    private Fragment newPage(int page) {
        switch (page) {
            case 1:
                return new ProductFragment();
            case 2:
                return new MoreFragment();
            case 3:
                return new MyFragment();
            case 4:
                return new IngFragment();
            case 5:
                return new DoneFragment();
            default:
                return new HomeFragment();
        }
    }

    private abstract static class TabListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    /**
     * Implemented by pages that reload when their tab is selected again.
     */
    public interface FragmentSelectedListener {
        void fragmentSelected();
    }
}
