/*
 * Resolves the seven views of an OdinaryViewHolder row by resource ID into the holder's fields and
 * sets them back to null on unbind. It runs from ButterKnife.bind inside the holder's constructor,
 * so onBindViewHolder always sees the fields filled. Each lookup is required: if the inflated
 * layout lacks the ID or the view is not the stated class, findRequiredViewAsType throws, naming
 * the field given in quotes.
 */
package com.belvifen.kqjr.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;

public class CouponHasUsedFragmentAdapter$OdinaryViewHolder_ViewBinding<T extends CouponHasUsedFragmentAdapter.OdinaryViewHolder> implements Unbinder {
  protected T target;

  public CouponHasUsedFragmentAdapter$OdinaryViewHolder_ViewBinding(T target, Finder finder, Object source) {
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
    // A repeated unbind throws because target was cleared by the first call.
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
