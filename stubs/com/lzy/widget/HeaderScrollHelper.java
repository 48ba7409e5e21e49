// Stand-in for HeaderScrollHelper of the HeaderViewPager library (com.lzy.widget), which is not
// served: only its ScrollableContainer interface, which pages implement to name their scrolling view.
package com.lzy.widget;

import android.view.View;

public class HeaderScrollHelper {

    public interface ScrollableContainer {
        View getScrollableView();
    }
}
