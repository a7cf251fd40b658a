/*
 * Keeps a ViewPager on the same index as the selected tab and reports tab selections to Heap
 * analytics.
 */
package app.document.filter;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.heapanalytics.android.internal.HeapInternal;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final ViewPager viewPager;

    public TabSelectionListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        HeapInternal.capture_com_google_android_material_tabs_TabLayout_OnTabSelectedListener_onTabSelected(tab);
        int position = tab.getPosition();
        // Tab position maps directly to the pager's page index, so the third tab shows page 2.
        this.viewPager.setCurrentItem(position);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab unusedTab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // A reselection goes through the same Heap capture as a selection but leaves the page
        // unchanged.
        HeapInternal.capture_com_google_android_material_tabs_TabLayout_OnTabSelectedListener_onTabSelected(tab);
    }
}
