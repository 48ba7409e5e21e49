/*
 * Connects the seven views of a cash coupon row to the fields of a MoneyViewHolde. The constructor
 * finds each view by id in source and stores it on the target, and unbind sets the same fields
 * back to null. A binding belongs to a single target and can be unbound once.
 */
package com.belvifen.kqjr.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;

public class CouponCanUseFragmentAdapter$MoneyViewHolde_ViewBinding<T extends CouponCanUseFragmentAdapter.MoneyViewHolde> implements Unbinder {
  protected T target;

  /**
   * A missing id, or a view that is not the requested TextView or LinearLayout, makes
   * findRequiredViewAsType throw. The field name in quotes appears in the resulting message.
   */
  public CouponCanUseFragmentAdapter$MoneyViewHolde_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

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
    // this.target is cleared below, so calling unbind twice reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.moneyRedMoney = null;
    target.moneyRedName = null;
    target.moneyOverTime = null;
    target.moneyInvestMoney = null;
    target.moneyHOrizonTime = null;
    target.moneyvalidity = null;
    target.moneyItemBg = null;

    this.target = null;
  }
}
