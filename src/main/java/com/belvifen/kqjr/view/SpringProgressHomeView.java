/*
 * Draws a grey track with fully rounded ends over the whole view, then a filled bar whose width is
 * currentCount / maxCount of the view width. Each setter only stores its value and calls
 * invalidate, so the next onDraw uses it. The paint and rectangle are reused between draws.
 */
package com.belvifen.kqjr.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal rounded progress bar: currentCount of maxCount is filled from the left.
 */
public class SpringProgressHomeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float maxCount = 100f;
    private float currentCount;

    public SpringProgressHomeView(Context context) {
        super(context);
    }

    public SpringProgressHomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
        invalidate();
    }

    public void setCurrentCount(float currentCount) {
        this.currentCount = currentCount;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2;
        paint.setColor(0xffeeeeee);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        // NaN (nothing to collect) counts as empty; the fill never leaves the bar.
        float part = maxCount > 0 && currentCount > 0 ? Math.min(1f, currentCount / maxCount) : 0f;
        if (part > 0) {
            paint.setColor(0xffff7f24);
            // The fill is at least h wide, so a small nonzero share still draws as a full round
            // cap: w=300, h=20, 1 of 100 gives 3px, drawn as 20px.
            rect.set(0, 0, Math.max(h, w * part), h);
            canvas.drawRoundRect(rect, r, r, paint);
        }
    }
}
