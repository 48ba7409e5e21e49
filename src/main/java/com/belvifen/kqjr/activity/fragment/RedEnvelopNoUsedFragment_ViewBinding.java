/*
 * Sets RedEnvelopNoUsedFragment's spRecycler field from the view with id sp_recycler through a
 * required, typed lookup, and nulls it again on unbind. After the first unbind the target is
 * dropped, so a second call throws IllegalStateException.
 */
package com.belvifen.kqjr.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

/**
 * RedEnvelopNoUsedFragment的ViewBinding类
 */
public class RedEnvelopNoUsedFragment_ViewBinding<T extends RedEnvelopNoUsedFragment> implements Unbinder {
    protected T target;
    public RedEnvelopNoUsedFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.spRecycler = finder.findRequiredViewAsType(source, R.id.sp_recycler, "field 'spRecycler'", SuperRecyclerView.class);
    }
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.spRecycler = null;
        this.target = null;
    }
}
