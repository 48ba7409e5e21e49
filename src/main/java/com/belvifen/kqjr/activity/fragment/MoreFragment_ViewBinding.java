/*
 * ButterKnife view binding for MoreFragment: the constructor fills the spring view and recycler
 * fields from the source by id, and unbind sets them back to null.
 */
package com.belvifen.kqjr.activity.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;
import com.liaoinstan.springview.widget.SpringView;

public class MoreFragment_ViewBinding<T extends MoreFragment> implements Unbinder {
  protected T target;

  public MoreFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view type does not match.
    target.mSpringView = finder.findRequiredViewAsType(source, R.id.SpringView, "field 'mSpringView'", SpringView.class);
    target.spRecycler1 = finder.findRequiredViewAsType(source, R.id.sp_recycler1, "field 'spRecycler1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSpringView = null;
    target.spRecycler1 = null;

    this.target = null;
  }
}
