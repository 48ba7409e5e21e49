/*
 * Paints a ring centred in the view: a full circle in the background colour, then an arc in the
 * foreground colour sweeping percent/100 of 360 degrees from twelve o'clock. percent changes only
 * through animation(). Its ValueAnimator writes each frame's integer into percent and invalidates,
 * so onDraw shows the latest frame. The colour setters only store and redraw.
 */
package com.belvifen.kqjr.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring showing a percentage (0..100): a background circle and an arc from the top, clockwise.
 */
public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int circle_color = 0xffff7f24;
    private int circle_color_background = 0xffeeeeee;
    private int percent;
    private ValueAnimator animator;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 3dp wide; onDraw insets the arc by half of it so the stroke stays inside
        // the view.
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setCircle_color(int color) {
        circle_color = color;
        invalidate();
    }

    public void setCircle_color_background(int color) {
        circle_color_background = color;
        invalidate();
    }

    /**
     * Animates the ring from one percentage to another; a running animation is replaced.
     */
    public void animation(int from, int to, int durationMs) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(durationMs);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                percent = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        // Set before start, so a draw before the first frame shows the start value instead of the
        // previous one.
        percent = from;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        rect.set(half, half, size - half, size - half);
        // Centres the square in a non-square view: 200x100 gives a 100px square shifted 50px
        // right.
        rect.offset((getWidth() - size) / 2, (getHeight() - size) / 2);
        paint.setColor(circle_color_background);
        canvas.drawArc(rect, 0, 360, false, paint);
        paint.setColor(circle_color);
        // Clamped to 0..100, so percent 150 still sweeps 360 degrees and 25 sweeps 90.
        canvas.drawArc(rect, -90, 360f * Math.max(0, Math.min(100, percent)) / 100, false, paint);
    }
}
