package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point that creates the view binding for InviteRecordActivity.
 */
public final class InviteRecordActivity_ViewBinder implements ViewBinder<InviteRecordActivity> {
  @Override public Unbinder bind(Finder finder, InviteRecordActivity target, Object source) {
    return new InviteRecordActivity_ViewBinding<>(target, finder, source);
  }
}
