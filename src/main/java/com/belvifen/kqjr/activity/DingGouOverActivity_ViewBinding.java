/*
 * Assigns DingGouOverActivity's two ImageView fields from views with ids cancel and iv, and nulls
 * both on unbind.
 */
package com.belvifen.kqjr.activity;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;

public class DingGouOverActivity_ViewBinding<T extends DingGouOverActivity> implements Unbinder {
    protected T target;

    public DingGouOverActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.cancel = finder.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", ImageView.class);
        target.iv = finder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind works once per binding: the first call clears target, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.cancel = null;
        target.iv = null;

        this.target = null;
    }
}
