package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point that creates the view binding for MyPurseActivity.
 */
public final class MyPurseActivity_ViewBinder implements ViewBinder<MyPurseActivity> {
  @Override public Unbinder bind(Finder finder, MyPurseActivity target, Object source) {
    return new MyPurseActivity_ViewBinding<>(target, finder, source);
  }
}
