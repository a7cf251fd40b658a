/*
 * Collects the sync manager's network-availability flow and runs MailErrorProcessContinuation with
 * each emitted value on the main dispatcher.
 */
package app.mail3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ProcessRequestCoroutine(private val viewModel: MailErrorListViewModel) {


    class ErrorFlowCollector(private val viewModel: MailErrorListViewModel) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            withContext(Dispatchers.Main, MailErrorProcessContinuation(value, viewModel, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    suspend operator fun invoke() {
        // Collection suspends while the flow keeps emitting, and each value is handled before the
        // next one.
        viewModel.syncManager.isNetworkAvailable.collect(ErrorFlowCollector(viewModel))
    }
}
