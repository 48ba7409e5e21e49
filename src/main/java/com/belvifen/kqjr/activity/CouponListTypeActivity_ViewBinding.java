/*
 * Connects CouponListTypeActivity's title bar and four row fields to views found by id, and later
 * clears them. The constructor fills every field at once. unbind nulls the fields and drops the
 * target, so it can run only once per binding.
 */
package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;
import com.zhy.autolayout.AutoRelativeLayout;

public class CouponListTypeActivity_ViewBinding<T extends CouponListTypeActivity> implements Unbinder {
    protected T target;

    public CouponListTypeActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup gets the id, a field description for its failure message and the expected
        // class; every lookup must succeed for the constructor to finish.
        target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        target.jiaxiquan = finder.findRequiredViewAsType(source, R.id.jiaxiquan, "field 'jiaxiquan'", AutoRelativeLayout.class);
        target.putonghongbao = finder.findRequiredViewAsType(source, R.id.putonghongbao, "field 'putonghongbao'", AutoRelativeLayout.class);
        target.xianjinhongbao = finder.findRequiredViewAsType(source, R.id.xianjinhongbao, "field 'xianjinhongbao'", AutoRelativeLayout.class);
        target.shengrihongbao = finder.findRequiredViewAsType(source, R.id.shengrihongbao, "field 'shengrihongbao'", AutoRelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind ends here, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titlebar = null;
        target.jiaxiquan = null;
        target.putonghongbao = null;
        target.xianjinhongbao = null;
        target.shengrihongbao = null;

        this.target = null;
    }
}
