/*
 * Keeps a ViewPager in step with a TabLayout. Selecting a tab moves the pager to that tab's
 * position and hides the fragment's search layout, and selecting tab 1 also sends an OpenIndex
 * action to the fragment. Reselecting a tab only records the event with Heap, and unselecting does
 * nothing.
 */
package soltalio;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.heapanalytics.android.internal.HeapInternal;

import app.mail.filter.NavigationAction;
import app.ui4.ViewUtils;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final ViewPager pager;
    public final SoltaLioFragment fragment;

    public TabSelectionListener(ViewPager pager, SoltaLioFragment fragment) {
        this.pager = pager;
        this.fragment = fragment;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        HeapInternal.capture_com_google_android_material_tabs_TabLayout_OnTabSelectedListener_onTabSelected(tab);

        pager.setCurrentItem(tab.getPosition());

        // Both branches hide layoutFilterSearch, and only position 1 also dispatches. For example,
        // selecting tab 0 hides the search layout and sends nothing.
        if (tab.getPosition() == 1) {
            ViewUtils.hide(fragment.getBinding().layoutFilterSearch);
            fragment.onFilterEvent(new NavigationAction.OpenIndex(tab.getPosition()));
        } else {
            ViewUtils.hide(fragment.getBinding().layoutFilterSearch);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselection is reported through the same Heap call used for selection, but it does not
        // move the pager.
        HeapInternal.capture_com_google_android_material_tabs_TabLayout_OnTabSelectedListener_onTabSelected(tab);
    }

}
