/*
 * Gives ButterKnife a ViewBinder for the adapter's ordinary coupon holder.
 */
package com.belvifen.kqjr.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponOverTimeFragmentAdapter$OdinaryViewHolder_ViewBinder implements ViewBinder<CouponOverTimeFragmentAdapter.OdinaryViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CouponOverTimeFragmentAdapter.OdinaryViewHolder target, Object source) {
    // Performs no lookups itself: the ViewBinding constructor resolves every view, and the
    // returned Unbinder later nulls them.
    return new CouponOverTimeFragmentAdapter$OdinaryViewHolder_ViewBinding<>(target, finder, source);
  }
}
