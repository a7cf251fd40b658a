package app.document.filter;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.heapanalytics.android.internal.HeapInternal;

public final class TabSelectionListener implements TabLayout.d {
    public final ViewPager viewPager;

    public TabSelectionListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * The selection is recorded before the page changes.
     */
    @Override
    public final void h0(TabLayout.g_2 tab) {
        HeapInternal.capture_com_google_android_material_tabs_TabLayout_OnTabSelectedListener_onTabSelected(tab);
        // tab.e goes straight to setCurrentItem, so it must be a valid page index of this
        // ViewPager.
        int position = tab.e;
        this.viewPager.setCurrentItem(position);
    }

    @Override
    public final void R0(TabLayout.g_2 unusedTab) {
    }

    /**
     * Records the event without moving the pager.
     */
    @Override
    public final void q1(TabLayout.g_2 tab) {
        HeapInternal.capture_com_google_android_material_tabs_TabLayout_OnTabSelectedListener_onTabSelected(tab);
    }
}
