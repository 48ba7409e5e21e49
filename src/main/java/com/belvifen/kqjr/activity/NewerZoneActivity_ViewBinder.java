package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point that creates the view binding for NewerZoneActivity.
 */
public final class NewerZoneActivity_ViewBinder implements ViewBinder<NewerZoneActivity> {
  @Override public Unbinder bind(Finder finder, NewerZoneActivity target, Object source) {
    return new NewerZoneActivity_ViewBinding<>(target, finder, source);
  }
}
