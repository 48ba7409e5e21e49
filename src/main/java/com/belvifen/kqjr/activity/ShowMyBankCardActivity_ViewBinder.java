package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point that creates the view binding for ShowMyBankCardActivity.
 */
public final class ShowMyBankCardActivity_ViewBinder implements ViewBinder<ShowMyBankCardActivity> {
  @Override public Unbinder bind(Finder finder, ShowMyBankCardActivity target, Object source) {
    return new ShowMyBankCardActivity_ViewBinding<>(target, finder, source);
  }
}
