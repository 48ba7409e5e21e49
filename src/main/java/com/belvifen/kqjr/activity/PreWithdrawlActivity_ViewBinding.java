/*
 * Connects the activity's view fields to the views in its layout and later releases them. The
 * constructor looks up each view by id, requires it to exist with the given type, and stores it on
 * the target. unbind() nulls every field and then the target reference, so a second call throws
 * IllegalStateException.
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

public class PreWithdrawlActivity_ViewBinding<T extends PreWithdrawlActivity> implements Unbinder {
  protected T target;

  public PreWithdrawlActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is missing or of another
    // type.
    target.titleBarWithdrawl = finder.findRequiredViewAsType(source, R.id.titleBar_withdrawl, "field 'titleBarWithdrawl'", CommonTitleBar.class);
    target.prewithdrawlTv = finder.findRequiredViewAsType(source, R.id.prewithdrawl_tv, "field 'prewithdrawlTv'", TextView.class);
    target.Tv = finder.findRequiredViewAsType(source, R.id.tv, "field 'Tv'", TextView.class);
    target.prechargeEt = finder.findRequiredViewAsType(source, R.id.precharge_et, "field 'prechargeEt'", EditText.class);
    target.prewithdrawlBt = finder.findRequiredViewAsType(source, R.id.prewithdrawl_bt, "field 'prewithdrawlBt'", Button.class);
    target.banklogo = finder.findRequiredViewAsType(source, R.id.banklogo, "field 'banklogo'", ImageView.class);
    target.bankcardweihao = finder.findRequiredViewAsType(source, R.id.bankcardweihao, "field 'bankcardweihao'", TextView.class);
    target.remainingWithdrawals = finder.findRequiredViewAsType(source, R.id.remainingWithdrawals, "field 'remainingWithdrawals'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so this check detects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBarWithdrawl = null;
    target.prewithdrawlTv = null;
    target.Tv = null;
    target.prechargeEt = null;
    target.prewithdrawlBt = null;
    target.banklogo = null;
    target.bankcardweihao = null;
    target.remainingWithdrawals = null;

    this.target = null;
  }
}
