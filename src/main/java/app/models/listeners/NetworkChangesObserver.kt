/*
 * Passes each connectivity value from the fragment's networkChecker to updateNetworkState on the
 * main dispatcher. observeNetworkChanges suspends for as long as collection lasts. Each emitted
 * Boolean launches its own coroutine in the scope ViewModelScopes gives for the fragment's view
 * model.
 */
package app.models.listeners

import com.oracle.aconex.models.ModelListFragment
import app.di20.ViewModelScopes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class NetworkChangesObserver(private val fragment: ModelListFragment) {
    suspend fun observeNetworkChanges() {
        fragment.networkChecker.connectivityState.collect(NetworkStateCollector(fragment))
    }

    class NetworkStateCollector(private val fragment: ModelListFragment) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            with(fragment) {
                ViewModelScopes.scopeOf(viewModel).launch(Dispatchers.Main) {
                    updateNetworkState(value)
                }
            }
        }
    }
}
