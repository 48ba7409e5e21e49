package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;

/**
 * Binds only the title bar. The lookup fails if the layout lacks it, and a second unbind throws.
 */
public class ShowMyBankCardOfUnbindedActivity_ViewBinding<T extends ShowMyBankCardOfUnbindedActivity> implements Unbinder {
  protected T target;

  public ShowMyBankCardOfUnbindedActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;

    this.target = null;
  }
}
