/*
 * Fills EarningsDetailsActivity's title bar and three TextView fields from views looked up by id,
 * and clears all four on unbind. Each lookup is required and typed, so a missing id or a view of
 * another class stops the constructor.
 */
package com.belvifen.kqjr.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class EarningsDetailsActivity_ViewBinding<T extends EarningsDetailsActivity> implements Unbinder {
    protected T target;

    public EarningsDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        target.tvLeijishouyi = finder.findRequiredViewAsType(source, R.id.tv_leijishouyi, "field 'tvLeijishouyi'", TextView.class);
        target.dangrishouyi = finder.findRequiredViewAsType(source, R.id.dangrishouyi, "field 'dangrishouyi'", TextView.class);
        target.zuorishouyi = finder.findRequiredViewAsType(source, R.id.zuorishouyi, "field 'zuorishouyi'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a repeat call, because the first unbind already dropped target, so each
        // binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titlebar = null;
        target.tvLeijishouyi = null;
        target.dangrishouyi = null;
        target.zuorishouyi = null;

        this.target = null;
    }
}
