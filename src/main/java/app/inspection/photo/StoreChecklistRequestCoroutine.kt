/*
 * Runs StoreChecklistRequestCoroutine on the IO dispatcher with the presenter's attachment file
 * store and the given queue request, suspending until it finishes.
 */
package app.inspection.photo

import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import inspections.StoreChecklistRequestCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InspectionPhotoPageFragmentPresenter.storeChecklistRequestCoroutine(
    queueRequest: ChecklistQueueRequest,
) {
    withContext(
        Dispatchers.IO,
        StoreChecklistRequestCoroutine(attachmentFileStore, queueRequest, null) as suspend CoroutineScope.() -> Unit
    )
}
