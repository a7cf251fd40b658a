/*
 * ViewPager whose swipe paging can be switched off. While swipePagingEnabled is false, both touch
 * hooks return false, so the pager neither intercepts nor consumes touches and they go to child or
 * parent views. The flag starts false, so swiping stays off until setSwipePagingEnabled(true) is
 * called.
 */
package com.oracle.aconex.utils.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * SwipeLockableViewPager class to handle the swipe pager
 * */
public final class SwipeLockableViewPager extends ViewPager {
   /**
    * Defaults to false, so a newly created pager does not respond to swipes.
    */
   public boolean swipePagingEnabled;

   public SwipeLockableViewPager(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent event) {
          boolean result;
       // When paging is enabled, ViewPager decides whether to take over the gesture. When
       // disabled, returning false leaves the gesture with child views instead of starting a page
       // drag.
       if(this.swipePagingEnabled) {
          result = super.onInterceptTouchEvent(event);
       } else {
          if(swipePagingEnabled){
             throw new kotlin.NoWhenBranchMatchedException();          }
             result = false;
          }
          return result;
       }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean result;
        // Only delegates to ViewPager's drag handling when paging is enabled. Otherwise it returns
        // false, so the touch is not consumed here.
        if (this.swipePagingEnabled) {
            result = super.onTouchEvent(event);
        } else {
            if (swipePagingEnabled){
                throw new kotlin.NoWhenBranchMatchedException();
            }
            result = false;
        }

        return result;
    }

   public final void setSwipePagingEnabled(boolean swipePagingEnabled) {
      this.swipePagingEnabled = swipePagingEnabled;
   }
}
