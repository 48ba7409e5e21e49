// Stand-in for OnItemSelectedListener of the loopviews library (com.cry.loopviews), which is not
// served: told the real position and view of the page that became current.
package com.cry.loopviews.listener;

import android.view.View;

public interface OnItemSelectedListener {
    void selected(int position, View view);
}
