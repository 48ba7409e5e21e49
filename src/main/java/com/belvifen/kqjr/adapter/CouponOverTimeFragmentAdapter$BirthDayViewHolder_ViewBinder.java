/*
 * Gives ButterKnife a ViewBinder for the adapter's birthday coupon holder.
 */
package com.belvifen.kqjr.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponOverTimeFragmentAdapter$BirthDayViewHolder_ViewBinder implements ViewBinder<CouponOverTimeFragmentAdapter.BirthDayViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CouponOverTimeFragmentAdapter.BirthDayViewHolder target, Object source) {
    // Does no lookups itself: the ViewBinding constructor finds every view at once, and the
    // returned Unbinder later clears them.
    return new CouponOverTimeFragmentAdapter$BirthDayViewHolder_ViewBinding<>(target, finder, source);
  }
}
