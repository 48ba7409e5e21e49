/*
 * Butter Knife entry point for OdinaryViewHolder: bind passes the finder, the holder and the
 * source view to a new OdinaryViewHolder_ViewBinding and returns it as the Unbinder.
 */
package com.belvifen.kqjr.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponCanUseAdapter$OdinaryViewHolder_ViewBinder implements ViewBinder<CouponCanUseAdapter.OdinaryViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CouponCanUseAdapter.OdinaryViewHolder target, Object source) {
    return new CouponCanUseAdapter$OdinaryViewHolder_ViewBinding<>(target, finder, source);
  }
}
