/*
 * Reserves a strip under each RecyclerView child and paints it. getItemOffsets pushes the next row
 * down by height pixels, and onDraw fills exactly that strip under every visible child, between
 * the list's left and right padding. The protected constructor lets a subclass pick another
 * thickness and colour.
 */
package com.belvifen.kqjr.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a thin grey line (1dp) below every row of a vertical list.
 */
public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {
    private final int height;
    private final Paint paint = new Paint();

    public SimpleDividerDecoration(Context context) {
        this(context, 1, 0xffe5e5e5);
    }

    protected SimpleDividerDecoration(Context context, int heightDp, int color) {
        // Rounded down to whole pixels but never below 1, so 1dp at density 0.75 still gives a 1px
        // line instead of none.
        height = Math.max(1, (int) (heightDp * context.getResources().getDisplayMetrics().density));
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = height;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Adding translationY keeps the line under a row while that row is moved by an item
            // animation.
            int top = child.getBottom() + (int) child.getTranslationY();
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}
