/*
 * ButterKnife binding for MyPurseActivity. The constructor looks up five required views under the
 * source and casts them into the activity's fields. unbind nulls those fields and then drops the
 * target, so a second unbind fails the guard.
 */
package com.belvifen.kqjr.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class MyPurseActivity_ViewBinding<T extends MyPurseActivity> implements Unbinder {
  protected T target;

  public MyPurseActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name goes into the error ButterKnife raises when the id is missing or the
    // view has a different type.
    target.titleBarMypurse = finder.findRequiredViewAsType(source, R.id.titleBar_mypurse, "field 'titleBarMypurse'", CommonTitleBar.class);
    target.yesterdayShouyi = finder.findRequiredViewAsType(source, R.id.yesterday_shouyi, "field 'yesterdayShouyi'", TextView.class);
    target.totalmoney = finder.findRequiredViewAsType(source, R.id.totalmoney, "field 'totalmoney'", TextView.class);
    target.nianlihualv = finder.findRequiredViewAsType(source, R.id.nianlihualv, "field 'nianlihualv'", TextView.class);
    target.leijishouyi = finder.findRequiredViewAsType(source, R.id.leijishouyi, "field 'leijishouyi'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBarMypurse = null;
    target.yesterdayShouyi = null;
    target.totalmoney = null;
    target.nianlihualv = null;
    target.leijishouyi = null;

    // Clearing the target is what makes any later unbind throw.
    this.target = null;
  }
}
