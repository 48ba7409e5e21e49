/*
 * Finds the seven views of a MoneyViewHolde row by resource ID, assigns them to the holder's
 * fields, and clears them on unbind. The constructor is reached through ButterKnife.bind in the
 * holder's constructor, before any onBindViewHolder call uses the fields. A missing ID or a view
 * of the wrong class makes findRequiredViewAsType throw, and the quoted field name appears in that
 * error.
 */
package com.belvifen.kqjr.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;

public class CouponHasUsedFragmentAdapter$MoneyViewHolde_ViewBinding<T extends CouponHasUsedFragmentAdapter.MoneyViewHolde> implements Unbinder {
  protected T target;

  public CouponHasUsedFragmentAdapter$MoneyViewHolde_ViewBinding(T target, Finder finder, Object source) {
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
    // Unbinding twice is rejected, since the first call leaves target null.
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
