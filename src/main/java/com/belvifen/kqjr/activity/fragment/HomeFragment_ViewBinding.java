/*
 * ButterKnife binding for HomeFragment: the constructor looks up each annotated view by id in
 * source and assigns it to the fragment's matching field, and unbind sets all of them back to
 * null.
 */
package com.belvifen.kqjr.activity.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cry.loopviews.LoopViewPager;
import com.donglang.donglanglc.R;
import com.belvifen.kqjr.view.MyListview;
import com.belvifen.kqjr.widget.LinePointView;
import com.zhy.autolayout.AutoLinearLayout;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {


    /**
     * Holds the fragment between binding and unbind; null means the bindings are already cleared.
     */
    protected T target;

    public HomeFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // findRequiredViewAsType fails when a view is missing or has another type, and the quoted
        // field text names the field in that error.
        target.qiandao = finder.findRequiredViewAsType(source, R.id.qiandao, "field 'qiandao'", AutoLinearLayout.class);
        target.viewPagerBanner = finder.findRequiredViewAsType(source, R.id.viewPager_banner, "field 'viewPagerBanner'", LoopViewPager.class);
        target.linePointView = finder.findRequiredViewAsType(source, R.id.linePointView, "field 'linePointView'", LinePointView.class);
        target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.xinshou = finder.findRequiredViewAsType(source, R.id.xinshou, "field 'xinshou'", AutoLinearLayout.class);
        target.jifen = finder.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", AutoLinearLayout.class);
        target.mAbout = finder.findRequiredViewAsType(source, R.id.about, "field 'mAbout'", ImageView.class);
        target.yaoqing = finder.findRequiredViewAsType(source, R.id.yaoqing, "field 'yaoqing'", AutoLinearLayout.class);
        target.mylistview = finder.findRequiredViewAsType(source, R.id.mylistview, "field 'mylistview'", MyListview.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target null and throws, so each binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.qiandao = null;
        target.viewPagerBanner = null;
        target.linePointView = null;
        target.swipeRefreshLayout = null;
        target.xinshou = null;
        target.jifen = null;
        target.mAbout = null;
        target.yaoqing = null;
        target.mylistview = null;
        // Dropping the reference makes any later unbind fail the check above instead of nulling
        // fields again.
        this.target = null;
    }
}
