/*
 * Decides for each gesture whether the refresh layout may take the touch stream. A down event
 * records the start x and clears the drag flag, and later move events compare their horizontal
 * distance from that start against the system touch slop.
 */
package com.oracle.aconex.dashboard.documents.saved_search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Custom SwipeRefreshLayout that only refreshes on vertical movements, allowing
 * horizontal swipes to be intercepted by its children
 */
public class CustomSwipeToRefresh extends SwipeRefreshLayout {

    public boolean isDragging;
    public float downX;

    public final int touchSlop;

    public CustomSwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = MotionEvent.obtain(event).getX();
                isDragging = false;
                break;

            case MotionEvent.ACTION_MOVE:
                final var x = event.getX();
                final var xDiff = Math.abs(x - downX);

                // Once the horizontal distance exceeds the slop, for example 30 px against a slop
                // of 24, the gesture is marked as dragging and every later move returns false
                // until the next down event.
                if (isDragging || xDiff > touchSlop) {
                    isDragging = true;
                    return false;
                }
        }

        return super.onInterceptTouchEvent(event);
    }
}
