/*
 * Connects the seven views of an ordinary red packet row to the fields of an OdinaryViewHolder.
 * The constructor resolves each view by id from source and assigns it, and unbind nulls those
 * fields and drops the target. After unbind this object keeps no reference to the holder or its
 * views.
 */
package com.belvifen.kqjr.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;

public class CouponCanUseFragmentAdapter$OdinaryViewHolder_ViewBinding<T extends CouponCanUseFragmentAdapter.OdinaryViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each view is required: if an id is absent from the inflated layout, or points at a view of a
   * different type, findRequiredViewAsType throws. The quoted string names the field in that
   * error.
   */
  public CouponCanUseFragmentAdapter$OdinaryViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.odinaryRedMoney = finder.findRequiredViewAsType(source, R.id.odinary_red_money, "field 'odinaryRedMoney'", TextView.class);
    target.odinaryRedName = finder.findRequiredViewAsType(source, R.id.odinary_red_name, "field 'odinaryRedName'", TextView.class);
    target.odinaryOverTime = finder.findRequiredViewAsType(source, R.id.odinary_red_over_time, "field 'odinaryOverTime'", TextView.class);
    target.odinaryInvestMoney = finder.findRequiredViewAsType(source, R.id.odinary_invest_money, "field 'odinaryInvestMoney'", TextView.class);
    target.odinaryHOrizonTime = finder.findRequiredViewAsType(source, R.id.odinary_horizon_time, "field 'odinaryHOrizonTime'", TextView.class);
    target.odinaryvalidity = finder.findRequiredViewAsType(source, R.id.odinary_validity, "field 'odinaryvalidity'", TextView.class);
    target.odinaryItemBg = finder.findRequiredViewAsType(source, R.id.odinary_item_bg, "field 'odinaryItemBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target reference is nulled last, so only the first unbind gets past this check and any
    // later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.odinaryRedMoney = null;
    target.odinaryRedName = null;
    target.odinaryOverTime = null;
    target.odinaryInvestMoney = null;
    target.odinaryHOrizonTime = null;
    target.odinaryvalidity = null;
    target.odinaryItemBg = null;

    this.target = null;
  }
}
