/*
 * Moves a tab indicator drawable between two tabs so that its two horizontal edges travel at
 * different eased rates, stretching the indicator mid-move and settling on the target tab's
 * bounds. Only left and right change; top and bottom are kept from the drawable's current bounds.
 */
package g6;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.ui.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

public final class StretchTabIndicatorInterpolator extends TabIndicatorInterpolator {
    @Override
    public final void updateIndicatorForOffset(TabLayout tabLayout, View view, View view2, float fraction, Drawable drawable) {
        RectF startBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, view);
        RectF endBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, view2);
        float startLeft = startBounds.left;
        float endLeft = endBounds.left;
        float leftFraction;
        float rightFraction;
        // the edge in the direction of travel moves ahead of the other one
        if (startLeft < endLeft) {
            // Example at fraction 0.5, moving right from 0..100 to 200..300: angle/2 is pi/4, so
            // the left edge moves 0.29 and the right edge 0.71 of the way, giving bounds 59..241.
            // At fraction 1 both factors reach 1.
            double angle = fraction * Math.PI;
            leftFraction = (float) (1.0d - Math.cos(angle / 2.0d));
            rightFraction = (float) Math.sin(angle / 2.0d);
        } else {
            double angle = fraction * Math.PI;
            leftFraction = (float) Math.sin(angle / 2.0d);
            rightFraction = (float) (1.0d - Math.cos(angle / 2.0d));
        }
        int left = (int) startBounds.left;
        int targetLeft = (int) endBounds.left;
        LinearInterpolator interpolator = (LinearInterpolator) com.google.android.material.animation.AnimationUtils.LINEAR_INTERPOLATOR;
        int round = Math.round(leftFraction * (targetLeft - left)) + left;
        int top = drawable.getBounds().top;
        int right = (int) startBounds.right;
        drawable.setBounds(round, top, Math.round(rightFraction * (((int) endBounds.right) - right)) + right, drawable.getBounds().bottom);
    }
}
