package com.belvifen.kqjr.view;

import android.content.Context;

/**
 * Wider light-grey gap (10dp) between cards, e.g. coupons and discovery items.
 */
public class WideDividerDecoration extends SimpleDividerDecoration {

    public WideDividerDecoration(Context context) {
        super(context, 10, 0xfff2f2f2);
    }
}
