package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point that creates the view binding for PreRechargeActivity.
 */
public final class PreRechargeActivity_ViewBinder implements ViewBinder<PreRechargeActivity> {
  @Override public Unbinder bind(Finder finder, PreRechargeActivity target, Object source) {
    return new PreRechargeActivity_ViewBinding<>(target, finder, source);
  }
}
