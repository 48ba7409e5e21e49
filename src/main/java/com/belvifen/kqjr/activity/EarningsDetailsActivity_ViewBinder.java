package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point that creates the view binding for EarningsDetailsActivity.
 */
public final class EarningsDetailsActivity_ViewBinder implements ViewBinder<EarningsDetailsActivity> {
  @Override public Unbinder bind(Finder finder, EarningsDetailsActivity target, Object source) {
    return new EarningsDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
