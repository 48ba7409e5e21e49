package com.belvifen.kqjr.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point that creates the view binding for RedEnvelopNoUsedFragment.
 */
public final class RedEnvelopNoUsedFragment_ViewBinder implements ViewBinder<RedEnvelopNoUsedFragment> {
  @Override public Unbinder bind(Finder finder, RedEnvelopNoUsedFragment target, Object source) {
    return new RedEnvelopNoUsedFragment_ViewBinding<>(target, finder, source);
  }
}
