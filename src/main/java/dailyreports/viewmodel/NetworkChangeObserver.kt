package dailyreports.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetworkChangeObserver(private val viewModel: DailyReportIntentViewModel) {

    suspend fun invoke() {
        withContext(Dispatchers.IO) {
            val connectivityManager =
                viewModel.app.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Each call registers a new callback object, so every call adds one more listener for
            // default-network changes.
            connectivityManager.registerDefaultNetworkCallback(object :
                ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // Callbacks arrive off the main thread; state is updated on Main.
                    viewModel.viewModelScope.launch {
                        withContext(Dispatchers.Main) {
                            // hasMore tracks connectivity here: true once a default network is
                            // available, false after it is lost.
                            viewModel.state.hasMore = true
                            viewModel.intentLiveData.setValue(DailyReportsUiEvent2.ActionEvent(DailyReportsActionResult.ActionFailure(viewModel.state)))
                        }
                    }
                }

                // Both callbacks re-emit the shared state wrapped in an ActionFailure event; only
                // hasMore differs between them.
                override fun onLost(network: Network) {
                    super.onLost(network)
                    viewModel.viewModelScope.launch {
                        withContext(Dispatchers.Main) {
                            viewModel.state.hasMore = false
                            viewModel.intentLiveData.setValue(DailyReportsUiEvent2.ActionEvent(DailyReportsActionResult.ActionFailure(viewModel.state)))
                        }
                    }
                }
            })
        }
    }
}
