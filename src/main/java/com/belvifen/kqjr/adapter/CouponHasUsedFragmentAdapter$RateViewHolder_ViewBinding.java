/*
 * Fills RateViewHolder's seven view fields from the inflated row by resource ID and nulls them on
 * unbind. It runs from ButterKnife.bind in the holder's constructor, ahead of any onBindViewHolder
 * call. Several field names differ from their IDs, for example rate_horizon_time goes into
 * rateRedHorizonTime, so a rename must change both sides. A missing ID or wrong view class makes
 * findRequiredViewAsType throw.
 */
package com.belvifen.kqjr.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;

public class CouponHasUsedFragmentAdapter$RateViewHolder_ViewBinding<T extends CouponHasUsedFragmentAdapter.RateViewHolder> implements Unbinder {
  protected T target;

  public CouponHasUsedFragmentAdapter$RateViewHolder_ViewBinding(T target, Finder finder, Object source) {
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
    // Calling unbind a second time throws, since target is already null.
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
