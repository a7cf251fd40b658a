/*
 * Reacts to a tab selection by moving the view pager to the chosen position. It then walks every
 * adapter page, resets each tab's title from the adapter, and gives each tab other than the chosen
 * one a content description formatted through the tab_not_selected string. The pager and the
 * owning fragment are fixed at construction. The tabs are looked up through the owner's binding on
 * every call, so that binding must exist whenever a selection arrives.
 */
package app.models.listeners;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.models.ModelPropertiesLinkedDocumentFragment;

import app.common.AccessibilityHelper;

/**
 * Keeps the view pager, the tab titles and the tab descriptions in step with the selected tab.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final ViewPager pager;
    public final ModelPropertiesLinkedDocumentFragment owner;

    public TabSelectionListener(ViewPager pager,
                                ModelPropertiesLinkedDocumentFragment owner) {
        this.pager = pager;
        this.owner = owner;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        HeapInternal.capture_com_google_android_material_tabs_TabLayout_OnTabSelectedListener_onTabSelected(tab);
        // Every later index comparison in this method uses tab.getPosition().
        pager.setCurrentItem(tab.getPosition());

        Integer tabCount;
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            tabCount = adapter.getCount();
        } else {
            tabCount = null;
        }

        // The loop runs over adapter pages, not over tabs. If a page has no matching tab, tabAt is
        // null, the title step is skipped, and null views are passed on to setViewDescription.
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tabAt =
                    owner.getFragmentModelPropertiesAndLinkedDocumentBinding().tabs.getTabAt(i);
            if (tabAt != null) {
                tabAt.setText(adapter.getPageTitle(i));
            }
            // The selected tab keeps its description. For each other tab, its current description
            // is read and fed into the format string. For example, with three pages and position 1
            // selected, tabs 0 and 2 are rewritten.
            if (tab.getPosition() != i) {
                TabLayout.TabView tabView = tabAt != null ? tabAt.view : null;
                AccessibilityHelper.ContentDescriptionHelper.setViewDescription(
                        tabAt != null ? tabAt.view : null,
                        owner.getString(R.string.tab_not_selected, tabView != null ? tabView.getContentDescription() : null));
            }
        }
    }

    /**
     * onTabUnselected takes no action.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // onTabReselected only passes the tab to the same capture call that onTabSelected makes.
        HeapInternal.capture_com_google_android_material_tabs_TabLayout_OnTabSelectedListener_onTabSelected(tab);
    }
}
