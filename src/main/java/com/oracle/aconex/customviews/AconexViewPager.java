/*
 * A ViewPager whose swipe paging can be switched off through setPagingEnabled. While paging is
 * off, it neither intercepts nor consumes touches, so they go to child views or up to the parent.
 */
package com.oracle.aconex.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class AconexViewPager extends ViewPager {

    public boolean pagingEnabled = true;

    public AconexViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return this.pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean enabled = this.pagingEnabled;
        if (enabled) {
            // An exception from the pager's own touch handling is swallowed, and the event is
            // reported as consumed.
            try {
                return super.onTouchEvent(event);
            } catch (Exception e) {
                e.getLocalizedMessage();
                return enabled;
            }
        }
        return false;
    }

    public final void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
