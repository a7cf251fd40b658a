/*
 * ViewPager2 callback that passes each newly selected page index straight to the activity's
 * showOnDeviceTab, holding the activity for the callback's lifetime.
 */
package app.drawing;

import androidx.viewpager2.widget.ViewPager2;

import com.oracle.aconex.drawing.DrawingsListActivity;

/**
 * Page change listener for DrawingsListActivity
 */
final public class DrawingsListPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final DrawingsListActivity activity;

    public DrawingsListPageChangeCallback(DrawingsListActivity activity) {
        this.activity = activity;
    }

    /**
     * Forwards the page position to the activity.
     */
    @Override
    public void onPageSelected(int position) {
        int noValue = DrawingsListActivity.NO_VALUE;

        // Runs on every selection change, so showOnDeviceTab must accept any index the pager can
        // hold.
        activity.showOnDeviceTab(position);
    }
}
