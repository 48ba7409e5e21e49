package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point that creates the view binding for CouponListTypeActivity.
 */
public final class CouponListTypeActivity_ViewBinder implements ViewBinder<CouponListTypeActivity> {
  @Override public Unbinder bind(Finder finder, CouponListTypeActivity target, Object source) {
    return new CouponListTypeActivity_ViewBinding<>(target, finder, source);
  }
}
