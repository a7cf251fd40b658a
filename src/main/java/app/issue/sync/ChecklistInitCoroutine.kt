package app.issue.sync

import app.inspection2.ChecklistQueueRequestLoader
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.queue.aconexqueue.workers.issue.ChecklistWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the queued request for the worker and keeps it on the worker. */
suspend fun initChecklistQueueRequest(worker: ChecklistWorker) {
    val repository = worker.checklistRepository()
    val requestId = ChecklistWorker.queueRequestId(worker)
    // The load runs on the IO dispatcher and replaces any request the worker already held.
    worker.queueRequest = withContext(Dispatchers.IO) {
        ChecklistQueueRequestLoader(repository, requestId).load() as ChecklistQueueRequest?
    }
}
