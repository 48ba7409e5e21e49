/*
 * Lets the binding framework create the view binding for CouponsCanUseActivity: bind wraps the
 * target, finder and source in a new CouponsCanUseActivity_ViewBinding and returns it as the
 * Unbinder.
 */
package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponsCanUseActivity_ViewBinder implements ViewBinder<CouponsCanUseActivity> {
  @Override public Unbinder bind(Finder finder, CouponsCanUseActivity target, Object source) {
    return new CouponsCanUseActivity_ViewBinding<>(target, finder, source);
  }
}
