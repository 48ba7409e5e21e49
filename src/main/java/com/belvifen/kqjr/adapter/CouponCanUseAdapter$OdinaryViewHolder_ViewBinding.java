/*
 * Binds the seven views of an OdinaryViewHolder row, six TextViews and the background
 * LinearLayout, by id lookup in the source view, and releases them on unbind. The constructor
 * requires every id to be present with the stated class, so a mismatched layout fails as soon as
 * the holder is created. After unbind the holder's fields and this binding's target are null, and
 * calling unbind again throws.
 */
package com.belvifen.kqjr.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;

public class CouponCanUseAdapter$OdinaryViewHolder_ViewBinding<T extends CouponCanUseAdapter.OdinaryViewHolder> implements Unbinder {
  /**
   * Holder being filled; becomes null after unbind.
   */
  protected T target;

  public CouponCanUseAdapter$OdinaryViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup: if the id is absent or the view is not the given class, the quoted field
    // name appears in the error.
    target.odinaryRedMoney = finder.findRequiredViewAsType(source, R.id.odinary_red_money, "field 'odinaryRedMoney'", TextView.class);
    target.odinaryRedName = finder.findRequiredViewAsType(source, R.id.odinary_red_name, "field 'odinaryRedName'", TextView.class);
    target.odinaryOverTime = finder.findRequiredViewAsType(source, R.id.odinary_red_over_time, "field 'odinaryOverTime'", TextView.class);
    target.odinaryInvestMoney = finder.findRequiredViewAsType(source, R.id.odinary_invest_money, "field 'odinaryInvestMoney'", TextView.class);
    target.odinaryHOrizonTime = finder.findRequiredViewAsType(source, R.id.odinary_horizon_time, "field 'odinaryHOrizonTime'", TextView.class);
    target.odinaryvalidity = finder.findRequiredViewAsType(source, R.id.odinary_validity, "field 'odinaryvalidity'", TextView.class);
    // The row background is a LinearLayout, which onBindViewHolder later gives an ordinary-packet
    // drawable.
    target.odinaryItemBg = finder.findRequiredViewAsType(source, R.id.odinary_item_bg, "field 'odinaryItemBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here rather than clearing fields a second time.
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
