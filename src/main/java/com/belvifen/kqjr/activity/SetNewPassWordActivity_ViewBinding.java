/*
 * Binds the password-reset screen's title bar, two password fields and confirm button into the
 * given target's fields, and clears them on unbind. The constructor fills every field at once, and
 * unbind may run only once per instance.
 */
package com.belvifen.kqjr.activity;

import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class SetNewPassWordActivity_ViewBinding<T extends SetNewPassWordActivity> implements Unbinder {
  protected T target;

  public SetNewPassWordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each findRequiredViewAsType call fails instead of leaving a field null when the layout lacks
    // the id or holds a view of another type.
    target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.setpwdactivityPassword = finder.findRequiredViewAsType(source, R.id.setpwdactivity_password, "field 'setpwdactivityPassword'", EditText.class);
    target.setpwdactivityPasswordAgain = finder.findRequiredViewAsType(source, R.id.setpwdactivity_password_again, "field 'setpwdactivityPasswordAgain'", EditText.class);
    target.setpwdactivityOk = finder.findRequiredViewAsType(source, R.id.setpwdactivity_ok, "field 'setpwdactivityOk'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.setpwdactivityPassword = null;
    target.setpwdactivityPasswordAgain = null;
    target.setpwdactivityOk = null;

    this.target = null;
  }
}
