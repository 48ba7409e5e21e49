/*
 * ButterKnife factory for MoneyViewHolde: bind hands the holder, the finder and the root view to a
 * new binding object that fills the holder's view fields and can later clear them.
 */
package com.belvifen.kqjr.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponHasUsedFragmentAdapter$MoneyViewHolde_ViewBinder
implements ViewBinder<CouponHasUsedFragmentAdapter.MoneyViewHolde> {
  @Override
  public Unbinder bind(Finder finder, CouponHasUsedFragmentAdapter.MoneyViewHolde target, Object source) {
    return new CouponHasUsedFragmentAdapter$MoneyViewHolde_ViewBinding<>(target, finder, source);
  }
}
