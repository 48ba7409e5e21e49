/*
 * Draws count circles of radius 3dp in one row, centred in the view both ways, spacing apart. The
 * dot at index selected is opaque and the rest translucent. build and setSelected only store and
 * invalidate. Density is read once so setPadding can turn dp into pixels.
 */
package com.belvifen.kqjr.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of page-indicator dots, centred; the selected dot is opaque white, the others faded.
 */
public class LinePointView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int count;
    private int selected;
    private float spacing;

    public LinePointView(Context context) {
        this(context, null);
    }

    public LinePointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        spacing = 4 * density;
    }

    /** Gap between two dots, in dp. */
    public void setPadding(int paddingDp) {
        spacing = paddingDp * density;
        invalidate();
    }

    /** Shows count dots, the first one selected. */
    public void build(int count) {
        this.count = count;
        selected = 0;
        invalidate();
    }

    public void setSelected(int index) {
        selected = index;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = 3 * density;
        // This is the left edge of the whole row plus one radius, the first centre. Example: width
        // 720, density 2, count 3, spacing 8 give r 6 and a row 52 wide, so the first x is 340.
        float x = (getWidth() - (count * 2 * r + (count - 1) * spacing)) / 2 + r;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? 0xffffffff : 0x80ffffff);
            canvas.drawCircle(x, getHeight() / 2f, r, paint);
            x += 2 * r + spacing;
        }
    }
}
