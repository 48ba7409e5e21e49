package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point that creates the view binding for SetNewPassWordActivity.
 */
public final class SetNewPassWordActivity_ViewBinder implements ViewBinder<SetNewPassWordActivity> {
  @Override public Unbinder bind(Finder finder, SetNewPassWordActivity target, Object source) {
    return new SetNewPassWordActivity_ViewBinding<>(target, finder, source);
  }
}
