package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point that creates the view binding for InviteActivity.
 */
public final class InviteActivity_ViewBinder implements ViewBinder<InviteActivity> {
  @Override public Unbinder bind(Finder finder, InviteActivity target, Object source) {
    return new InviteActivity_ViewBinding<>(target, finder, source);
  }
}
