/*
 * Fills ProductFragment's four view fields from a layout source by resource id, each through a
 * required, typed lookup, and sets them back to null on unbind. The target is held only between
 * construction and unbind.
 */
package com.belvifen.kqjr.activity.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;
import com.liaoinstan.springview.widget.SpringView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * ProductFragment的ViewBinding类
 */
public class ProductFragment_ViewBinding<T extends ProductFragment> implements Unbinder {
    protected T target;
    public ProductFragment_ViewBinding(T target, Finder finder, Object source){
        this.target = target;

        // Each description string names the field, so a missing view or a wrong type can be traced
        // to the field that expected it.
        target.shaixuan = finder.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", Button.class);
        target.spRecycler1 = finder.findRequiredViewAsType(source, R.id.sp_recycler1, "field 'spRecycler1'", RecyclerView.class);
        target.rl = finder.findRequiredViewAsType(source, R.id.rl, "field 'rl'", AutoRelativeLayout.class);
        target.SpringView = finder.findRequiredViewAsType(source, R.id.SpringView, "field 'SpringView'", SpringView.class);
    }
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, because the first one nulls target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.shaixuan = null;
        target.spRecycler1 = null;
        target.rl = null;
        target.SpringView =null;

        this.target = null;
    }
}
