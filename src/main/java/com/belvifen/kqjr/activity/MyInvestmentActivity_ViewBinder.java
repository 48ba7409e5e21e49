package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point that creates the view binding for MyInvestmentActivity.
 */
public final class MyInvestmentActivity_ViewBinder implements ViewBinder<MyInvestmentActivity> {
  @Override public Unbinder bind(Finder finder, MyInvestmentActivity target, Object source) {
    return new MyInvestmentActivity_ViewBinding<>(target, finder, source);
  }
}
