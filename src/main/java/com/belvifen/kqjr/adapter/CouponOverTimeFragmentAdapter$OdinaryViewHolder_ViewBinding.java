/*
 * Binds the ordinary coupon holder's seven view fields to views found by id in the source, and
 * releases them on request. The constructor assigns all the fields, and unbind may be called a
 * single time afterwards.
 */
package com.belvifen.kqjr.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;

public class CouponOverTimeFragmentAdapter$OdinaryViewHolder_ViewBinding<T extends CouponOverTimeFragmentAdapter.OdinaryViewHolder> implements Unbinder {
  /**
   * The holder whose fields are bound. A null value means unbind has already run.
   */
  protected T target;

  public CouponOverTimeFragmentAdapter$OdinaryViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A lookup throws if source has no view with that id, or if the view is not the given class;
    // the quoted field name labels the error. Earlier assignments remain if a later lookup fails.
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
    // Guards against a repeated unbind, which would otherwise have no holder to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.odinaryRedMoney = null;
    target.odinaryRedName = null;
    target.odinaryOverTime = null;
    target.odinaryInvestMoney = null;
    target.odinaryHOrizonTime = null;
    target.odinaryvalidity = null;
    target.odinaryItemBg = null;

    // Nulling the holder is what lets the check above detect a second call.
    this.target = null;
  }
}
