package com.belvifen.kqjr.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point that creates the view binding for HoldingFragment.
 */
public final class HoldingFragment_ViewBinder implements ViewBinder<HoldingFragment> {
  @Override public Unbinder bind(Finder finder, HoldingFragment target, Object source) {
    return new HoldingFragment_ViewBinding<>(target, finder, source);
  }
}
