/*
 * Looks up the title bar, recycler view and spring view of a CouponsCanUseActivity by id when the
 * binding is built. unbind later clears them and the target, so the views are released.
 */
package com.belvifen.kqjr.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;
import com.liaoinstan.springview.widget.SpringView;
import com.belvifen.kqjr.widget.CommonTitleBar;

/**
 * Binds the title bar, the coupon list and its pull-to-refresh container by id.
 */
public class CouponsCanUseActivity_ViewBinding<T extends CouponsCanUseActivity> implements Unbinder {
  protected T target;

  public CouponsCanUseActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, and the quoted field name is
    // put in the message.
    target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = finder.findRequiredViewAsType(source, R.id.springView, "field 'mSpringView'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing twice is refused with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.mRecyclerView = null;
    target.mSpringView = null;

    this.target = null;
  }
}
