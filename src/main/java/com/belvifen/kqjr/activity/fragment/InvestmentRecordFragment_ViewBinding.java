/*
 * Sets InvestmentRecordFragment's mylistview to the ListView with id mylistview1 when constructed.
 * unbind() sets that field and the target to null, so the fragment no longer holds the view.
 */
package com.belvifen.kqjr.activity.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;

/**
 * Binding for the single record list of InvestmentRecordFragment.
 */
public class InvestmentRecordFragment_ViewBinding<T extends InvestmentRecordFragment> implements Unbinder {
  protected T target;

  public InvestmentRecordFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mylistview = finder.findRequiredViewAsType(source, R.id.mylistview1, "field 'mylistview'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because the first unbind set target to null, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mylistview = null;

    this.target = null;
  }
}
