/*
 * ButterKnife binding that assigns IngFragment's spRecycler2 from the layout by id and sets it
 * back to null on unbind.
 */
package com.belvifen.kqjr.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class IngFragment_ViewBinding<T extends IngFragment> implements Unbinder {

    protected T target;

    public IngFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.spRecycler2 = finder.findRequiredViewAsType(source, R.id.sp_recycler2, "field 'spRecycler2'", SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.spRecycler2 = null;

        this.target = null;
    }

}
