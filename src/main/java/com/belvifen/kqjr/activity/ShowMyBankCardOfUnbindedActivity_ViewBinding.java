/*
 * Fills six view fields of the unbound-card screen: a title bar, four text inputs and a confirm
 * button. Each lookup also checks the view's class, so an id that names a non-EditText view fails
 * just as a missing one does. unbind nulls each field and then target.
 */
package com.belvifen.kqjr.activity;

import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;

/**
 * Binds the title bar and the binding form. A lookup fails if the layout lacks its view, and a
 * second unbind throws.
 */
public class ShowMyBankCardOfUnbindedActivity_ViewBinding<T extends ShowMyBankCardOfUnbindedActivity> implements Unbinder {
  protected T target;

  public ShowMyBankCardOfUnbindedActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.bindRealname = finder.findRequiredViewAsType(source, R.id.bind_realname, "field 'bindRealname'", EditText.class);
    target.bindIdcard = finder.findRequiredViewAsType(source, R.id.bind_idcard, "field 'bindIdcard'", EditText.class);
    target.bindBanknumber = finder.findRequiredViewAsType(source, R.id.bind_banknumber, "field 'bindBanknumber'", EditText.class);
    target.bindBankphone = finder.findRequiredViewAsType(source, R.id.bind_bankphone, "field 'bindBankphone'", EditText.class);
    target.bindOk = finder.findRequiredViewAsType(source, R.id.bind_ok, "field 'bindOk'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound-state flag: it is non-null from construction until the first
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.bindRealname = null;
    target.bindIdcard = null;
    target.bindBanknumber = null;
    target.bindBankphone = null;
    target.bindOk = null;

    this.target = null;
  }
}
