/*
 * Collects the upload queue's response flow, mapped through UploadQueueMapFlow, and handles each
 * item with UploadQueueEventCoroutine; collectLatest cancels an unfinished handler when a newer
 * value arrives.
 */
package app.issues.ui

import app.pin.queue.UploadQueueManager
import kotlinx.coroutines.flow.collectLatest

internal class HeadlessInitializeCoroutine(private val fragment: IssueSyncHelper, private val queueManager: UploadQueueManager) {
    suspend fun run() {
        UploadQueueMapFlow(queueManager.responseFlow, fragment)
            .collectLatest(UploadQueueEventCoroutine(fragment, null) as suspend (Any) -> Unit)
    }
}
