/*
 * Keeps a ViewPager in step with tab selection: selecting a tab moves the pager to that tab's
 * position, so the third tab selects item 2.
 */
package issues.ui;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.heapanalytics.android.internal.HeapInternal;

public final class TabPageSelectionListener implements TabLayout.OnTabSelectedListener {
    public final ViewPager pager;

    public TabPageSelectionListener(ViewPager viewPager) {
        this.pager = viewPager;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        HeapInternal.capture_com_google_android_material_tabs_TabLayout_OnTabSelectedListener_onTabSelected(tab);
        this.pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // Reselecting only records the analytics event, reusing the selection capture call; the
        // pager does not move.
        HeapInternal.capture_com_google_android_material_tabs_TabLayout_OnTabSelectedListener_onTabSelected(tab);
    }
}
