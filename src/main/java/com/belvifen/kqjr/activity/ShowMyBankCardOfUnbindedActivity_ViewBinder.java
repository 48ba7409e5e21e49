/*
 * Each bind call returns a new ShowMyBankCardOfUnbindedActivity_ViewBinding built from the given
 * target, finder and source; that object is the Unbinder the caller keeps.
 */
package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point that creates the view binding for ShowMyBankCardOfUnbindedActivity.
 */
public final class ShowMyBankCardOfUnbindedActivity_ViewBinder implements ViewBinder<ShowMyBankCardOfUnbindedActivity> {
  @Override public Unbinder bind(Finder finder, ShowMyBankCardOfUnbindedActivity target, Object source) {
    return new ShowMyBankCardOfUnbindedActivity_ViewBinding<>(target, finder, source);
  }
}
