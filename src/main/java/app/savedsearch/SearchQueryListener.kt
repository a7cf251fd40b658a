/*
 * Reacts to typing and submission in the saved-search detail activity's search view. Emptying the
 * box re-runs the results fragment with no query. A submit sends the query to the current
 * searchable fragment and to the view model, then adjusts the filter count, in which a text query
 * counts as one filter. The refreshPending flag set by SearchCloseListener decides whether a
 * submit adds that filter back.
 */
package app.savedsearch

import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.binding.ItemViewBinding
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.documents.saved_search.DSSDetailActivity
import search.SearchableFragment

class SearchQueryListener(private val activity: DSSDetailActivity) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String?): Boolean {
        // Only an emptied box starts a search here, and other keystrokes wait for a submit.
        if (newText != null && newText.length == 0) {
            val fragment: Fragment? =
                activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)
            if (fragment is SearchResultsFragment) {
                (fragment as SearchableFragment).applySearchIntent(null, newText)
            }
        }
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        val fragment: Fragment? =
            activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)
        if (fragment is SearchableFragment) {
            val viewModel: SavedSearchViewModel = activity.viewModel
            viewModel.search.searchQuery = query.toString()
            activity.searchableFragment = fragment
            fragment.applySearchIntent(null, query.toString())
            var count: Int = viewModel.search.filterCount
            // An empty submit takes the query's filter away, so a count of 2 becomes 1.
            if (query.toString().length == 0) {
                count--
                viewModel.applyFilterCount(count)
            } else {
                if (activity.fromSearch == false) {
                    // Outside search mode the count rises once, and only when a refresh is pending
                    // and the activity's query is empty or differs from the new one. For example,
                    // a count of 1 with a pending refresh and new text becomes 2, and the pending
                    // flag is cleared.
                    if (activity.searchQuery
                            .length == 0 && activity.refreshPending ||
                        activity.searchQuery != query && activity.refreshPending
                    ) {
                        count++
                        activity.refreshPending = false
                    }
                } else if (activity.refreshPending) {
                    activity.refreshPending = false
                    count++
                }
                viewModel.applyFilterCount(count)
                ((activity.binding.headingText as ItemViewBinding).thirdView as TextView).text =
                    "${activity.getString(R.string.dss_all_filter)} ($count)"
            }
        }
        if (fragment is SearchResultsFragment) {
            (fragment as SearchResultsFragment).resetSearch()
        }
        // The keyboard is hidden on every submit, whichever fragment is showing.
        activity.hideKeyboard()
        return true
    }
}
