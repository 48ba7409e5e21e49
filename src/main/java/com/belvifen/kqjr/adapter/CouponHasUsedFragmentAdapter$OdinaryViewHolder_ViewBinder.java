/*
 * ButterKnife factory for OdinaryViewHolder: bind gives the holder, the finder and the root view
 * to a new binding object that fills the holder's view fields and can later release them.
 */
package com.belvifen.kqjr.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponHasUsedFragmentAdapter$OdinaryViewHolder_ViewBinder
implements ViewBinder<CouponHasUsedFragmentAdapter.OdinaryViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CouponHasUsedFragmentAdapter.OdinaryViewHolder target, Object source) {
    return new CouponHasUsedFragmentAdapter$OdinaryViewHolder_ViewBinding<>(target, finder, source);
  }
}
