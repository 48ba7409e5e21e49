/*
 * ButterKnife binding for NewerZoneActivity. The constructor finds the title bar, recycler and
 * SpringView under the source and assigns them to the activity's fields. unbind nulls those fields
 * and drops the target, so a second unbind throws.
 */
package com.belvifen.kqjr.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;
import com.liaoinstan.springview.widget.SpringView;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class NewerZoneActivity_ViewBinding<T extends NewerZoneActivity> implements Unbinder {
  protected T target;

  public NewerZoneActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required; the quoted field name goes into the error raised when the view is
    // missing or has the wrong type.
    target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.spRecycler1 = finder.findRequiredViewAsType(source, R.id.sp_recycler1, "field 'spRecycler1'", RecyclerView.class);
    target.SpringView = finder.findRequiredViewAsType(source, R.id.SpringView, "field 'SpringView'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.spRecycler1 = null;
    target.SpringView = null;

    // With the target cleared, any later unbind fails the check above.
    this.target = null;
  }
}
