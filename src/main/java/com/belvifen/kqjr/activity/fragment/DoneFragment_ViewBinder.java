package com.belvifen.kqjr.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point that creates the view binding for DoneFragment.
 */
public final class DoneFragment_ViewBinder implements ViewBinder<DoneFragment> {
  @Override public Unbinder bind(Finder finder, DoneFragment target, Object source) {
    return new DoneFragment_ViewBinding<>(target, finder, source);
  }
}
