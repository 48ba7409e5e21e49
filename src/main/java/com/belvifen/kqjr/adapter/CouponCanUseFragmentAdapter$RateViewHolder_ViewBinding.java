/*
 * Connects the seven views of a rate coupon row to the fields of a RateViewHolder. The constructor
 * looks each view up by id in source and stores it on the target, and unbind clears those fields
 * and the target reference. The binding is single-use: it binds one holder and unbinds it once.
 */
package com.belvifen.kqjr.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;

public class CouponCanUseFragmentAdapter$RateViewHolder_ViewBinding<T extends CouponCanUseFragmentAdapter.RateViewHolder> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws when an id is missing or the view found is not of the given
   * class, naming the quoted field in the message. In that case the holder is left only partly
   * bound.
   */
  public CouponCanUseFragmentAdapter$RateViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rateRedMoney = finder.findRequiredViewAsType(source, R.id.rate_red_money, "field 'rateRedMoney'", TextView.class);
    target.rateRedName = finder.findRequiredViewAsType(source, R.id.rate_red_name, "field 'rateRedName'", TextView.class);
    target.rateRedOverTime = finder.findRequiredViewAsType(source, R.id.rate_red_over_time, "field 'rateRedOverTime'", TextView.class);
    target.rateInvestMoney = finder.findRequiredViewAsType(source, R.id.rate_invest_money, "field 'rateInvestMoney'", TextView.class);
    target.rateRedHorizonTime = finder.findRequiredViewAsType(source, R.id.rate_horizon_time, "field 'rateRedHorizonTime'", TextView.class);
    target.rateRedValidity = finder.findRequiredViewAsType(source, R.id.rate_validity, "field 'rateRedValidity'", TextView.class);
    target.rateItemBg = finder.findRequiredViewAsType(source, R.id.rate_item_bg, "field 'rateItemBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because this.target is set to null at the end, a repeated unbind fails here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rateRedMoney = null;
    target.rateRedName = null;
    target.rateRedOverTime = null;
    target.rateInvestMoney = null;
    target.rateRedHorizonTime = null;
    target.rateRedValidity = null;
    target.rateItemBg = null;

    this.target = null;
  }
}
