/*
 * Mirrors default-network availability into the search view model. run registers a callback with
 * the system connectivity service. The callback turns each availability change into an enabled or
 * disabled state, which is posted on the main thread from the view model's scope.
 */
package app.mail3

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import app.di20.ViewModelScopes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MailSearchNetworkObserveJob(private val viewModel:MailListSearchViewModel) {
        suspend fun run() {
            // The system service is looked up off the main thread. Each call to run registers one
            // more callback, which is removed when the view model scope ends.
            withContext(Dispatchers.IO) {
                val connectivityManager =
                    viewModel.app.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val callback = DefaultNetworkCallback(viewModel)
                connectivityManager.registerDefaultNetworkCallback(callback)
                // If the scope's context holds no Job, the safe call skips this hook, and nothing
                // here unregisters the callback.
                ViewModelScopes.getViewModelScope(viewModel).coroutineContext[Job]?.invokeOnCompletion {
                    connectivityManager.unregisterNetworkCallback(callback)
                }
            }
        }

        class DefaultNetworkCallback(private val viewModel:MailListSearchViewModel) : ConnectivityManager.NetworkCallback() {
            /**
             * The post is launched in the view model scope and switched to Main, so the callback
             * returns at once and the state is posted on the main thread.
             */
            override fun onAvailable(network: Network) {
                ViewModelScopes.getViewModelScope(viewModel).launch {
                    withContext(Dispatchers.Main) {
                        viewModel.postState(SolvaTroEvent.Enabled(true))
                    }
                }
            }

            /**
             * Posts Enabled(false) the same way, after calling the base class handler.
             */
            override fun onLost(network: Network) {
                super.onLost(network)
                ViewModelScopes.getViewModelScope(viewModel)
                    .launch {
                        withContext(Dispatchers.Main) { viewModel.postState(SolvaTroEvent.Enabled(false)) }
                    }
            }

        }
    }
