/*
 * Registers a default-network callback with ConnectivityManager and mirrors network availability
 * into the view model's shared state, pushing that state to intentLiveData after each change.
 * invoke registers on the IO dispatcher, while the callbacks hop to Main through viewModelScope
 * before touching state or calling setValue. A completion handler on the scope's Job unregisters
 * the callback when the scope ends, and each new invoke disposes the previous handler first.
 */
package dailyreports.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetworkChangeObserver(private val viewModel: DailyReportIntentViewModel) {

    /**
     * Kept so a later invoke or the completion handler can unregister it; null when no callback is
     * registered.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Disposing this stops a replaced callback's completion handler from running later and
     * unregistering it a second time.
     */
    private var clearHandle: DisposableHandle? = null

    suspend fun invoke() {
        withContext(Dispatchers.IO) {
            val connectivityManager =
                viewModel.app.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Each call replaces the previously registered callback, so only one listener for
            // default-network changes is active.
            clearHandle?.dispose()
            networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
            networkCallback = null
            val callback = object :
                ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // Callbacks arrive off the main thread; state is updated on Main.
                    viewModel.viewModelScope.launch {
                        withContext(Dispatchers.Main) {
                            // hasMore is true while a default network is available; onLost sets it
                            // back to false.
                            viewModel.state.hasMore = true
                            viewModel.intentLiveData.setValue(DailyReportsUiEvent2.ActionEvent(DailyReportsActionResult.ActionFailure(viewModel.state)))
                        }
                    }
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    viewModel.viewModelScope.launch {
                        withContext(Dispatchers.Main) {
                            viewModel.state.hasMore = false
                            viewModel.intentLiveData.setValue(DailyReportsUiEvent2.ActionEvent(DailyReportsActionResult.ActionFailure(viewModel.state)))
                        }
                    }
                }
            }
            networkCallback = callback
            connectivityManager.registerDefaultNetworkCallback(callback)
            // If the context has no Job, no cleanup is attached and clearHandle becomes null.
            clearHandle = viewModel.viewModelScope.coroutineContext[Job]?.invokeOnCompletion {
                networkCallback = null
                connectivityManager.unregisterNetworkCallback(callback)
            }
        }
    }
}
