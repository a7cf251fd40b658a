/*
 * Keeps a ViewPager in step with a TabLayout. Selecting a tab moves the pager to that tab's
 * position, reselecting only passes the tab to the HeapInternal capture hook, and unselecting does
 * nothing.
 */
package app.itp.ui;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.heapanalytics.android.internal.HeapInternal;

public final class TabSelectListener implements TabLayout.OnTabSelectedListener {

    public final ViewPager viewPager;

    public TabSelectListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        HeapInternal.capture_com_google_android_material_tabs_TabLayout_OnTabSelectedListener_onTabSelected(tab);
        int position = tab.getPosition();
        // Tab positions must match the pager's page indices for this to show the right page.
        this.viewPager.setCurrentItem(position);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        HeapInternal.capture_com_google_android_material_tabs_TabLayout_OnTabSelectedListener_onTabSelected(tab);
    }
}
