/*
 * Fills the seven view fields of a BirthDayViewHolder from ids in the source view, and sets them
 * back to null on unbind. The constructor does every lookup at once, so a layout missing any id
 * fails when the holder is bound, not later when a field is used. unbind may run only once, and
 * after it the binding holds no holder.
 */
package com.belvifen.kqjr.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;

public class CouponCanUseAdapter$BirthDayViewHolder_ViewBinding<T extends CouponCanUseAdapter.BirthDayViewHolder> implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the binding as used up.
   */
  protected T target;

  public CouponCanUseAdapter$BirthDayViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup requires the id to exist and be of the given class; the quoted text names the
    // field in the error raised otherwise.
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
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.birthRedMoney = null;
    target.birthRedName = null;
    target.birthOverTime = null;
    target.birthInvestMoney = null;
    target.birthHOrizonTime = null;
    target.birthvalidity = null;
    target.birthItemBg = null;

    // The binding keeps no reference to the holder after unbinding.
    this.target = null;
  }
}
