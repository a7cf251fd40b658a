/*
 * Receives each upload-queue event as a flow collector and passes it to a new QueueStatusHandler
 * built around the shared presenter.
 */
package app.issues.presenter

import app.pin.queue.SourceAware
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.util.HashMap

class QueueStatusCollector(
    private val presenter: IssueDetailPresenter
) : FlowCollector<Pair<SourceAware<*>, HashMap<String, String>?>?> {

    override suspend fun emit(value: Pair<SourceAware<*>, HashMap<String, String>?>?) {
        // Handling reads and changes the presenter and its fragment, so each event is handled on
        // the main dispatcher.
        withContext(Dispatchers.Main) {
            QueueStatusHandler(value, presenter).handle()
        }
    }
}
