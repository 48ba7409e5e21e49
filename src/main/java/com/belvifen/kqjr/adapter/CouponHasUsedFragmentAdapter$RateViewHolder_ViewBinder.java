/*
 * ButterKnife factory for RateViewHolder: bind passes the holder, the finder and the root view
 * into a new binding object that fills the holder's view fields and can later clear them.
 */
package com.belvifen.kqjr.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponHasUsedFragmentAdapter$RateViewHolder_ViewBinder
implements ViewBinder<CouponHasUsedFragmentAdapter.RateViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CouponHasUsedFragmentAdapter.RateViewHolder target, Object source) {
    return new CouponHasUsedFragmentAdapter$RateViewHolder_ViewBinding<>(target, finder, source);
  }
}
