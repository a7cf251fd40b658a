package app.issues.ui

import app.pin.queue.UploadQueueManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

internal class HeadlessInitializeCoroutine(private val fragment: IssueSyncHelper, private val queueManager: UploadQueueManager) {
    suspend fun run() {
        // collectLatest cancels handling of the previous map when a newer response arrives; run
        // suspends while the flow is collected.
        queueManager.responseFlow
            .map { fragment.getItemIdSynRespMap(it) }
            .collectLatest(IssueEventHandler(fragment))
    }
}
