package app.itp.ui

import com.oracle.aconex.itp.ui.ItpActivityOverviewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/**
 * Enables pull-to-refresh only while the network is available and stops a running refresh when it goes away.
 */
suspend fun NetworkDiscoveryCoroutine(fragment: ItpActivityOverviewFragment) {
    val f = fragment
    // collectLatest cancels an unfinished UI update when a newer availability value arrives. Views
    // are touched only on Main.
    fragment.networkChecker.connectivityState.collectLatest { enabled ->
        withContext(Dispatchers.Main) {
            val b = f.binding
            val swipeRefreshLayout = b?.swipeToRefreshContainer
            swipeRefreshLayout?.isEnabled = enabled
            // Losing the network hides a running refresh. Regaining it does not start a new one.
            if (!enabled) f.binding?.swipeToRefreshContainer?.isRefreshing = false
        }
    }
}
