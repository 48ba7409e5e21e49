// Stand-in for LoopViewPager of the loopviews library (com.cry.loopviews), which is not served:
// a ViewPager over a list of views with wrap-around paging and, when setAutoChange(true), an
// advance to the next page every few seconds.
package com.cry.loopviews;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.cry.loopviews.listener.OnItemSelectedListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoopViewPager extends ViewPager {
    private static final long AUTO_DELAY = 3000;
    /** Pages per view: the adapter repeats the list this often, starting in the middle. */
    private static final int LOOPS = 1000;

    private List<View> viewList;
    private OnItemSelectedListener listener;
    private boolean autoChange;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (viewList != null && viewList.size() > 1) {
                setCurrentItem(getCurrentItem() + 1);
            }
            postDelayed(this, AUTO_DELAY);
        }
    };

    public LoopViewPager(Context context) {
        this(context, null);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (listener != null && viewList != null && !viewList.isEmpty()) {
                    int real = position % viewList.size();
                    listener.selected(real, viewList.get(real));
                }
            }
        });
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public List<View> getViewList() {
        return viewList;
    }

    public void setViewList(List<View> list) {
        viewList = list;
        setAdapter(new PagerAdapter() {
            /** Where each view was last put, so a moved view is not removed by its old position. */
            private final Map<View, Integer> placed = new HashMap<>();

            @Override
            public int getCount() {
                return list.size() > 1 ? list.size() * LOOPS : list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = list.get(position % list.size());
                // With few views one view can stand at two neighbouring positions: move it.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                container.addView(view);
                placed.put(view, position);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                if (Integer.valueOf(position).equals(placed.get(object))) {
                    container.removeView((View) object);
                }
            }
        });
        if (list.size() > 1) {
            setCurrentItem(list.size() * LOOPS / 2, false);
        }
    }

    /** Starts or stops the automatic advance. */
    public void setAutoChange(boolean autoChange) {
        this.autoChange = autoChange;
        removeCallbacks(advance);
        if (autoChange) {
            postDelayed(advance, AUTO_DELAY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setAutoChange(autoChange);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(advance);
        super.onDetachedFromWindow();
    }
}
