package com.belvifen.kqjr.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point that creates the view binding for InvestmentDoneFragment.
 */
public final class InvestmentDoneFragment_ViewBinder implements ViewBinder<InvestmentDoneFragment> {
  @Override public Unbinder bind(Finder finder, InvestmentDoneFragment target, Object source) {
    return new InvestmentDoneFragment_ViewBinding<>(target, finder, source);
  }
}
