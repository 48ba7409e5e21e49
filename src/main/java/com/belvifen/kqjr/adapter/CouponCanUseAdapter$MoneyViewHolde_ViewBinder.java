/*
 * Butter Knife entry point for MoneyViewHolde: bind creates a MoneyViewHolde_ViewBinding for the
 * holder and returns it as the Unbinder that later clears its fields.
 */
package com.belvifen.kqjr.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponCanUseAdapter$MoneyViewHolde_ViewBinder implements ViewBinder<CouponCanUseAdapter.MoneyViewHolde> {
  @Override
  public Unbinder bind(Finder finder, CouponCanUseAdapter.MoneyViewHolde target, Object source) {
    return new CouponCanUseAdapter$MoneyViewHolde_ViewBinding<>(target, finder, source);
  }
}
