/*
 * Applies view-model states to the fragment's views. Loaded hides the progress and offline
 * layouts, diffs the new items into the adapter's list and stops the swipe-refresh spinner.
 * Refreshing shows the progress bar. Error changes views only when its flag is set, and any other
 * state is ignored.
 */
package app.savedsearch

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import app.savedsearch.SavedSearchViewModel2.ViewState
import com.oracle.aconex.dashboard.documents.saved_search.DSSFragment

class SavedSearchStateObserver(private val fragment: DSSFragment) : (ViewState) -> Unit {
    override fun invoke(state: ViewState) {
        when (state) {
            is ViewState.Loaded -> {
                fragment._binding.progressBar.visibility = View.GONE
                fragment._binding.noInternetLayout.visibility =
                    View.GONE
                val newList = state.items
                fragment.adapter.items.apply {
                    // The diff has to be computed against the old contents before clear and addAll
                    // replace them in place; dispatchUpdatesTo then sends item-level change events
                    // to the adapter.
                    val result = DiffUtil.calculateDiff(SearchResultDiffCallback(this, newList))
                    clear()
                    addAll(newList)
                    result.dispatchUpdatesTo(fragment.adapter)
                }
                // Stops the pull-to-refresh animation that DssRefreshListener's gesture started.
                fragment._binding.dssSwipeToRefreshLayout.isRefreshing = false
            }
            is ViewState.Refreshing -> {
                fragment._binding.progressBar.visibility = View.VISIBLE
                fragment._binding.noInternetLayout.visibility = View.GONE
            }
            is ViewState.Error -> {
                // An Error whose flag is false leaves every view as it was.
                if (state.flag) {
                    fragment._binding.noInternetLayout.visibility = View.VISIBLE
                    // The comparison with false means a null wasConnected does not show the alert.
                    if (fragment.wasConnected == false) {
                        fragment.showConnectionAlert()
                    }
                    fragment._binding.progressBar.visibility = View.GONE
                }
            }
            else -> {}
        }
    }
}
