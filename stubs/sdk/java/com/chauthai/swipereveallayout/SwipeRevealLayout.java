/*
 * Stand-in for SwipeRevealLayout (not served here): a plain FrameLayout. Its last child, the main
 * view, lies over the first, the secondary view that a swipe would reveal; it stays closed.
 */
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    public SwipeRevealLayout(Context context) {
        super(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the main view over the secondary one. */
    public void close(boolean animation) {
    }
}
