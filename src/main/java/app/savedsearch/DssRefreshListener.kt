/*
 * On each swipe-to-refresh gesture, asks the fragment's view model to load DSS data from the
 * server again.
 */
package app.savedsearch

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.oracle.aconex.dashboard.documents.saved_search.DSSFragment

class DssRefreshListener(private val fragment: DSSFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.loadDssFromServer()
    }
}
