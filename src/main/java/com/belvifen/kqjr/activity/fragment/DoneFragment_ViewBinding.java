/*
 * Binds the fragment's recycler view: the constructor looks up R.id.sp_recycler3 in source and
 * assigns it, and unbind clears it and the stored target, throwing IllegalStateException if called
 * a second time.
 */
package com.belvifen.kqjr.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class DoneFragment_ViewBinding<T extends DoneFragment> implements Unbinder {
  protected T target;

  public DoneFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.spRecycler3 = finder.findRequiredViewAsType(source, R.id.sp_recycler3, "field 'spRecycler3'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spRecycler3 = null;

    this.target = null;
  }
}
