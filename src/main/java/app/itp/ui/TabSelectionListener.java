/*
 * Re-runs the current search when the user switches result tabs. If a query has been stored,
 * selecting a tab resets the view model to page 1 with zero total results, shows the results list
 * and searches again, passing whether the ITP tab is selected. Reselecting a tab only reports the
 * event to Heap; unselecting does nothing.
 */
package app.itp.ui;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.heapanalytics.android.internal.HeapInternal;

import app.itp.viewmodel.ItpSearchViewModel;
import app.ui.binding.ItpSearchListBinding;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final ItpListSearchFragment fragment;

    public TabSelectionListener(ItpListSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        HeapInternal.capture_com_google_android_material_tabs_TabLayout_OnTabSelectedListener_onTabSelected(tab);
        ItpListSearchFragment fragment = this.fragment;
        String query = fragment.getQuery();
        // With no stored query, switching tabs starts no search.
        if (query != null) {
            ItpSearchViewModel viewModel = fragment.getViewModel();
            // Paging is reset first so the new tab's search starts from page 1 with a fresh total.
            viewModel.setPage(1);
            viewModel.setTotalResults(0);
            ItpSearchListBinding binding = fragment.getBinding();
            View resultsContainer = binding != null ? binding.itpList : null;
            if (resultsContainer != null) {
                resultsContainer.setVisibility(View.VISIBLE);
            }
            fragment.getViewModel().searchItps(query, fragment.isItpTabSelected());
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselection is reported through the same Heap capture call as selection, but triggers no
        // search.
        HeapInternal.capture_com_google_android_material_tabs_TabLayout_OnTabSelectedListener_onTabSelected(tab);
    }
}
