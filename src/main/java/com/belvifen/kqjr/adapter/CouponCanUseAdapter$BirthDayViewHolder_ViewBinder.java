/*
 * Butter Knife entry point for BirthDayViewHolder: bind hands the finder, the holder and the
 * source view to a new BirthDayViewHolder_ViewBinding, which does the lookups and later clears
 * them.
 */
package com.belvifen.kqjr.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponCanUseAdapter$BirthDayViewHolder_ViewBinder implements ViewBinder<CouponCanUseAdapter.BirthDayViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CouponCanUseAdapter.BirthDayViewHolder target, Object source) {
    return new CouponCanUseAdapter$BirthDayViewHolder_ViewBinding<>(target, finder, source);
  }
}
