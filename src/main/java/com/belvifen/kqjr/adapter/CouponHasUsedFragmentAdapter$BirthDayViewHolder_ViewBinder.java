/*
 * ButterKnife factory for BirthDayViewHolder: bind passes the holder, the finder and the root view
 * to a new binding object, which fills the holder's view fields and can later clear them.
 */
package com.belvifen.kqjr.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponHasUsedFragmentAdapter$BirthDayViewHolder_ViewBinder
implements ViewBinder<CouponHasUsedFragmentAdapter.BirthDayViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CouponHasUsedFragmentAdapter.BirthDayViewHolder target, Object source) {
    return new CouponHasUsedFragmentAdapter$BirthDayViewHolder_ViewBinding<>(target, finder, source);
  }
}
