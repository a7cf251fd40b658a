/*
 * Keeps the in-memory pending list, the Realm store and per-checklist RequestQueue observers in
 * step for checklist uploads. onRequestAdded persists the request, inserts it into
 * queue.pendingRequests or replaces the entry for the same checklist, and forwards three work
 * types to requestSink. Responses reaching onPinAdded or onPinUpdated go to
 * handleChecklistResponseAndSendResponse, which branches on the request status. Success syncs the
 * record and drops the request. A non-transient error deletes it. Not-processed or transient error
 * stops the queue and moves the request to the tail. In each branch, the checklist's RequestQueue
 * advances and is removed from observers, though on success only when the sync transaction did not
 * throw. The result is then delivered to observers on the main dispatcher.
 */
package app.checklist.queue2

import app.melnotec.ChecklistQueueTransaction2
import app.issue.sync.ChecklistSaveResult
import app.pin.queue.PinUpload
import app.pin.queue.RequestObserver
import app.pin.queue.RequestQueue
import app.pin.queue.ResponseSource
import app.pin.queue.SourceAware
import app.pin.queue.UploadQueueManager
import app.di17.AconexQueueFacade
import app.sync.SyncTransaction
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.IRequest
import com.oracle.aconex.data.utils.queue.QueueRequestStatus
import io.realm.Realm
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChecklistQueueRequestHelper(
    val queue: UploadQueueManager,
    val requestSink: AconexQueueFacade,
) : RequestObserver<IRequest, SourceAware<IRequest>> {

    override fun onPinAdded(n: SourceAware<IRequest>) {
        // Any upload of another type throws ClassCastException here.
        n as ChecklistSaveResult?
        handleChecklistResponseAndSendResponse(n)
    }

    override fun onPinUpdated(n: SourceAware<IRequest>) {
        n as ChecklistSaveResult?
        handleChecklistResponseAndSendResponse(n)
    }

    /**
     * Unlike added and updated pins, a removal skips the stored-request update and status handling
     * and emits the response as it came.
     */
    override fun onPinRemoved(n: SourceAware<IRequest>) {
        n as ChecklistSaveResult?
        queue.responseFlow.tryEmit(n)
    }

    override fun onRequestFailed(request: IRequest) {
        request as ChecklistQueueRequest
        // A failure only rewrites the stored request; the pending list and observers are left as
        // they are.
        ChecklistQueueRequest.updateChecklistQueueRequest(request)
    }

    /**
     * Both this and onIssueRemoved do nothing but the cast, which still throws for a non-checklist
     * request.
     */
    override fun onIssueSucceeded(request: IRequest) {
        request as ChecklistQueueRequest
    }

    override fun onIssueRemoved(request: IRequest) {
        request as ChecklistQueueRequest
    }

    override fun onRequestAdded(request: IRequest) {
        request as ChecklistQueueRequest
        // Check if there is a ChecklistRequest associated with this ChecklistQueueRequest
        val checklistRequest = ChecklistQueueRequest.getChecklistRequest(request)
        val hasChecklistRequest = checklistRequest != null
        //Handle persisting the failed request here
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction(ChecklistQueueTransaction2(request, hasChecklistRequest, this))
        } finally {
            realm.refreshAndClose()

        }
        /* Deal with retry mechanism here */
        val appActive = queue.appActive
        val pendingRequests = queue.pendingRequests
        // && binds tighter than ||, so this reads (active and online) or pending not empty; an
        // inactive app with one pending request still enters.
        if (appActive && queue.connectivityChecker.isOnline() || pendingRequests.isNotEmpty()) {
            val existingChecklistRequestInQueue =
                pendingRequests.count { item -> item is ChecklistQueueRequest && item.checklistId == request.checklistId } > 0
            if (!existingChecklistRequestInQueue) {
                // Adds the result of getChecklistRequest, not the incoming request itself.
                pendingRequests.add(ChecklistQueueRequest.getChecklistRequest(request)!!)
            } else {
                // The last matching position wins; with [A(id1), B(id2)] and a request for id2,
                // index is 1 and B is replaced in place, keeping queue order.
                var index = -1
                pendingRequests.forEachIndexed { position, item ->
                    if ((item as ChecklistQueueRequest).checklistId == request.checklistId) {
                        index = position
                    }
                }
                pendingRequests.removeAt(index)
                pendingRequests.add(index, request)
            }
        }
        /* Forward work requests of the supported types to the request sink */
        val checklistQueueRequest =
            pendingRequests.firstOrNull { (it as? ChecklistQueueRequest)?.checklistId == request.checklistId } as? ChecklistQueueRequest
        val requestType = request.requestType
        // requestType is stored as an int, so it is compared against enum ordinals; other types
        // are not forwarded.
        if(requestType == ChecklistQueueRequest.ChecklistQueueRequestType.START_CHECKLIST_WM.ordinal
            || requestType == ChecklistQueueRequest.ChecklistQueueRequestType.EDIT_CHECKLIST_WM.ordinal
            || requestType == ChecklistQueueRequest.ChecklistQueueRequestType.ITP_INSPECTION_ATTACHMENT.ordinal){
            requestSink.addRequest(request)
        }
    }

    fun handleChecklistResponseAndSendResponse(response: ChecklistSaveResult?) {
        var result = response
        // Always update the stored request first.
        ChecklistQueueRequest.replaceChecklistQueueRequest(response?.request!!)
        val queueRequest = response?.request
        if (queueRequest != null && queueRequest.requestStatus == QueueRequestStatus.SUCCESS.status) {
            /* Success so will find the equivalent request in queue and remove it */
            result = ChecklistSaveResult(
                queueRequest.checklistId,
                result?.checklist,
                queueRequest,
                ResponseSource.ON_ITEM_PROCESSED
            )
            result.tag = response!!.tag
            val failedRequest = result.request
            // Removal is by equality with the request carried in the response.
            queue.pendingRequests.remove(failedRequest!!)
            val realm = Realm.getDefaultInstance()
            val requestRef = Ref.ObjectRef<Any?>()
            val recordRef = Ref.ObjectRef<Any?>()
            var synced = true
            // A failure inside the transaction keeps the per-checklist queue from advancing below.
            try {
                // Refreshing first makes the transaction run against the latest Realm state.
                realm.refresh()
                realm.executeTransaction(SyncTransaction(queueRequest, realm, recordRef, requestRef, 8))

            } catch (e: Exception) {
                // The exception is swallowed; synced stays false, so the checklist's RequestQueue
                // neither advances nor is removed.
                synced = false
            } finally {
                    // Clean up the Realm instance
                    realm.refreshAndClose()

            }
            // Observers are keyed by checklist id, so each checklist has at most one RequestQueue
            // entry.
            val requestQueue = queue.observers[queueRequest.checklistId] as RequestQueue<*>?
            if (requestQueue != null && synced) {
                requestQueue.processNext()
                queue.observers.remove(queueRequest.checklistId)
            }
        } else if (queueRequest != null && queueRequest.requestStatus == QueueRequestStatus.NON_TRANSIENT_ERROR.status) {
            /* Non retrybale error case */
            result = ChecklistSaveResult(
                queueRequest.checklistId,
                result?.checklist,
                queueRequest,
                ResponseSource.ON_ITEM_PROCESSED
            )
            result.tag = response!!.tag
            queue.pendingRequests.remove(result.request!!)
            // A non-transient error is final: the request leaves both the pending list and the
            // database.
            ChecklistQueueRequest.removeChecklistRequestFromDb(result.request!!)
            val requestQueue = queue.observers[queueRequest.checklistId] as RequestQueue<*>?
            if (requestQueue != null) {
                requestQueue.processNext()
                queue.observers.remove(queueRequest.checklistId)
            }
        } else if (queueRequest != null && (queueRequest.requestStatus == QueueRequestStatus.NOT_PROCESSED.status || queueRequest.requestStatus == QueueRequestStatus.TRANSIENT_ERROR.status)) {
            result = ChecklistSaveResult(
                queueRequest.checklistId,
                result?.checklist,
                queueRequest,
                ResponseSource.ON_ITEM_PROCESSED
            )
            result.tag = response!!.tag
            // The queue is stopped before reordering, so the retried request waits at the tail.
            queue.stopQueue()
            /* Move the existing item to the end of the queue */
            val existingQueueItem =
                queue.pendingRequests.firstOrNull { (it as? ChecklistQueueRequest)?.checklistId == queueRequest.checklistId } as? ChecklistQueueRequest
                    ?: queueRequest
            queue.pendingRequests.remove(existingQueueItem)
            queue.pendingRequests.addLast(existingQueueItem)
            ChecklistQueueRequest.updateChecklistQueueRequestInDbAfterUpdate(queueRequest)
            val requestQueue = queue.observers[queueRequest.checklistId] as RequestQueue<*>?
            if (requestQueue != null) {
                requestQueue.processNext()
                queue.observers.remove(queueRequest.checklistId)
            }
        }

        // Delivery happens asynchronously on the main thread, after this method returns.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            // Forward the response to observers if the response flow has any collectors.
            if (queue.responseFlow.subscriptionCount.value > 0) {
                if (result != null) {
                    queue.sendResponseToObservers(result as SourceAware<*>)
                }
            }
        }
    }
}
