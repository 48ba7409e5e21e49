/*
 * Looks up the seven views of a MoneyViewHolde row by id and stores them in the holder's fields,
 * then nulls them all on unbind. The lookups all happen in the constructor, so a layout missing an
 * id, or holding a view of the wrong class, fails as soon as the holder is built. The binding is
 * single-use: unbind clears target, and a second call throws.
 */
package com.belvifen.kqjr.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;

public class CouponCanUseAdapter$MoneyViewHolde_ViewBinding<T extends CouponCanUseAdapter.MoneyViewHolde> implements Unbinder {
  /**
   * Holder whose fields are filled; null once unbind has run.
   */
  protected T target;

  public CouponCanUseAdapter$MoneyViewHolde_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Ids and field names differ in places, for example money_red_over_time fills moneyOverTime,
    // so a renamed id must be changed here and in the holder annotation.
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
    // Guards against clearing twice; the exception is the only signal that unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.moneyRedMoney = null;
    target.moneyRedName = null;
    target.moneyOverTime = null;
    target.moneyInvestMoney = null;
    target.moneyHOrizonTime = null;
    target.moneyvalidity = null;
    target.moneyItemBg = null;

    // Cleared last, after the holder's fields, so the null check above sees the binding as spent
    // only once every field is null.
    this.target = null;
  }
}
