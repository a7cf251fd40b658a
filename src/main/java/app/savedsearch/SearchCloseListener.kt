/*
 * Handles clearing of the search box in the saved-search detail activity. It drops one from the
 * filter count, shows the new count in the heading and clears the query on the results fragment.
 * It also sets refreshPending, so a later non-empty submit in SearchQueryListener can add the
 * count back.
 */
package app.savedsearch

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.binding.ItemViewBinding
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.documents.saved_search.DSSDetailActivity
import com.oracle.aconex.search.AconexSearchView

class SearchCloseListener(private val activity: DSSDetailActivity) :
    AconexSearchView.SearchViewListener {
    override fun onSearchViewClosed() {
    }

    override fun onSearchViewCleared() {
        val fragment: Fragment? =
            activity.supportFragmentManager.findFragmentById(
                R.id
                    .fragment_container_view
            )
        val viewModel: SavedSearchViewModel = activity.viewModel
        var count: Int = viewModel.search.filterCount
        // Kept at zero or above: a count of 3 becomes 2, and a count of 0 stays 0.
        if (count > 0) {
            count--
        }
        activity.refreshPending = true
        viewModel.applyFilterCount(count)
        ((activity.binding.headingText as ItemViewBinding).thirdView as TextView).text =
            "${activity.getString(R.string.dss_all_filter)} ($count)"
        // The query is reset only while the results fragment is the one being shown.
        if (fragment is SearchResultsFragment) {
            fragment.resetSearch()
            viewModel.search.searchQuery = ""
            activity.binding.holdPointLevel.visibility = View.GONE
        }
    }
}
