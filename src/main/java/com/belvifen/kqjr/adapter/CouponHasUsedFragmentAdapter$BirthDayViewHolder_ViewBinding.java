/*
 * Looks up the seven views of a birthday coupon row by resource ID, stores them in
 * BirthDayViewHolder's fields, and nulls them again on unbind. The constructor runs inside
 * ButterKnife.bind in the holder's constructor, so the fields are set before onBindViewHolder
 * reads them. findRequiredViewAsType throws if an ID is missing from the inflated layout or the
 * view has another type, and the quoted string names the field in that error.
 */
package com.belvifen.kqjr.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;

public class CouponHasUsedFragmentAdapter$BirthDayViewHolder_ViewBinding<T extends CouponHasUsedFragmentAdapter.BirthDayViewHolder> implements Unbinder {
  protected T target;

  public CouponHasUsedFragmentAdapter$BirthDayViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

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
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.birthRedMoney = null;
    target.birthRedName = null;
    target.birthOverTime = null;
    target.birthInvestMoney = null;
    target.birthHOrizonTime = null;
    target.birthvalidity = null;
    target.birthItemBg = null;

    this.target = null;
  }
}
