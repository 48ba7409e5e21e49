/*
 * Connects the birthday coupon holder's seven view fields to views found by id in the source, and
 * undoes that link on request. The constructor fills the fields, and unbind may run only once
 * after it.
 */
package com.belvifen.kqjr.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;

public class CouponOverTimeFragmentAdapter$BirthDayViewHolder_ViewBinding<T extends CouponOverTimeFragmentAdapter.BirthDayViewHolder> implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a later unbind call knows the
   * bindings are already cleared.
   */
  protected T target;

  public CouponOverTimeFragmentAdapter$BirthDayViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another class, and the
    // quoted field name appears in that error. Fields assigned before a failing lookup stay set.
    target.birthRedMoney = finder.findRequiredViewAsType(source, R.id.birth_red_money, "field 'birthRedMoney'", TextView.class);
    target.birthRedName = finder.findRequiredViewAsType(source, R.id.birth_red_name, "field 'birthRedName'", TextView.class);
    target.birthOverTime = finder.findRequiredViewAsType(source, R.id.birth_red_over_time, "field 'birthOverTime'", TextView.class);
    target.birthInvestMoney = finder.findRequiredViewAsType(source, R.id.birth_invest_money, "field 'birthInvestMoney'", TextView.class);
    target.birthHOrizonTime = finder.findRequiredViewAsType(source, R.id.birth_horizon_time, "field 'birthHOrizonTime'", TextView.class);
    target.birthvalidity = finder.findRequiredViewAsType(source, R.id.birth_validity, "field 'birthvalidity'", TextView.class);
    target.birthItemBg = finder.findRequiredViewAsType(source, R.id.birth_item_bg, "field 'birthItemBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.birthRedMoney = null;
    target.birthRedName = null;
    target.birthOverTime = null;
    target.birthInvestMoney = null;
    target.birthHOrizonTime = null;
    target.birthvalidity = null;
    target.birthItemBg = null;

    // Dropping the holder reference is what arms the check above.
    this.target = null;
  }
}
