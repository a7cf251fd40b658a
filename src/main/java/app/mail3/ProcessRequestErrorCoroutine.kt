/*
 * Runs the mail error delete action for a show-message event on the IO dispatcher.
 */
package app.mail3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ProcessRequestErrorCoroutine(
    private val viewModel: MailErrorListViewModel,
    private val request: MailErrorListViewModel.MailListEvent
) {
    suspend fun run() {
        return try {
            // A different event type fails this cast inside the try, so it is swallowed and
            // nothing runs.
            val showMessageRequest = request as MailErrorListViewModel.MailListEvent.ShowMessage
            withContext(Dispatchers.IO, MailErrorDeleteAction(viewModel, showMessageRequest, null) as suspend CoroutineScope.() -> Unit)
        } catch (throwable: Throwable) {
            // Failures are ignored.
        }
    }
}
