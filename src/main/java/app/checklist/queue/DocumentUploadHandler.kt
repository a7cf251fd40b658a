/*
 * Queues document uploads as one-time DocumentUploadWorker jobs and forwards their work state to a
 * registered response. addRequest builds the request through createWorkRequest and enqueues it as
 * unique work named by the document's primary key. Then, on the main thread, it passes the request
 * to uploadDocument, which reads the response set by the two-argument addRequest.
 */
package app.checklist.queue

import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkRequest
import app.di17.WorkQueueConfigurator
import app.base.MediaDrmProvider
import com.oracle.aconex.data.documents.model.DocumentWorkerData
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequest
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequestHandler
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexRequestCreator
import com.oracle.aconex.queue.aconexqueue.workers.DocumentUploadWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DocumentUploadHandler(
    @JvmField val queue: WorkQueueConfigurator
) : IAconexQueueRequestHandler, IAconexRequestCreator {
    /**
     * This is read when the main-thread coroutine runs, not when the request is queued, so a later
     * addRequest that sets another response can change which one is notified.
     */
    @JvmField var response: IAconexQueueResponse? = null

    override fun addRequest(request: IAconexQueueRequest) {
        with(queue) {
            prepareRequest {
                return@prepareRequest createWorkRequest(request)
            }
            onRequestMerge = {
                true
            }
            // The cast to DocumentWorkerData throws ClassCastException for other request types.
            // REPLACE cancels any pending upload under the same primary key and keeps only this
            // one, e.g. queuing document A twice leaves only the second request.
            addRequest { workManager, workRequest ->
                workRequest?.let {
                    (request as DocumentWorkerData).primaryKey.let { documentId ->
                        workManager.enqueueUniqueWork(
                            documentId,
                            ExistingWorkPolicy.REPLACE,
                            it as OneTimeWorkRequest
                        )
                    }

                    // The coroutine starts after enqueueUniqueWork returns and runs on the main
                    // dispatcher.
                    GlobalScope.launch(Dispatchers.Main) {
                        uploadDocument(
                            it as OneTimeWorkRequest,
                            this@DocumentUploadHandler
                        )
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
        TODO("Not yet implemented")
    }

    override fun createWorkRequest(request: IAconexQueueRequest): WorkRequest {
        val workerData = request as DocumentWorkerData
        // The worker reads the primary key, project id, original document id and document type id
        // under these four keys.
        val data = Data.Builder()
        data.putString("document_id", workerData.primaryKey)
        data.putString("ProjectId", workerData.projectId)
        data.putString("original_document_id", workerData.originalDocId)
        data.putLong("DocumentTypeId", workerData.getDocTypeId())
        // buildKey takes the prefix, the project id and the builder, and returns a builder on
        // which the backoff criteria are set before build.
        return MediaDrmProvider
            .buildKey(
                "Document_",
                workerData.projectId,
                OneTimeWorkRequest
                    .Builder(DocumentUploadWorker::class.java)
                    .setConstraints(queue.defaultConstraints)
                    .setInputData(data.build())
            )
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                10,
                TimeUnit.MILLISECONDS
            )
            .build()
    }

    /** Hands the work state of the upload [workRequest] to the response set on [handler], if any. */
    fun uploadDocument(workRequest: OneTimeWorkRequest, handler: DocumentUploadHandler) {
        handler.response?.handleResponse(handler.queue.listenResponseById(workRequest.id))
    }

    override fun createWorkRequestList(request: IAconexQueueRequest): List<WorkRequest>? {
        TODO("Not yet implemented")
    }
}
