package com.belvifen.kqjr.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point that creates the view binding for FoundAssureFragment.
 */
public final class FoundAssureFragment_ViewBinder implements ViewBinder<FoundAssureFragment> {
  @Override public Unbinder bind(Finder finder, FoundAssureFragment target, Object source) {
    return new FoundAssureFragment_ViewBinding<>(target, finder, source);
  }
}
