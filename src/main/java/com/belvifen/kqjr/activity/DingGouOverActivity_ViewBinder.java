package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point that creates the view binding for DingGouOverActivity.
 */
public final class DingGouOverActivity_ViewBinder implements ViewBinder<DingGouOverActivity> {
  @Override public Unbinder bind(Finder finder, DingGouOverActivity target, Object source) {
    return new DingGouOverActivity_ViewBinding<>(target, finder, source);
  }
}
