// Stand-in for SpringView of the SpringView library (com.liaoinstan.springview), which is not served:
// holds one content child; pulled down at the top past a threshold it calls onRefresh, pulled up at
// the bottom it calls onLoadmore, showing the header/footer; onFinishFreshAndLoad springs back.
package com.liaoinstan.springview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;

public class SpringView extends FrameLayout {

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private OnFreshListener listener;
    private View header;
    private View footer;
    private final int touchSlop;
    private final float threshold;
    private float downY;
    private float offset;
    private boolean dragging;
    private float startOffset;
    private ValueAnimator animator;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A fixed pull distance of 60dp here; in the SpringView library the header and footer give
        // the drag limit heights.
        threshold = 60 * getResources().getDisplayMetrics().density;
    }

    public void setHeader(DefaultHeader header) {
        this.header = replace(this.header, header, Gravity.TOP);
    }

    public void setFooter(DefaultFooter footer) {
        this.footer = replace(this.footer, footer, Gravity.BOTTOM);
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    /** Ends a refresh or load: the content springs back. */
    public void onFinishFreshAndLoad() {
        animateTo(0);
    }

    private View replace(View old, View view, int gravity) {
        if (old != null) {
            removeView(old);
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    /** True when the move dy starts a pull: down with the content at its top, up at its bottom. */
    private boolean startsPull(float dy) {
        View content = content();
        return listener != null && content != null && Math.abs(dy) > touchSlop
                && (dy > 0 ? !content.canScrollVertically(-1) : !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            startOffset = offset;
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            dragging = startsPull(ev.getY() - downY);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                startOffset = offset;
                dragging = false;
                return listener != null;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = startsPull(dy);
                }
                if (dragging) {
                    setOffset(startOffset + dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void release() {
        if (offset >= threshold) {
            animateTo(threshold);
            listener.onRefresh();
        } else if (offset <= -threshold) {
            animateTo(-threshold);
            listener.onLoadmore();
        } else {
            animateTo(0);
        }
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target).setDuration(200);
        animator.addUpdateListener(a -> setOffset((Float) a.getAnimatedValue()));
        animator.start();
    }

    private void setOffset(float value) {
        if (dragging && animator != null) {
            animator.cancel();
        }
        offset = value;
        View content = content();
        if (content != null) {
            content.setTranslationY(value);
        }
        if (header != null) {
            header.setTranslationY(value - header.getHeight());
        }
        if (footer != null) {
            footer.setTranslationY(value + footer.getHeight());
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        setOffset(offset);
    }
}
