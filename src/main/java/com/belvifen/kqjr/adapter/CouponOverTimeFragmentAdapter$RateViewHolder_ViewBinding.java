/*
 * Links the rate coupon holder's seven view fields to views found by id in the source, and clears
 * those links on request. The constructor does all the lookups, and unbind may run only once after
 * it.
 */
package com.belvifen.kqjr.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;

public class CouponOverTimeFragmentAdapter$RateViewHolder_ViewBinding<T extends CouponOverTimeFragmentAdapter.RateViewHolder> implements Unbinder {
  /**
   * The bound holder. It becomes null after unbind, which marks the bindings as cleared.
   */
  protected T target;

  public CouponOverTimeFragmentAdapter$RateViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws when the id is not found in source or the view has a different class, and
    // the quoted field name names the culprit. Fields set before the failure stay set.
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
    // A repeated unbind throws here rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rateRedMoney = null;
    target.rateRedName = null;
    target.rateRedOverTime = null;
    target.rateInvestMoney = null;
    target.rateRedHorizonTime = null;
    target.rateRedValidity = null;
    target.rateItemBg = null;

    // Dropping the reference arms the guard above.
    this.target = null;
  }
}
