/*
 * Fills the seven view fields of a RateViewHolder from ids in the source view, and clears them on
 * unbind. The constructor performs every lookup at once, so a layout missing any id fails when the
 * holder is created. The binding can be unbound only once: it then drops its target, and a repeat
 * call throws.
 */
package com.belvifen.kqjr.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;

public class CouponCanUseAdapter$RateViewHolder_ViewBinding<T extends CouponCanUseAdapter.RateViewHolder> implements Unbinder {
  /**
   * Holder being bound; null once unbind completes.
   */
  protected T target;

  public CouponCanUseAdapter$RateViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Several field names differ from their ids, for example rate_horizon_time fills
    // rateRedHorizonTime, so the id, not the field name, must match the layout.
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
    // Second unbind is rejected with an exception instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rateRedMoney = null;
    target.rateRedName = null;
    target.rateRedOverTime = null;
    target.rateInvestMoney = null;
    target.rateRedHorizonTime = null;
    target.rateRedValidity = null;
    target.rateItemBg = null;

    // Dropping the holder last leaves this binding with no reference to it.
    this.target = null;
  }
}
