/*
 * Binds HoldingFragment's RecyclerView and SpringView by their ids in source, with
 * findRequiredViewAsType failing if either is absent or of the wrong type; unbind nulls both
 * fields and the stored target.
 */
package com.belvifen.kqjr.activity.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;
import com.liaoinstan.springview.widget.SpringView;

public class HoldingFragment_ViewBinding<T extends HoldingFragment> implements Unbinder {
  protected T target;

  public HoldingFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.spRecycler1 = finder.findRequiredViewAsType(source, R.id.sp_recycler1, "field 'spRecycler1'", RecyclerView.class);
    target.SpringView = finder.findRequiredViewAsType(source, R.id.SpringView, "field 'SpringView'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spRecycler1 = null;
    target.SpringView = null;

    this.target = null;
  }
}
