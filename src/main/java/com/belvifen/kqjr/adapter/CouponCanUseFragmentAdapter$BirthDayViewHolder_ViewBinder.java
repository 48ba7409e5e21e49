/*
 * Hands ButterKnife a binding for a BirthDayViewHolder by building the matching _ViewBinding over
 * the given source and target.
 */
package com.belvifen.kqjr.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponCanUseFragmentAdapter$BirthDayViewHolder_ViewBinder implements ViewBinder<CouponCanUseFragmentAdapter.BirthDayViewHolder> {
  @Override public Unbinder bind(Finder finder, CouponCanUseFragmentAdapter.BirthDayViewHolder target, Object source) {
    return new CouponCanUseFragmentAdapter$BirthDayViewHolder_ViewBinding<>(target, finder, source);
  }
}
