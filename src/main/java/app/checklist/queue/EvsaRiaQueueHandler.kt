/*
 * Turns punch list queue requests into WorkManager one-time work and enqueues it.
 * createWorkRequest first matches the request's class and its type string. It then builds work for
 * that kind's worker with shared constraints, input data and tags, writes the new work id back
 * into the request and saves the request through evsariaStore; anything else yields null.
 * addRequest gives the queue a lambda for that builder, then an enqueue callback that prunes
 * finished work and enqueues by unique name. Creates append to a chain per punch list and watch
 * their result to show a toast, while updates, removals and moves replace earlier work under the
 * same primary key. removeRequest hands the stored id of status and title/due date requests to
 * queue.removeRequestById.
 */
package app.checklist.queue

import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.workDataOf
import com.oracle.aconex.R
import app.di17.WorkQueueConfigurator
import app.dalvefen.data.EvsariaRepository
import com.oracle.aconex.data.dalvefen.model.EvsaRiaCreateQueueRequest
import com.oracle.aconex.data.dalvefen.model.EvsaRiaStatusUpdateQueueRequest
import com.oracle.aconex.data.dalvefen.model.EvsaRiaTitleDueDateUpdateQueueRequest
import com.oracle.aconex.data.dalvefen.model.EvsariaMoveIssuesQueueRequest
import com.oracle.aconex.data.dalvefen.model.RemoveIssuesFromEvsariaQueueRequest
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequest
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequestHandler
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexRequestCreator
import com.oracle.aconex.queue.aconexqueue.workers.dalvefen.EvsaRiaCreateWorker
import com.oracle.aconex.queue.aconexqueue.workers.dalvefen.EvsaRiaIssueRemoveWorker
import com.oracle.aconex.queue.aconexqueue.workers.dalvefen.EvsaRiaStatusUpdateWorker
import com.oracle.aconex.queue.aconexqueue.workers.dalvefen.EvsaRiaTitleDueDateUpdateWorker
import com.oracle.aconex.queue.aconexqueue.workers.dalvefen.EvsariaMoveIssuesWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * Builds and enqueues WorkManager work for five punch list request kinds, and records each built
 * request in evsariaStore under the id of the work that will run it.
 */
class EvsaRiaQueueHandler(
    val queue: WorkQueueConfigurator,
    val evsariaStore: EvsariaRepository,
) : IAconexQueueRequestHandler, IAconexRequestCreator {

    /**
     * Always returns null: this handler never builds a batch, only the single request from
     * createWorkRequest.
     */
    override fun createWorkRequestList(request: IAconexQueueRequest): MutableList<WorkRequest>? = null

    /**
     * A class match with the wrong type string returns null before anything is built or stored;
     * for example, an EvsaRiaStatusUpdateQueueRequest whose type is "evsaria_create_type" yields
     * null. On a match the request's id becomes the new work's UUID before it is saved, so the
     * stored record and the WorkManager work share one id.
     */
    override fun createWorkRequest(request: IAconexQueueRequest): WorkRequest? {
        val workerRequest: OneTimeWorkRequest
        if (request is EvsaRiaCreateQueueRequest) {

            if(request.type != "evsaria_create_type") return null

            // The worker reads the punch list id and a fixed awaiting-sync status; create carries
            // no primary key, unlike the other four kinds.
            val inputData =
                workDataOf(
                    "punch_list_id" to request.evsariaId,
                    "sync_status" to "punch_awaiting_sync"
                )

            // A request that is not queued yet gets the initial delay; otherwise a fresh request is built
            workerRequest = if (request.id != null && !queue.requestExistsInQueue(request.id!!)) {
                // A null id skips the lookup and goes to the else branch, so a request built for
                // the first time starts without the one second delay.
                OneTimeWorkRequestBuilder<EvsaRiaCreateWorker>().apply {
                    setConstraints(queue.defaultConstraints)
                    setInputData(inputData)
                    setInitialDelay(1L, TimeUnit.SECONDS)
                    // Linear backoff waits the base delay times the attempt count. WorkManager
                    // raises a base below WorkRequest.MIN_BACKOFF_MILLIS to that minimum, so 10 ms
                    // here and 1 ns elsewhere all end up at the same floor.
                    setBackoffCriteria(BackoffPolicy.LINEAR, 10L, TimeUnit.MILLISECONDS)
                    // The shared tag groups work of all five kinds; the second tag narrows it to
                    // one punch list.
                    addTag("id_evsaria_tag")
                    addTag("EVSARIA_PRE_CREATE_" + request.evsaRiaId)
                }.build()
            } else {
                OneTimeWorkRequestBuilder<EvsaRiaCreateWorker>().apply {
                    setConstraints(queue.defaultConstraints)
                    setBackoffCriteria(BackoffPolicy.LINEAR, 10L, TimeUnit.MILLISECONDS)
                    setInputData(inputData)
                    addTag("id_evsaria_tag")
                    addTag("EVSARIA_PRE_CREATE_" + request.evsaRiaId)
                }.build()
            }

            // The next createWorkRequest for this request checks this new work in
            // requestExistsInQueue. The store call must come after this line so the saved request
            // carries the new id.
            request.id = workerRequest.id
            evsariaStore.enqueueCreate(request)

        } else if (request is EvsaRiaTitleDueDateUpdateQueueRequest) {

            if(request.getType() != "evsaria_title_duedate_update_type") return null

            val inputData =
                workDataOf(
                    "punch_list_id" to request.getEvsariaId(),
                    "punch_list_req_primary_key_data" to request.primaryKey,
                )

            // Both branches configure the same work with no initial delay; only the order of
            // builder calls differs, which does not change the built request.
            workerRequest = if (request.id != null && !queue.requestExistsInQueue(request.id!!)) {
                OneTimeWorkRequestBuilder<EvsaRiaTitleDueDateUpdateWorker>().apply {
                    setConstraints(queue.defaultConstraints)
                    setInputData(inputData)
                    setBackoffCriteria(BackoffPolicy.LINEAR, 1L, TimeUnit.NANOSECONDS)
                    addTag("id_evsaria_tag")
                    // Title/due date and status updates use the same tag text, so a lookup by this
                    // tag for one punch list finds both kinds.
                    addTag("evsaria_update_request----punch_list_id----" + request.getEvsariaId())
                }.build()
            } else {
                OneTimeWorkRequestBuilder<EvsaRiaTitleDueDateUpdateWorker>().apply {
                    setConstraints(queue.defaultConstraints)
                    setBackoffCriteria(BackoffPolicy.LINEAR, 1L, TimeUnit.NANOSECONDS)
                    setInputData(inputData)
                    addTag("id_evsaria_tag")
                    addTag("evsaria_update_request----punch_list_id----" + request.getEvsariaId())
                }.build()
            }

            // As in the create branch, the request takes the new work id before it is saved.
            if (workerRequest?.id != null) {
                request.setId(workerRequest.id)
                evsariaStore.enqueueTitleDueDateUpdate(request)
            }

        } else if (request is EvsaRiaStatusUpdateQueueRequest) {

            if(request.getType() != "evsaria_status_update_type") return null

            val inputData =
                workDataOf(
                    "punch_list_id" to request.getEvsariaId(),
                    "punch_list_req_primary_key_data" to request.primaryKey,
                )

            workerRequest = if (request.id != null && !queue.requestExistsInQueue(request.id!!)) {
                OneTimeWorkRequestBuilder<EvsaRiaStatusUpdateWorker>().apply {
                    setConstraints(queue.defaultConstraints)
                    setInputData(inputData)
                    // Status updates, like creates, wait one second before their first run only
                    // when the queued-id check passes.
                    setInitialDelay(1L, TimeUnit.SECONDS)
                    setBackoffCriteria(BackoffPolicy.LINEAR, 10L, TimeUnit.MILLISECONDS)
                    addTag("id_evsaria_tag")
                    addTag("evsaria_update_request----punch_list_id----" + request.getEvsariaId())
                }.build()
            } else {
                OneTimeWorkRequestBuilder<EvsaRiaStatusUpdateWorker>().apply {
                    setConstraints(queue.defaultConstraints)
                    setBackoffCriteria(BackoffPolicy.LINEAR, 10L, TimeUnit.MILLISECONDS)
                    setInputData(inputData)
                    addTag("id_evsaria_tag")
                    addTag("evsaria_update_request----punch_list_id----" + request.getEvsariaId())
                }.build()
            }

            if (workerRequest?.id != null) {
                request.setId(workerRequest.id)
                evsariaStore.enqueueStatusUpdate(request)
            }

        } else if (request is RemoveIssuesFromEvsariaQueueRequest) {

            if(request.type != "evsaria_remove_issue_type") return null

            val inputData =
                workDataOf(
                    "punch_list_id" to request.getEvsariaId(),
                    "punch_list_req_primary_key_data" to request.primaryKey,
                )

            // Same shape as the title/due date branch, with its own worker and a removal tag per
            // punch list.
            workerRequest = if (request.id != null && !queue.requestExistsInQueue(request.id!!)) {
                OneTimeWorkRequestBuilder<EvsaRiaIssueRemoveWorker>().apply {
                    setConstraints(queue.defaultConstraints)
                    setInputData(inputData)
                    setBackoffCriteria(BackoffPolicy.LINEAR, 1L, TimeUnit.NANOSECONDS)
                    addTag("id_evsaria_tag")
                    addTag("evsaria_remove_issue----punch_list_id----" + request.getEvsariaId())
                }.build()
            } else {
                OneTimeWorkRequestBuilder<EvsaRiaIssueRemoveWorker>().apply {
                    setConstraints(queue.defaultConstraints)
                    setBackoffCriteria(BackoffPolicy.LINEAR, 1L, TimeUnit.NANOSECONDS)
                    setInputData(inputData)
                    addTag("id_evsaria_tag")
                    addTag("evsaria_remove_issue----punch_list_id----" + request.getEvsariaId())
                }.build()
            }

            if (workerRequest?.id != null) {
                request.setId(workerRequest.id)
                evsariaStore.enqueueRemoveIssues(request)
            }

        } else if (request is EvsariaMoveIssuesQueueRequest) {

            if(request.getType() != "evsaria_move_issue_type") return null

            val inputData =
                workDataOf(
                    "punch_list_id" to request.getEvsariaId(),
                    "punch_list_req_primary_key_data" to request.primaryKey,
                    "punch_list_dest_id" to request.getDestination()?.id,
                )

            workerRequest = if (request.id != null && !queue.requestExistsInQueue(request.id!!)) {
                OneTimeWorkRequestBuilder<EvsariaMoveIssuesWorker>().apply {
                    setConstraints(queue.defaultConstraints)
                    setInputData(inputData)
                    setBackoffCriteria(BackoffPolicy.LINEAR, 1L, TimeUnit.NANOSECONDS)
                    addTag("id_evsaria_tag")
                    // A null destination is written into the tag as "null". For example, punch
                    // list P1 with no destination gives
                    // "evsaria_move_issue----punch_list_id----P1----null".
                    addTag("evsaria_move_issue----punch_list_id----" + request.getEvsariaId() + "----" + request.getDestination()?.id)
                }.build()
            } else {
                OneTimeWorkRequestBuilder<EvsariaMoveIssuesWorker>().apply {
                    setConstraints(queue.defaultConstraints)
                    setBackoffCriteria(BackoffPolicy.LINEAR, 1L, TimeUnit.NANOSECONDS)
                    setInputData(inputData)
                    addTag("id_evsaria_tag")
                    addTag("evsaria_move_issue----punch_list_id----" + request.getEvsariaId() + "----" + request.getDestination()?.id)
                }.build()
            }

            if (workerRequest?.id != null) {
                request.setId(workerRequest.id)
                evsariaStore.enqueueMoveIssues(request)
            }

        } else {
            // Any other request class is not handled here: nothing is built or stored.
            return null
        }
        return workerRequest
    }

    /**
     * Order matters: the builder lambda and the merge flag are set on the shared queue before the
     * enqueue callback is registered. Because queue is a shared field, the onRequestMerge value
     * set here stays in place for later requests on the same configurator.
     */
    override fun addRequest(
        request: IAconexQueueRequest,
    ) {
        // Passes a lambda rather than a built request, so createWorkRequest, with its evsariaStore
        // write, runs only when the queue invokes it.
        queue.prepareRequest(
            request = {
                createWorkRequest(request)
            },
        )
        queue.onRequestMerge = { true }
        queue.addRequest { enqueuer, workRequest ->
            if (workRequest != null) {
                // Asks the enqueuer to prune finished work before the new request is added.
                enqueuer.pruneWork()

                // Each cast to OneTimeWorkRequest holds because createWorkRequest only builds
                // one-time requests.
                when (request) {
                    is EvsaRiaCreateQueueRequest -> {

                        // APPEND queues the create behind any unfinished work under the same punch
                        // list id, so creates for one punch list run in order. Under WorkManager's
                        // APPEND rule, if earlier work in that chain fails or is cancelled, the
                        // appended work ends the same way.
                        enqueuer.beginUniqueWork(
                            request.evsariaId ?: "",
                            ExistingWorkPolicy.APPEND,
                            Collections.singletonList(workRequest as OneTimeWorkRequest)
                        ).enqueue()

                        // Observe the created punch list's work on the main thread
                        GlobalScope.launch(Dispatchers.Main) {
                            // This collection is tied to no lifecycle and keeps running after
                            // addRequest returns, until the work reaches a finished state.
                            val workRequestId = workRequest.id
                            val localContext = queue.applicationContext
                            // Observes WorkInfo for this one work id; the flow emits on each state
                            // change, starting with the current state.
                            WorkManager.getInstance(localContext)
                                .getWorkInfoByIdFlow(workRequestId).collect {
                                    // Acts only when the worker's output marks a background
                                    // response. WorkManager fills output data only once work has
                                    // finished, so earlier emissions fall through to the finished
                                    // check below.
                                    if (it?.outputData?.getString(EvsariaConstants.Queue.PUNCH_CREATED_FROM_BG_TYPE) == EvsariaConstants.Queue.TYPE_BG_WORK_RESP) {
                                        // A missing title skips the toast even for a marked
                                        // response.
                                        it.outputData.getString(EvsariaConstants.Queue.PUNCH_TITLE)
                                            ?.let { punchTitle ->
                                                withContext(Dispatchers.Main.immediate) {
                                                    // The block is already on Main, so Main.immediate
                                                    // runs it without another dispatch.
                                                    if (it.state == WorkInfo.State.FAILED) {
                                                        localContext.showToast(localContext.getString(R.string.punch_toast_evsaria_failed))
                                                    } else if(it.state == WorkInfo.State.SUCCEEDED){
                                                        // The count comes from the retry-count key and
                                                        // defaults to 0 when absent. It chooses the plural
                                                        // form of the success message; for example, 1 picks
                                                        // the form the locale uses for one.
                                                        val punchNotilFrequency = it.outputData.getInt(
                                                            EvsariaConstants.Queue.PUNCH_RETRY_COUNT_ON_FAILURE, 0)
                                                        val fmtString = localContext.resources.getQuantityString(
                                                            R.plurals.punch_toast_create_success, punchNotilFrequency)
                                                        // The punch title is supplied under the name "title"
                                                        // for the formatter to place in the chosen string.
                                                        val punchNotiText = StringFormatter.format(
                                                                fmtString, "title", punchTitle)
                                                        localContext.showToast(punchNotiText)
                                                    }
                                                }
                                            }
                                    }
                                    // cancel() stops the launched coroutine, ending collection
                                    // once the work has succeeded, failed or been cancelled;
                                    // without it the collector would stay subscribed.
                                    if (it?.state?.isFinished == true) cancel()
                                }
                        }
                    }

                    is EvsaRiaTitleDueDateUpdateQueueRequest -> {
                        // REPLACE cancels any unfinished work under the same primary key and
                        // enqueues this one, so only the latest change for a key runs. For
                        // example, two quick title edits with key K leave only the second.
                        enqueuer.enqueueUniqueWork(
                            request.primaryKey,
                            ExistingWorkPolicy.REPLACE,
                            workRequest as OneTimeWorkRequest
                        )
                    }

                    is EvsaRiaStatusUpdateQueueRequest -> {
                        enqueuer.enqueueUniqueWork(
                            request.primaryKey,
                            ExistingWorkPolicy.REPLACE,
                            workRequest as OneTimeWorkRequest
                        )
                    }

                    is RemoveIssuesFromEvsariaQueueRequest -> {
                        // The unique name is the primary key alone, so if two request kinds carry
                        // the same key, the later one replaces the other as well.
                        enqueuer.enqueueUniqueWork(
                            request.primaryKey,
                            ExistingWorkPolicy.REPLACE,
                            workRequest as OneTimeWorkRequest
                        )
                    }

                    is EvsariaMoveIssuesQueueRequest -> {
                        enqueuer.enqueueUniqueWork(
                            request.primaryKey,
                            ExistingWorkPolicy.REPLACE,
                            workRequest as OneTimeWorkRequest
                        )
                    }

                }
            }
        }
    }

    /**
     * Requests that arrive with a response are ignored by this handler.
     */
    override fun addRequest(request: IAconexQueueRequest,
                            response: IAconexQueueResponse) {
        // not required here
    }

    /**
     * Only status and title/due date requests are removed; creates, removals and moves fall
     * through with nothing done. A request with no id returns at once, since removal goes by the
     * stored work id.
     */
    override fun removeRequest(request: IAconexQueueRequest) {
        if (request is EvsaRiaStatusUpdateQueueRequest) {
            val requestId = request.id ?: return
            queue.removeRequestById(requestId) {
                // Not required
            }
        } else if (request is EvsaRiaTitleDueDateUpdateQueueRequest) {
            val requestId = request.id ?: return
            queue.removeRequestById(requestId) {
                // Not required
            }
        }
    }

}
