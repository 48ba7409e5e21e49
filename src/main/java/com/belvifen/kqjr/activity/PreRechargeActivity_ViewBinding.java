/*
 * Assigns the six bound view fields of a PreRechargeActivity from a view source and sets them back
 * to null on unbind.
 */
package com.belvifen.kqjr.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class PreRechargeActivity_ViewBinding<T extends PreRechargeActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: a missing id or a view of another class throws, and the error names
   * the field from the description string.
   */
  public PreRechargeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titleBarRecharge = finder.findRequiredViewAsType(source, R.id.titleBar_recharge, "field 'titleBarRecharge'", CommonTitleBar.class);
    target.prechargeEt = finder.findRequiredViewAsType(source, R.id.precharge_et, "field 'prechargeEt'", EditText.class);
    target.prechargeBt = finder.findRequiredViewAsType(source, R.id.precharge_bt, "field 'prechargeBt'", Button.class);
    target.banklogo = finder.findRequiredViewAsType(source, R.id.banklogo, "field 'banklogo'", ImageView.class);
    target.bankcardweihao = finder.findRequiredViewAsType(source, R.id.bankcardweihao, "field 'bankcardweihao'", TextView.class);
    target.Tv = finder.findRequiredViewAsType(source, R.id.tv, "field 'Tv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBarRecharge = null;
    target.prechargeEt = null;
    target.prechargeBt = null;
    target.banklogo = null;
    target.bankcardweihao = null;
    target.Tv = null;

    // Dropping the reference releases the activity and marks this binding as spent.
    this.target = null;
  }
}
