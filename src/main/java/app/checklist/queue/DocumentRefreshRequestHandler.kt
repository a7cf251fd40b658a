/*
 * Turns a document refresh request into a one-off WorkManager job and queues it through the
 * WorkQueueConfigurator. addRequest passes the queue a prepare lambda. That lambda calls
 * createWorkRequest, which returns null when the matching work is already queued and otherwise
 * builds a job carrying the worker's input data. When a job is built, the lambda stores its work
 * id in Realm. The callback given to queue.addRequest enqueues the job and starts an observer
 * coroutine that holds this handler. removeRequest removes work by id, and only for
 * DocumentResponse objects.
 */
package app.checklist.queue

import androidx.work.Data
import app.data.realm.RealmWriteTask
import app.di17.WorkQueueConfigurator
import app.documents.task.DocumentTask
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.wroker.UpdateDocumentDownloadOnRefreshWorkerData
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequest
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequestHandler
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexRequestCreator
import com.oracle.aconex.queue.aconexqueue.workers.documents.UpdateDocumentOnRefreshDownloadWorker
import io.realm.Case
import io.realm.Realm
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class DocumentRefreshRequestHandler(
    val queue: WorkQueueConfigurator,
    private val realmProvider: DocumentTask

) : IAconexQueueRequestHandler, IAconexRequestCreator {

    /**
     * Null until the two-argument addRequest sets it; each later call overwrites it, so only the
     * latest response handler is kept.
     */
    var response: IAconexQueueResponse? = null

    override fun addRequest(request: IAconexQueueRequest) {

        // Not run here but passed to queue.prepareRequest, so the request is built and the Realm
        // write happens only when the queue invokes it; when createWorkRequest returns null,
        // nothing is written.
        val prepare = {

            val workRequest = createWorkRequest(request)
            if (workRequest != null) {
                val workId = workRequest.id
                workId?.let {
                    // Each write opens its own default Realm instance, and the finally block
                    // closes it even when the transaction throws.
                    val realm = Realm.getDefaultInstance()
                    try {
                        // RealmWriteTask receives 8, the request's primary key and the new work
                        // id, and runs as the body of this write transaction.
                        realm.executeTransaction(
                            RealmWriteTask(
                                8,
                                request.primaryKey,
                                workId,
                            ),
                        )
                    } finally {
                        realm.refreshAndClose()
                    }
                }
            }
            workRequest
        }

        queue.prepareRequest(prepare)
        queue.addRequest { str, wR ->
            wR?.let {
                // The cast throws ClassCastException for any other WorkRequest type;
                // createWorkRequest in this class only builds OneTimeWorkRequest.
                str.enqueue(it as OneTimeWorkRequest)
                // GlobalScope ties the observer to no lifecycle, so closing a screen does not
                // cancel it; it runs on the main dispatcher.
                GlobalScope.launch(Dispatchers.Main, block = UpdateDownloadWorkObserver(it, this, null) as suspend CoroutineScope.() -> Unit)

            }
        }

    }

    /**
     * Stores the response handler before queueing, so it is already set when the observer started
     * by addRequest receives this handler.
     */
    override fun addRequest(request: IAconexQueueRequest, Response: IAconexQueueResponse) {
        /* keep a reference to the response handler */
        response = Response

        /* supply the request to the queue */
        addRequest(request)
    }

    override fun createWorkRequest(request: IAconexQueueRequest): WorkRequest? {
        // Unchecked cast: any other request type throws ClassCastException here.
        val updateDocumentData = request as UpdateDocumentDownloadOnRefreshWorkerData

        /* check if the work is already in the queue */
        val primaryKey = updateDocumentData.primaryKey

        val realm = Realm.getDefaultInstance()
        // Takes the id of the first stored record whose updateWorkId matches the request's primary
        // key exactly (case-sensitive). A null id, or an id the queue no longer holds, lets a new
        // request be built.
        val workIdOpt = try {
            realm.where(UpdateDocumentDownloadOnRefreshWorkerData::class.java)
                .equalTo(
                    "updateWorkId",
                    primaryKey,
                    Case.SENSITIVE,
                )
                .findFirst()?.id
        } finally {
            realm.refreshAndClose()
        }

        /* skip the request if one with the same UUID is already in the queue */
        if (workIdOpt != null && queue.requestExistsInQueue(workIdOpt)) return null

        /* build the data to pass to the worker */
        val inputData = Data.Builder()
            .put("updateDocumentOnRefresh", updateDocumentData.updateWorkId)
            .put("updateWorkId", updateDocumentData.primaryKey)
            .put("updateTimeStamp", updateDocumentData.updateTimeStamp)
            .build()

        /* create the work request */
        val workRequest = OneTimeWorkRequest.Builder(UpdateDocumentOnRefreshDownloadWorker::class.java)
            .setConstraints(queue.defaultConstraints)
            .setInputData(inputData)
            .addTag("DOCUMENT_REFRESH_DOWNLOAD_WORK_REQUEST")
            .setBackoffCriteria(
                androidx.work.BackoffPolicy.LINEAR,
                10L,
                TimeUnit.MILLISECONDS,
            )
            .build()

        // The request carries the queue's default constraints, a tag so it can be found by tag,
        // and linear backoff. Its input maps updateDocumentOnRefresh to updateWorkId and
        // updateWorkId to the primary key.
        return workRequest
    }

    override fun createWorkRequestList(request: IAconexQueueRequest): List<WorkRequest?>? {
        // This handler never produces batched requests; callers always get null.
        return null
    }

    override fun removeRequest(request: IAconexQueueRequest) {

        /* remove the request from the queue */
        if (request is DocumentResponse) {
            // Requests that are not DocumentResponse, or whose id is null, are ignored without
            // error.
            request.id?.let { id ->
                queue.removeRequestById(id, DocumentNoOpCallback)
            }
        }
    }

    /**
     * Completion callback for removeRequestById that does nothing; as an object, one instance
     * serves every call.
     */
    private object DocumentNoOpCallback : () -> Unit {
        override fun invoke() = Unit
    }

}
