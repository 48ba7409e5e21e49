/*
 * Hands ButterKnife a binding for a MoneyViewHolde by building the matching _ViewBinding over the
 * given source and target.
 */
package com.belvifen.kqjr.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponCanUseFragmentAdapter$MoneyViewHolde_ViewBinder implements ViewBinder<CouponCanUseFragmentAdapter.MoneyViewHolde> {
  @Override public Unbinder bind(Finder finder, CouponCanUseFragmentAdapter.MoneyViewHolde target, Object source) {
    return new CouponCanUseFragmentAdapter$MoneyViewHolde_ViewBinding<>(target, finder, source);
  }
}
