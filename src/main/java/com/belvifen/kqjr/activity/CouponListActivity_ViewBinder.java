package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point that creates the view binding for CouponListActivity.
 */
public final class CouponListActivity_ViewBinder implements ViewBinder<CouponListActivity> {
  @Override public Unbinder bind(Finder finder, CouponListActivity target, Object source) {
    return new CouponListActivity_ViewBinding<>(target, finder, source);
  }
}
