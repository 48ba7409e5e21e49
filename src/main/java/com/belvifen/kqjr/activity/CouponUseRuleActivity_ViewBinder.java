package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point that creates the view binding for CouponUseRuleActivity.
 */
public final class CouponUseRuleActivity_ViewBinder implements ViewBinder<CouponUseRuleActivity> {
  @Override public Unbinder bind(Finder finder, CouponUseRuleActivity target, Object source) {
    return new CouponUseRuleActivity_ViewBinding<>(target, finder, source);
  }
}
