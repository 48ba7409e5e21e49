/*
 * Hands ButterKnife a binding for a RateViewHolder by building the matching _ViewBinding over the
 * given source and target.
 */
package com.belvifen.kqjr.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponCanUseFragmentAdapter$RateViewHolder_ViewBinder implements ViewBinder<CouponCanUseFragmentAdapter.RateViewHolder> {
  @Override public Unbinder bind(Finder finder, CouponCanUseFragmentAdapter.RateViewHolder target, Object source) {
    return new CouponCanUseFragmentAdapter$RateViewHolder_ViewBinding<>(target, finder, source);
  }
}
