/*
 * Tab listener for the issues list fragment. When a tab is selected and the presenter holds a
 * search query, it reloads the issues list with that query and writes the query back into the
 * search view of a hosting SearchActivity. It then sets the sync helper's sort flag. Reselection
 * only makes the analytics capture call, and unselection does nothing.
 */
package app.issues.ui;

import com.google.android.material.tabs.TabLayout;
import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.search.AconexSearchView;
import com.oracle.aconex.search.SearchActivity;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final IssuesListFragment fragment;

    public TabSelectionListener(IssuesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Analytics capture call, made before the reload.
        HeapInternal.capture_com_google_android_material_tabs_TabLayout_OnTabSelectedListener_onTabSelected(tab);
        IssuesListFragment issuesListFragment = this.fragment;
        String query = issuesListFragment.getPresenter().getSearchQuery();
        if (query != null) {
            // The reload passes the current search-tab state, the literal 1 and true; a null query
            // skips both the reload and the search view update.
            issuesListFragment.getPresenter().getIssuesList(issuesListFragment.getNetworkChecker(), 1, query, issuesListFragment.isSearchTabSelected(), true);

            SearchActivity searchActivity;

            androidx.fragment.app.FragmentActivity activity = issuesListFragment.getActivity();
            if (activity instanceof SearchActivity) {
                searchActivity = (SearchActivity) activity;
            } else {
                searchActivity = null;
            }

            if (searchActivity != null) {
                AconexSearchView searchView = searchActivity.getSearchView();
                if (searchView != null) {
                    // Putting the query back keeps the search box text in step with the reloaded
                    // list.
                    searchView.setQuery(query);
                }
            }
        }

        IssueSyncHelper tabState = issuesListFragment.getIssueSyncHelper();
        if (tabState != null) {
            boolean z = false;

            // The flag is true only for a fragment opened from search with the search tab
            // selected; every other case sets false.
            if (issuesListFragment.isFromSearch) {
                if (issuesListFragment.isSearchTabSelected()) {
                    z = true;
                }
            }

            tabState.setSortFlag(z);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        HeapInternal.capture_com_google_android_material_tabs_TabLayout_OnTabSelectedListener_onTabSelected(tab);
    }
}
