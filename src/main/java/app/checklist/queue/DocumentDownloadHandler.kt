/*
 * Queues document downloads as one-time DocumentDownloadWorker jobs and reports their work state
 * to a registered response. addRequest asks createWorkRequest for a request, which is null when a
 * download worker stored for the same primary key is still in the queue. Otherwise the new request
 * id is written to Realm against the primary key and the request is enqueued. The response
 * listener is then attached on the main thread. removeRequest cancels work by id for
 * DocumentResponse requests only.
 */
package app.checklist.queue

import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkRequest
import androidx.work.workDataOf
import app.di17.WorkQueueConfigurator
import app.documents.task.DocumentTask
import app.model.repository.WorkerUuidUpdater
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.wroker.DocumentDownloadWorkerData
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequest
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequestHandler
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexRequestCreator
import com.oracle.aconex.queue.aconexqueue.workers.documents.DocumentDownloadWorker
import io.realm.Realm
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DocumentDownloadHandler(
    @JvmField val queue: WorkQueueConfigurator,
    private val documentTask: DocumentTask,
) : IAconexQueueRequestHandler, IAconexRequestCreator {
    /**
     * The two-argument addRequest sets this field, and each addRequest call reads it once.
     */
    @JvmField var response: IAconexQueueResponse? = null

    override fun addRequest(request: IAconexQueueRequest) {
        // This is captured before queuing, so the listener for this request keeps the response
        // that was set at call time, even if a later call replaces the field.
        val currentResponse = response
        with(queue) {
            prepareRequest {
                return@prepareRequest createWorkRequest(request).also {
                    // This is skipped when createWorkRequest returned null, so an already queued
                    // download keeps its stored id.
                    it?.id?.let { uuid ->
                        // Record the work request id against the document's primary key
                        val primaryKey = request.primaryKey
                        val realm = Realm.getDefaultInstance()
                        try {
                            realm.executeTransaction(WorkerUuidUpdater(primaryKey, uuid, 1))
                        } finally {
                            // The finally block closes the Realm instance opened above, even when
                            // the transaction throws.
                            realm.refreshAndClose()
                        }
                    }
                }
            }
            addRequest { workManager, workRequest ->
                workRequest?.let {
                    // This is a plain enqueue, not unique work, so duplicates are kept out only by
                    // the check in createWorkRequest.
                    workManager.enqueue(it as OneTimeWorkRequest)
                    // listenResponseById is called and its result is handled on the main
                    // dispatcher.
                    GlobalScope.launch(Dispatchers.Main) {
                        currentResponse?.handleResponse(queue.listenResponseById(it.id))
                    }
                }
            }
        }
    }

    override fun addRequest(request: IAconexQueueRequest, response: IAconexQueueResponse) {
        this.response = response
        addRequest(request)
    }

    override fun removeRequest(request: IAconexQueueRequest) {
        // Other request types are ignored, and so is a DocumentResponse with a null id.
        when (request) {
            is DocumentResponse -> {
                request.id?.let {
                    queue.removeRequestById(it) {}
                }
            }
        }
    }

    /** Hands the work state of the download [workRequest] to the response set on [handler], if any. */
    fun downloadDocument(workRequest: OneTimeWorkRequest, handler: DocumentDownloadHandler) {
        handler.response?.handleResponse(handler.queue.listenResponseById(workRequest.id))
    }

    override fun createWorkRequest(request: IAconexQueueRequest): WorkRequest? {
        val workerData = request as DocumentDownloadWorkerData
        // The lookup uses the same primary key that addRequest stores the new request id against,
        // so a download already waiting for this document yields null instead of a second request.
        val workerId = documentTask.documentsRepository.getDownloadWorkerId(workerData.primaryKey)
        if (workerId != null && queue.requestExistsInQueue(workerId)) {
            return null
        }
        return OneTimeWorkRequest
            .Builder(DocumentDownloadWorker::class.java)
            .setConstraints(queue.defaultConstraints)
            .setInputData(
                workDataOf(
                    "documentId" to workerData.documentId,
                    "dID" to workerData.primaryKey
                )
            )
            .addTag("DOCUMENT_DOWNLOAD_WORK_REQUEST")
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.MILLISECONDS)
            .build()
    }

    override fun createWorkRequestList(request: IAconexQueueRequest): List<WorkRequest>? {
        return null
    }
}
