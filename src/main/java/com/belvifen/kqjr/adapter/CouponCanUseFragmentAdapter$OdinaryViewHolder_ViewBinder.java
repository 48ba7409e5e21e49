/*
 * Hands ButterKnife a binding for an OdinaryViewHolder by building the matching _ViewBinding over
 * the given source and target.
 */
package com.belvifen.kqjr.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponCanUseFragmentAdapter$OdinaryViewHolder_ViewBinder implements ViewBinder<CouponCanUseFragmentAdapter.OdinaryViewHolder> {
  @Override public Unbinder bind(Finder finder, CouponCanUseFragmentAdapter.OdinaryViewHolder target, Object source) {
    return new CouponCanUseFragmentAdapter$OdinaryViewHolder_ViewBinding<>(target, finder, source);
  }
}
