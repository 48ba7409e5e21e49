package com.belvifen.kqjr.view;

import android.content.Context;

/**
 * Wider light-grey gap (10dp) between cards, e.g. coupons and discovery items.
 */
public class SimpleDividerDecoration1 extends SimpleDividerDecoration {

    public SimpleDividerDecoration1(Context context) {
        super(context, 10, 0xfff2f2f2);
    }
}
