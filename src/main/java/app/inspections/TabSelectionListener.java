/*
 * Handles tab changes on the inspection list screen. On selection it first writes sync state to
 * the dashboard host. Then, when the presenter holds a search key, it clears the list and runs the
 * search again for the tab now selected. It also copies the query into a SearchActivity host's
 * search view, hides that activity's result count and hides the empty state. Unselecting does
 * nothing, and reselecting only records the event.
 */
package app.inspections;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dashboard.inspections.InspectionListFragment;
import com.oracle.aconex.search.AconexSearchView;
import com.oracle.aconex.search.SearchActivity;

import app.issues.ui.IssueSyncHelper;
import app.common.InspectionStatus;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
  public final InspectionListFragment fragment;

  public TabSelectionListener(InspectionListFragment fragment)  {
    super();
    
    this.fragment = fragment;
  }

  @Override
  public final void onTabUnselected(TabLayout.Tab tab) {
  }

  @Override
  public final void onTabSelected(TabLayout.Tab tab)  {
    HeapInternal.capture_com_google_android_material_tabs_TabLayout_OnTabSelectedListener_onTabSelected(tab);
    InspectionListFragment.Companion companion = InspectionListFragment.Companion;
    InspectionListFragment fragment = this.fragment;
    IssueSyncHelper host = fragment.getDashboardHost();
    SearchActivity searchActivity = null;
    if(host != null) {
      // Sync state is only written when both the host and its state object exist, and the search
      // step below runs either way.
      InspectionSyncState syncState = host.getInspectionSyncState();
      if(syncState != null) {
        boolean hasChanges = fragment.isSearchScreen() && fragment.isInspectionTabSelected();
        InspectionStatus status = fragment.getInspectionListPresenter().getOfflineStatus();
        String lastQuery = status != null ? status.getValue() : null;
        // hasChanges is true only on the search screen with the inspection tab selected. lastQuery
        // holds the offline status value, or null when there is none.
        syncState.hasChanges = hasChanges;
        syncState.lastQuery = lastQuery;
      }
    }

    String query = fragment.getInspectionListPresenter().getSearchKey();
    // A null key skips everything below. An empty key is not excluded and still starts a search.
    if (query != null) {
      fragment.resetList();
      fragment.getInspectionListPresenter()
          .getInspectionsSearchList(fragment.getInspectionListPresenter().buildRequestParams(query, true, fragment.isInspectionTabSelected()));
      FragmentActivity activity = fragment.getActivity();
      if(activity instanceof SearchActivity) {
        searchActivity = (SearchActivity)activity;
      }

      if(searchActivity != null) {
        AconexSearchView asv = searchActivity.getSearchView();
        if(asv != null) {
          // This keeps the text in the search view the same as the key the search was run with.
          asv.setQuery((CharSequence)query);
        }
      }

      if(fragment.getActivity() instanceof SearchActivity) {
        ((SearchActivity)fragment.getActivity()).hideResultsCount();
      }

      fragment.setEmptyStateVisibility(false);
    }
  }

  @Override
  public final void onTabReselected(TabLayout.Tab tab)  {
    // Reselecting uses the same analytics capture as selecting and reloads nothing.
    HeapInternal.capture_com_google_android_material_tabs_TabLayout_OnTabSelectedListener_onTabSelected(tab);
  }
}
