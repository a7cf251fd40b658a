/*
 * Queues model downloads as one-off WorkManager jobs, following the same flow as the document
 * refresh handler. addRequest hands the queue a prepare lambda. That lambda builds the job through
 * createWorkRequest and, when a job comes back, records its work id in Realm. createWorkRequest
 * returns null when Realm holds a matching work id that the queue still has, which prevents a
 * second download of the same model. The enqueue callback starts an observer coroutine that is
 * given this handler.
 */
package app.checklist.queue

import androidx.work.Data
import app.di17.WorkQueueConfigurator
import app.models.ModelTask
import app.model.repository.WorkerUuidUpdater
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.models.model.ModelResponse
import com.oracle.aconex.data.models.model.ModelWorkerData
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequest
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequestHandler
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexRequestCreator
import com.oracle.aconex.queue.aconexqueue.workers.ModelDownloadWorker
import io.realm.Case
import io.realm.Realm
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.TimeUnit

class ModelDownloadRequestHandler(
    val queue: WorkQueueConfigurator,
    private val realmProvider: ModelTask

) : IAconexQueueRequestHandler, IAconexRequestCreator {

    /**
     * Set only by the two-argument addRequest, and replaced on every such call.
     */
    var response: IAconexQueueResponse? = null

    override fun addRequest(request: IAconexQueueRequest) {

        // Handed to queue.prepareRequest rather than run here; a null result from
        // createWorkRequest skips the Realm write.
        val prepare = {

            val workRequest = createWorkRequest(request)
            if (workRequest != null) {
                val workId = workRequest.id
                workId?.let {

                    // A fresh default Realm per write, closed in finally even if the transaction
                    // fails.
                    val realm = Realm.getDefaultInstance()
                    try {
                        // WorkerUuidUpdater runs as the transaction body with the request's
                        // primary key, the new work id and 0.
                        realm.executeTransaction(
                            WorkerUuidUpdater(
                                request.primaryKey,
                                workId,
                                0,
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
                // Throws ClassCastException if handed anything but a OneTimeWorkRequest, which is
                // the only type built below.
                str.enqueue(it as OneTimeWorkRequest)
                // Launched in GlobalScope on the main dispatcher, so no screen lifecycle cancels
                // the observer.
                GlobalScope.launch(Dispatchers.Main, block = ModelRequestWorkObserver(it, this, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    /**
     * The response is stored first, so the handler passed to the observer already carries it.
     */
    override fun addRequest(request: IAconexQueueRequest, Response: IAconexQueueResponse) {
        /* keep a reference to the response handler */
        response = Response

        /* supply the request to the queue */
        addRequest(request)
    }

    override fun createWorkRequest(request: IAconexQueueRequest): WorkRequest? {
        // Unchecked cast; any request that is not ModelWorkerData throws ClassCastException.
        val updateModelData = request as ModelWorkerData

        /* check if the work is already in the queue */
        val primaryKey = updateModelData.primaryKey

        val realm = Realm.getDefaultInstance()
        // Looks up the first record whose pid equals the primary key, case-sensitive, and takes
        // its id. No match, or a match the queue no longer holds, lets a new job be built.
        val workIdOpt = try {
            realm.where(ModelWorkerData::class.java)

                .equalTo(
                    "pid",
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
            .put("model_id", updateModelData.modelID)
            .put("id", updateModelData.primaryKey)
            .put("is_model_auto_revision_update", updateModelData.isAutoModelRevisionUpdate)
            .build()

        /* create the work request */
        val workRequest = OneTimeWorkRequest
            .Builder(ModelDownloadWorker::class.java)
            .setConstraints(queue.defaultConstraints)
            .setInputData(inputData)
            .addTag("MODEL_DOWNLOAD_WORK_REQUEST")
            .setBackoffCriteria(
                androidx.work.BackoffPolicy.LINEAR,
                10L,
                TimeUnit.MILLISECONDS,
            )
            .build()

        // The worker receives model_id, id and the auto-revision flag. The job is tagged
        // MODEL_DOWNLOAD_WORK_REQUEST and uses the default constraints with linear backoff.
        return workRequest

    }

    override fun createWorkRequestList(request: IAconexQueueRequest): List<WorkRequest?>? {

        // This handler never builds request lists; callers always get null.
        return null
    }

    override fun removeRequest(request: IAconexQueueRequest) {

        /* remove the request from the queue */
        if (request is ModelResponse) {
            // UUID.fromString throws IllegalArgumentException when the stored id is not a UUID
            // string; non-ModelResponse requests and null ids are skipped.
            request.id?.let { id ->
                queue.removeRequestById(UUID.fromString(id), ModelNoOpCallback)
            }
        }
    }

    /**
     * Stateless no-op completion callback shared by every removal.
     */
    private object ModelNoOpCallback : () -> Unit {
        override fun invoke() = Unit
    }

}
