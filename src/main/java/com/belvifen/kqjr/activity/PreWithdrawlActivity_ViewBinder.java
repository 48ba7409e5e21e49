package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point that creates the view binding for PreWithdrawlActivity.
 */
public final class PreWithdrawlActivity_ViewBinder implements ViewBinder<PreWithdrawlActivity> {
  @Override public Unbinder bind(Finder finder, PreWithdrawlActivity target, Object source) {
    return new PreWithdrawlActivity_ViewBinding<>(target, finder, source);
  }
}
