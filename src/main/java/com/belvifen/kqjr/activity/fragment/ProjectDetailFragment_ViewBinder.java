package com.belvifen.kqjr.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point that creates the view binding for ProjectDetailFragment.
 */
public final class ProjectDetailFragment_ViewBinder implements ViewBinder<ProjectDetailFragment> {
  @Override public Unbinder bind(Finder finder, ProjectDetailFragment target, Object source) {
    return new ProjectDetailFragment_ViewBinding<>(target, finder, source);
  }
}
