/*
 * Gives ButterKnife a ViewBinder for the adapter's cash coupon holder.
 */
package com.belvifen.kqjr.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponOverTimeFragmentAdapter$MoneyViewHolde_ViewBinder implements ViewBinder<CouponOverTimeFragmentAdapter.MoneyViewHolde> {
  @Override
  public Unbinder bind(Finder finder, CouponOverTimeFragmentAdapter.MoneyViewHolde target, Object source) {
    // Just forwards to the ViewBinding constructor, which finds all the views and returns the
    // Unbinder that clears them.
    return new CouponOverTimeFragmentAdapter$MoneyViewHolde_ViewBinding<>(target, finder, source);
  }
}
