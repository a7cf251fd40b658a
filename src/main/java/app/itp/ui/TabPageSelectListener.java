/*
 * Keeps a ViewPager in step with a TabLayout. Picking a tab moves the pager to the page at the
 * same index, so tab order must match page order.
 */
package app.itp.ui;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.heapanalytics.android.internal.HeapInternal;

public final class TabPageSelectListener implements TabLayout.OnTabSelectedListener {
    public final ViewPager pager;

    public TabPageSelectListener(ViewPager viewPager) {
        this.pager = viewPager;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Records the selection with the analytics helper before changing the page.
        HeapInternal.capture_com_google_android_material_tabs_TabLayout_OnTabSelectedListener_onTabSelected(tab);
        this.pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // Reselecting only records the event and leaves the pager where it is.
        HeapInternal.capture_com_google_android_material_tabs_TabLayout_OnTabSelectedListener_onTabSelected(tab);
    }
}
