/*
 * Assigns each view field of a MyFragment from a view tree and later clears the same fields. The
 * constructor looks up every id with Finder.findRequiredViewAsType, which fails with the given
 * field description when a view is missing or of another class. unbind nulls the fields and then
 * drops target, so a second call throws IllegalStateException. The assignments write the fields
 * directly, which is why MyFragment declares them without private.
 */
package com.belvifen.kqjr.activity.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the binding as cleared.
   */
  protected T target;

  public MyFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup passes its field's name so that a failed lookup reports which field could not be
    // bound.
    target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.textViewTotalAssets = finder.findRequiredViewAsType(source, R.id.textView_total_assets, "field 'textViewTotalAssets'", TextView.class);
    target.propertytotal = finder.findRequiredViewAsType(source, R.id.propertytotal, "field 'propertytotal'", AutoRelativeLayout.class);
    target.zuorishouyi = finder.findRequiredViewAsType(source, R.id.zuorishouyi, "field 'zuorishouyi'", TextView.class);
    target.yesterdayEarnings = finder.findRequiredViewAsType(source, R.id.yesterday_earnings, "field 'yesterdayEarnings'", AutoRelativeLayout.class);
    target.reIdentification = finder.findRequiredViewAsType(source, R.id.re_identification, "field 'reIdentification'", TextView.class);
    target.ifbindedtv = finder.findRequiredViewAsType(source, R.id.ifbindedtv, "field 'ifbindedtv'", TextView.class);
    target.purseremain = finder.findRequiredViewAsType(source, R.id.purseremain, "field 'purseremain'", TextView.class);
    target.withdrawl = finder.findRequiredViewAsType(source, R.id.withdrawl, "field 'withdrawl'", TextView.class);
    target.recharge = finder.findRequiredViewAsType(source, R.id.recharge, "field 'recharge'", TextView.class);
    target.reInvestment = finder.findRequiredViewAsType(source, R.id.re_investment, "field 'reInvestment'", AutoRelativeLayout.class);
    target.reTradedetail = finder.findRequiredViewAsType(source, R.id.re_tradedetail, "field 'reTradedetail'", AutoRelativeLayout.class);
    target.tvCoupon = finder.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.reCoupon = finder.findRequiredViewAsType(source, R.id.re_coupon, "field 'reCoupon'", AutoRelativeLayout.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.message = finder.findRequiredViewAsType(source, R.id.message, "field 'message'", AutoRelativeLayout.class);
    target.sx = finder.findRequiredViewAsType(source, R.id.sx, "field 'sx'", AutoLinearLayout.class);
    // This id comes from the com.lzy.widget R class rather than the app's, so the layout must use
    // that library's scrollView id.
    target.scrollView = finder.findRequiredViewAsType(source, com.lzy.widget.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.mTvMessagePoint = finder.findRequiredViewAsType(source, R.id.tv_message_point, "field 'mTvMessagePoint'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field releases the views after unbind, and MyFragment must not touch them
    // again until the next bind.
    target.titleBar = null;
    target.textViewTotalAssets = null;
    target.propertytotal = null;
    target.zuorishouyi = null;
    target.yesterdayEarnings = null;
    target.reIdentification = null;
    target.ifbindedtv = null;
    target.purseremain = null;
    target.withdrawl = null;
    target.recharge = null;
    target.reInvestment = null;
    target.reTradedetail = null;
    target.tvCoupon = null;
    target.reCoupon = null;
    target.swipeRefreshLayout = null;
    target.message = null;
    target.sx = null;
    target.scrollView = null;
    target.mTvMessagePoint = null;

    this.target = null;
  }
}
