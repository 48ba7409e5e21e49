/*
 * Reuses HoldingFragmentAdapter's row binding unchanged; its OnServiceClick only narrows the
 * parent listener type and adds no methods.
 */
package com.belvifen.kqjr.adapter;

import android.content.Context;

/**
 * Finished orders: the same rows as HoldingFragmentAdapter.
 */
public class InvestmentDoneFragmentAdapter extends HoldingFragmentAdapter {

    public InvestmentDoneFragmentAdapter(Context context) {
        super(context);
    }

    public interface OnServiceClick extends HoldingFragmentAdapter.OnServiceClick {
    }
}
