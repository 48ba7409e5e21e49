/*
 * Fills CouponUseRuleActivity's titleBarRecharge field from the view with id titleBar_recharge,
 * and clears it again on unbind.
 */
package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class CouponUseRuleActivity_ViewBinding<T extends CouponUseRuleActivity> implements Unbinder {
    protected T target;

    public CouponUseRuleActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.titleBarRecharge = finder.findRequiredViewAsType(source, R.id.titleBar_recharge, "field 'titleBarRecharge'", CommonTitleBar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind: the first call nulls target, so a repeat call throws
        // instead of touching the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleBarRecharge = null;

        this.target = null;
    }
}
