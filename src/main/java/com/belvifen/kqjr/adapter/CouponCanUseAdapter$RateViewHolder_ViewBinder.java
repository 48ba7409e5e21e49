/*
 * Butter Knife entry point for RateViewHolder: bind creates a RateViewHolder_ViewBinding that
 * fills the holder's fields, and returns it as the Unbinder that clears them.
 */
package com.belvifen.kqjr.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponCanUseAdapter$RateViewHolder_ViewBinder implements ViewBinder<CouponCanUseAdapter.RateViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CouponCanUseAdapter.RateViewHolder target, Object source) {
    return new CouponCanUseAdapter$RateViewHolder_ViewBinding<>(target, finder, source);
  }
}
