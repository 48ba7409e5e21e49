package com.belvifen.kqjr.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point that creates the view binding for IngFragment.
 */
public final class IngFragment_ViewBinder implements ViewBinder<IngFragment> {
  @Override public Unbinder bind(Finder finder, IngFragment target, Object source) {
    return new IngFragment_ViewBinding<>(target, finder, source);
  }
}
