/*
 * Collects the monitor's connectivity states and handles each one on the main thread. When online,
 * it shows the export action if the fragment's activity is an IssuesListActivity. When offline, it
 * asks the fragment to refresh its activity.
 */
package app.issues.ui

import app.common.NetworkMonitor
import com.oracle.aconex.issues.IssuesListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 class NetworkDiscoverySubscriber(
    private val networkMonitor: NetworkMonitor,
    private val fragment: IssuesListFragment
) {
    suspend fun subscribe() {
        networkMonitor.connectivityState.collect { isOnline ->
            withContext(Dispatchers.Main) {

                if (isOnline) {
                    val activity = fragment.activity as? IssuesListActivity
                    activity?.showExportAction()
                } else {
                    fragment.requestActivityRefresh()
                }
            }
        }
    }
}
