/*
 * Links the cash coupon holder's seven view fields to views found by id in the source, and unlinks
 * them on request. The constructor fills the fields, and unbind must follow it at most once.
 */
package com.belvifen.kqjr.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;

public class CouponOverTimeFragmentAdapter$MoneyViewHolde_ViewBinding<T extends CouponOverTimeFragmentAdapter.MoneyViewHolde> implements Unbinder {
  /**
   * The holder being bound. It is nulled by unbind to mark the bindings as cleared.
   */
  protected T target;

  public CouponOverTimeFragmentAdapter$MoneyViewHolde_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view is not of the stated
    // class, quoting the field name. Any field assigned before a failing lookup keeps its value.
    target.moneyRedMoney = finder.findRequiredViewAsType(source, R.id.money_red_money, "field 'moneyRedMoney'", TextView.class);
    target.moneyRedName = finder.findRequiredViewAsType(source, R.id.money_red_name, "field 'moneyRedName'", TextView.class);
    target.moneyOverTime = finder.findRequiredViewAsType(source, R.id.money_red_over_time, "field 'moneyOverTime'", TextView.class);
    target.moneyInvestMoney = finder.findRequiredViewAsType(source, R.id.money_invest_money, "field 'moneyInvestMoney'", TextView.class);
    target.moneyHOrizonTime = finder.findRequiredViewAsType(source, R.id.money_horizon_time, "field 'moneyHOrizonTime'", TextView.class);
    target.moneyvalidity = finder.findRequiredViewAsType(source, R.id.money_validity, "field 'moneyvalidity'", TextView.class);
    target.moneyItemBg = finder.findRequiredViewAsType(source, R.id.money_item_bg, "field 'moneyItemBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind again after it has already run throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.moneyRedMoney = null;
    target.moneyRedName = null;
    target.moneyOverTime = null;
    target.moneyInvestMoney = null;
    target.moneyHOrizonTime = null;
    target.moneyvalidity = null;
    target.moneyItemBg = null;

    // Clearing the reference makes the check above catch any repeat call.
    this.target = null;
  }
}
