package com.belvifen.kqjr.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point that creates the view binding for InvestmentRecordFragment.
 */
public final class InvestmentRecordFragment_ViewBinder implements ViewBinder<InvestmentRecordFragment> {
  @Override public Unbinder bind(Finder finder, InvestmentRecordFragment target, Object source) {
    return new InvestmentRecordFragment_ViewBinding<>(target, finder, source);
  }
}
