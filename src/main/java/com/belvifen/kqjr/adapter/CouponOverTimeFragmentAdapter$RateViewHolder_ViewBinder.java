/*
 * Gives ButterKnife a ViewBinder for the adapter's rate coupon holder.
 */
package com.belvifen.kqjr.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponOverTimeFragmentAdapter$RateViewHolder_ViewBinder implements ViewBinder<CouponOverTimeFragmentAdapter.RateViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CouponOverTimeFragmentAdapter.RateViewHolder target, Object source) {
    // Only forwards to the ViewBinding constructor, which looks up every view and returns the
    // Unbinder that clears them.
    return new CouponOverTimeFragmentAdapter$RateViewHolder_ViewBinding<>(target, finder, source);
  }
}
