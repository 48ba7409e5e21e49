/*
 * Connects the seven views of a birthday coupon row to the fields of a BirthDayViewHolder. The
 * constructor looks each view up by id in source and assigns it to the target, and unbind sets
 * them back to null. One binding serves one target, and unbind can run only once.
 */
package com.belvifen.kqjr.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;

public class CouponCanUseFragmentAdapter$BirthDayViewHolder_ViewBinding<T extends CouponCanUseFragmentAdapter.BirthDayViewHolder> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required. If the layout lacks one of these ids, or has a view of another type
   * under it, findRequiredViewAsType throws and the holder is never filled. The quoted field name
   * goes into that error message.
   */
  public CouponCanUseFragmentAdapter$BirthDayViewHolder_ViewBinding(T target, Finder finder, Object source) {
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
    // target is nulled at the end of unbind, so a second call lands here and throws rather than
    // passing unnoticed.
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
