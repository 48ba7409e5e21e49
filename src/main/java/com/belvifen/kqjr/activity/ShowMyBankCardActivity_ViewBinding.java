/*
 * Wires the bank card screen's title bar, logo image, name and number texts, and support link into
 * the target's fields, failing on any missing or mistyped view. unbind sets the same five fields
 * and the target reference to null. Calling unbind twice throws IllegalStateException.
 */
package com.belvifen.kqjr.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class ShowMyBankCardActivity_ViewBinding<T extends ShowMyBankCardActivity> implements Unbinder {
  protected T target;

  public ShowMyBankCardActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Lookups run in field order, so the first missing id aborts the constructor and leaves the
    // later fields unset.
    target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.bankimag = finder.findRequiredViewAsType(source, R.id.bankimag, "field 'bankimag'", ImageView.class);
    target.bankname = finder.findRequiredViewAsType(source, R.id.bankname, "field 'bankname'", TextView.class);
    target.bankcardnumber = finder.findRequiredViewAsType(source, R.id.bankcardnumber, "field 'bankcardnumber'", TextView.class);
    target.lianxikefu = finder.findRequiredViewAsType(source, R.id.lianxikefu, "field 'lianxikefu'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.bankimag = null;
    target.bankname = null;
    target.bankcardnumber = null;
    target.lianxikefu = null;

    this.target = null;
  }
}
