/*
 * Reacts to pin request events from the upload queue manager, keeping three things in step: the
 * manager's in-memory pending queue, the Realm-stored QueueRequestData, and the per-pin PinJob
 * observers. New requests go through onRequestAdded, which queues or merges them, writes them to
 * the database and launches a PinJob's add coroutine. onIssueSucceeded decides by status whether
 * to finish a request, restart it or begin tracking it. handleResponse closes out a result by
 * dropping or requeuing the request, cleaning the database, releasing its observer and forwarding
 * a PinUpload to observers. Several paths then launch resumeNextCoroutine on a new IO scope so the
 * queue moves on.
 */
package app.checklist.queue2

import app.callbacks.AppUtils
import app.pin.queue.PinJob
import app.pin.queue.PinUpload
import app.pin.queue.RequestObserver
import app.pin.queue.ResponseSource
import app.pin.queue.SourceAware
import app.pin.queue.UploadQueueManager
import app.pin.queue.onAddRequestCoroutine
import app.pin.queue.onRequestUpdateCoroutine
import app.pin.queue.resumeNextCoroutine
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.utils.extensions.execute
import com.oracle.aconex.data.utils.queue.IRequest
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.data.utils.queue.PinRequest
import com.oracle.aconex.data.utils.queue.QueueRequestData
import com.oracle.aconex.data.utils.queue.QueueRequestStatus
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The queue and observer map it changes belong to the manager passed in, so this helper keeps no
 * state of its own; requests and responses are cast to the pin types, so other IRequest types
 * would throw ClassCastException.
 */
class PinQueueHelper(private val queueManager: UploadQueueManager) : RequestObserver<IRequest, SourceAware<IRequest>> {
    /**
     * The response is handled synchronously first and the resume is launched afterwards, so the
     * queue changes made by handleResponse are done before resumeNextCoroutine starts.
     */
    override fun onPinAdded(response: SourceAware<IRequest>) {
        handleResponse(response as PinUpload)
        AppUtils.newCoroutineScope(Dispatchers.IO).launch {
            resumeNextCoroutine(queueManager)
        }
    }

    /**
     * Same order as onPinAdded: handle the update's result, then launch the resume.
     */
    override fun onPinUpdated(response: SourceAware<IRequest>) {
        handleResponse(response as PinUpload)

        AppUtils.newCoroutineScope(Dispatchers.IO).launch {
            resumeNextCoroutine(queueManager)
        }
    }

    /**
     * Removal needs no queue work here; the response is only offered to the manager's
     * responseFlow, and tryEmit returns without suspending.
     */
    override fun onPinRemoved(response: SourceAware<IRequest>) {
        queueManager.responseFlow.tryEmit(response)
    }

    /**
     * A failed request is only passed to PinRequest.updatePinRequest; the queue and observers are
     * not touched.
     */
    override fun onRequestFailed(request: IRequest) {
        val pinRequest = request as PinRequest
        PinRequest.updatePinRequest(pinRequest)
    }

    override fun onIssueSucceeded(request: IRequest) {
        val pinRequest: PinRequest = request as PinRequest

        // Counts observers whose isAvailable() is true; the count gates the whole method and, for
        // IN_PROGRESS, chooses between restarting and tracking.
        val activeObserverCount = queueManager.observers.entries.filter {
            it.value.isAvailable()
        }.size

        // Nothing happens unless the device is online, the app is active and fewer than two
        // observers are available. Example: two available observers give a count of 2, and the
        // request is left as it is.
        if (queueManager.connectivityChecker.isOnline() && queueManager.appActive
            && activeObserverCount < 2
        ) {
            // Finished statuses are wrapped and handled as processed results, retryable ones are
            // set to IN_PROGRESS and started, and an in-progress one is restarted or tracked; any
            // other status returns.
            when (pinRequest.pinRequestStatus) {
                QueueRequestStatus.SUCCESS.status -> {
                    pinRequest.pinId
                    // Builds a processed-item response so handleResponse removes the request from
                    // the queue and the database and notifies observers before the queue resumes.
                    val pinUpload =
                        PinUpload(pinRequest.pinRequestStatus, ResponseSource.ON_ITEM_PROCESSED)
                    pinUpload.request = pinRequest
                    handleResponse(pinUpload)
                    AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                        resumeNextCoroutine(queueManager)
                    }
                }

                // Handled like SUCCESS: handleResponse treats this status as final too, removing
                // the pin instead of requeuing it.
                QueueRequestStatus.NON_TRANSIENT_ERROR.status -> {
                    pinRequest.pinId
                    val pinUpload =
                        PinUpload(pinRequest.pinRequestStatus, ResponseSource.ON_ITEM_PROCESSED)
                    pinUpload.request = pinRequest
                    handleResponse(pinUpload)

                    AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                        resumeNextCoroutine(queueManager)
                    }
                }

                // These statuses mean the request can still be sent, so it is marked IN_PROGRESS
                // in memory and in Realm and a PinJob is started for it.
                QueueRequestStatus.TRANSIENT_ERROR.status,
                QueueRequestStatus.NOT_PROCESSED.status,
                QueueRequestStatus.PARTIAL_COMPLETE.status,
                -> {
                    startInProgress(pinRequest)
                }

                QueueRequestStatus.IN_PROGRESS.status -> {
                    // with no active observer an in-progress request is started again
                    if (activeObserverCount == 0) {
                        startInProgress(pinRequest)
                    } else {
                        // If a job is registered for this pin and is null or available, it is
                        // taken as already handling the request; otherwise tracking starts,
                        // reusing the registered PinJob or creating one.
                        val observer = queueManager.observers[pinRequest.pinId]
                        if (queueManager.observers.containsKey(pinRequest.pinId) && (observer == null || observer.isAvailable())) {
                            return
                        } else {
                            startTrackingPin(pinRequest)
                        }
                    }
                }

                else -> return
            }
        }
    }

    /**
     * Marks the request IN_PROGRESS in the object itself, in its stored entry and on the queue
     * head, starts its PinJob, then takes the request out of the pending queue.
     */
    private fun startInProgress(pinRequest: PinRequest) {
        val status = QueueRequestStatus.IN_PROGRESS.status
        pinRequest.pinRequestStatus = status
        // A fresh Realm instance is opened for the write and closed with refreshAndClose in
        // finally, so it is released even if the transaction throws.
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                // Only the stored entry with the same pinId is updated; if none matches, nothing
                // is written.
                findMatchingPinRequest(pinRequest, QueueRequestData.shared(it))?.pinRequestStatus = status
            }
        } finally {
            realm.refreshAndClose()
        }

        // Tracking starts before the queue is touched, so the job is launched even when another
        // caller has already removed this request from the queue.
        startTrackingPin(pinRequest)
        val currentQueue = queueManager.pendingRequests
        // A new pin's request is started by the queue's start and may be by the resume after its add's own response
        // (onPinAdded), each running this for the same head: the one that ends first has taken it out of the queue,
        // so a run that no longer finds it in the queue leaves the queue alone.
        synchronized(currentQueue) {
            if (!currentQueue.contains(pinRequest)) return
            // An empty queue ends the step here.
            val head = currentQueue.peek() ?: return
            // The head may be an IssueRequest or a PinRequest, and it gets the status whichever it
            // is, even when it is not this pin's request.
            if (head is IssueRequest) {
                head.issueRequestStatus = status
            } else if (head is PinRequest) {
                head.pinRequestStatus = status
            }
            // Writes the head back at its own index; peek() returns that same element, so the
            // queue keeps its order.
            currentQueue[currentQueue.indexOf(currentQueue.peek())] = head
            val headRealm = Realm.getDefaultInstance()
            try {
                // Only a PinRequest head is mirrored into Realm; an IssueRequest head changes in
                // memory only.
                val queuedRequest = currentQueue.peek()
                headRealm.executeTransaction {
                    if (queuedRequest is PinRequest) {
                        findMatchingPinRequest(queuedRequest, QueueRequestData.shared(it))?.pinRequestStatus = status
                    }
                }
            } finally {
                headRealm.refreshAndClose()
            }
            // Removal goes by equality, so afterwards findQueuedRequest no longer finds this pin
            // in the queue.
            currentQueue.remove(pinRequest)
        }
    }

    override fun onIssueRemoved(request: IRequest) {
        val pinRequest = request as PinRequest
    }

    /**
     * Runs the add in four steps: put or merge the request in the in-memory queue; store or merge
     * it in Realm; hand a merged in-progress request to its job; then launch a new PinJob's add
     * coroutine.
     */
    override fun onRequestAdded(request: IRequest) {
        val pinRequest = request as PinRequest
        // Counts as online only when the app is active and the connectivity checker reports
        // online.
        val isOnline = queueManager.appActive && queueManager.connectivityChecker.isOnline()
        val currentQueue = queueManager.pendingRequests

        // When online or the queue is not empty, a new pin request is added to the queue,
        // otherwise it is merged into the queued request with the same pinId
        // unless that one is already in progress.

        if (isOnline || currentQueue.isNotEmpty()) {
            // Only create and update requests are queued, and requestType is compared with the
            // enum ordinals; other types skip straight to the database step.
            when (pinRequest.requestType) {
                PinRequest.PinRequestType.CREATE_PIN.ordinal,
                PinRequest.PinRequestType.UPDATE_PIN.ordinal -> {
                    // contains relies on PinRequest equality; an equal request already queued
                    // triggers the merge below instead of a second entry.
                    if (!queueManager.pendingRequests.contains(pinRequest)) {
                        currentQueue.add(pinRequest)
                    } else {
                        for (queuedRequest in currentQueue) {
                            if (queuedRequest is PinRequest) {
                                if (queuedRequest.pinId == pinRequest.pinId) {
                                    // A queued request already IN_PROGRESS is left untouched, so
                                    // the new request only reaches the database step.
                                    if (queuedRequest.pinRequestStatus != QueueRequestStatus.IN_PROGRESS.status) {
                                        // The incoming request is reset to NOT_PROCESSED, while
                                        // the merged data goes into the queued request.
                                        pinRequest.pinRequestStatus =
                                            QueueRequestStatus.NOT_PROCESSED.status
                                        val oldIndex = currentQueue.indexOf(queuedRequest)
                                        val photoList = pinRequest.photoList

                                        if (photoList != null) {
                                            // A missing or empty queued photo list is replaced
                                            // outright. Otherwise unknown photos are added and
                                            // known ones flagged isRemoved are dropped. Example:
                                            // queued [A, B] plus new [B removed, C] gives [A, C].
                                            if (queuedRequest.photoList == null || queuedRequest.photoList!!.isEmpty()) {
                                                queuedRequest.photoList = pinRequest.photoList
                                            } else {
                                                photoList.forEach { photo ->
                                                    if (queuedRequest.photoList?.contains(photo) != true) {
                                                        queuedRequest.photoList?.add(photo)
                                                    } else if (photo.isRemoved) {
                                                        queuedRequest.photoList?.remove(photo)
                                                    }
                                                }
                                            }
                                            // A second pass drops every photo still flagged
                                            // isRemoved, such as a removed photo that was added
                                            // because the queued list did not yet hold it.
                                            if (queuedRequest.photoList != null && queuedRequest.photoList!!.isNotEmpty()) {
                                                val photoListIterator =
                                                    queuedRequest.photoList?.iterator()
                                                photoListIterator?.let {
                                                    while (photoListIterator.hasNext()) {
                                                        if (photoListIterator.next().isRemoved) {
                                                            photoListIterator.remove()
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // The merged request is taken out and put back at the same
                                        // index, so it keeps its place in the queue.
                                        try {
                                            currentQueue.removeAt(oldIndex)
                                        } catch (e: Exception) {
                                        }
                                        currentQueue.add(oldIndex, queuedRequest)
                                        // Only the first queued request with this pinId is merged.
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reads a detached copy of the shared QueueRequestData, so it can be changed outside a
        // transaction and written back with copyToRealmOrUpdate.
        var requestData: QueueRequestData? = null
        Realm.getDefaultInstance().execute {
            requestData = QueueRequestData.shared(it)?.let { shared -> it.copyFromRealm(shared) }
        }

        // With no stored queue data yet, the request is appended through
        // PinRequest.appendPinRequestToDb.
        if (requestData == null) {
            Realm.getDefaultInstance().execute {
                PinRequest.appendPinRequestToDb(pinRequest, requestType = pinRequest.requestType)
            }
        } else {
            // A request not yet stored is added as NOT_PROCESSED to the copied list, and the whole
            // copy is written back; otherwise it is merged into the stored one.
            if (!PinRequest.doesRequestExistInDb(pinRequest, requestData!!)) {
                pinRequest.pinRequestStatus = QueueRequestStatus.NOT_PROCESSED.status
                requestData?.pinRequestList?.add(pinRequest)
                val realm = Realm.getDefaultInstance()
                requestData?.let { data ->
                    realm.execute { it.copyToRealmOrUpdate(data) }
                }
            } else {
                val oldRequest = PinRequest.mergePinRequestInDb(pinRequest, requestData!!)
                // When the stored request was already IN_PROGRESS, the merged request becomes the
                // registered job's pendingRequest, and a job that is not running applies it
                // through onRequestUpdateCoroutine.
                if (oldRequest?.pinRequestStatus == QueueRequestStatus.IN_PROGRESS.status) {
                    val observer = queueManager.observers[pinRequest.pinId] as? PinJob
                    if (observer != null) {
                        observer.pendingRequest = oldRequest
                        if (!observer.running) {
                            observer.dispatchers.database.launch {
                                observer.onRequestUpdateCoroutine(oldRequest)
                            }
                        }
                    }
                }
            }
        }
        // The add coroutine gets the queued request for this pin when there is one, so it works on
        // the merged object; otherwise it falls back to the incoming request.
        val filterRequest =
            currentQueue.firstOrNull {
                val queuedPinRequest = it as? PinRequest
                queuedPinRequest?.pinId == pinRequest.pinId
            } as? PinRequest ?: pinRequest

        // A new PinJob is built for every added request and is not put into the observers map
        // here, unlike in startTrackingPin.
        val pinJob = PinJob(
            pinRepository = queueManager.storage,
            callback = queueManager,
            request = pinRequest,
            issueRepository = queueManager.repository,
            urlProvider = queueManager.urlProvider,
            connectionMonitor = queueManager.connectivityChecker,
            dispatchers = queueManager.appSettings
        )
        queueManager.appSettings.database.launch {
            pinJob.onAddRequestCoroutine(filterRequest)
        }
    }

    /**
     * Reuses the PinJob registered for the pin or creates one, then registers it under the pinId,
     * which must not be null. executeRequest is launched only when the job is not running, and
     * running is set before the launch, so a later call that sees it set launches nothing.
     */
    fun startTrackingPin(request: PinRequest) {
        var observer = queueManager.observers[request.pinId] as? PinJob
        if (observer == null) {
            observer = PinJob(
                queueManager.storage,
                callback = queueManager,
                request,
                queueManager.repository,
                urlProvider = queueManager.urlProvider,
                connectionMonitor = queueManager.connectivityChecker,
                dispatchers = queueManager.appSettings
            )
        }
        queueManager.observers[request.pinId!!] = observer
        if (!observer.running) {
            observer.running = true
            observer.dispatchers.database.launch {
                observer.executeRequest(request)
            }
        }
    }

    companion object {
        /**
         * Scans the whole stored list and returns the last entry with the same pinId, or null when
         * none matches.
         */
        fun findMatchingPinRequest(request: PinRequest, data: QueueRequestData?): PinRequest? {
            val requestList = data?.pinRequestList
            var matchedItem: PinRequest? = null
            if (requestList?.size!! > 0) {
                requestList.forEach {
                    if (it.pinId == request.pinId) {
                        matchedItem = it
                    }
                }
            }
            return matchedItem
        }
    }

    /**
     * Returns the first queued PinRequest with the same pinId, skipping issue requests, or null
     * for an empty queue or no match.
     */
    fun findQueuedRequest(request: PinRequest): PinRequest? {
        val currentQueue = queueManager.pendingRequests
        var queuedItem: PinRequest? = null
        if (currentQueue.isNotEmpty()) {
            for (queued in currentQueue) {
                val queuedPinReq = queued as? PinRequest
                if (request.pinId == queuedPinReq?.pinId) {
                    queuedItem = queuedPinReq
                    break
                }
            }
        }
        return queuedItem
    }

    /**
     * Refreshes the request with replacePinRequestIfRequired, then acts by status. SUCCESS and
     * NON_TRANSIENT_ERROR remove the request from the queue and the database. NOT_PROCESSED and
     * TRANSIENT_ERROR stop the queue and move the request to the end. Each case tells the pin's
     * observer to processNext and unregisters it; any other status sends nothing.
     */
    fun handleResponse(response: PinUpload) {
        var returnUploadResponse: PinUpload? = null
        PinRequest.replacePinRequestIfRequired(response.request)
        val pinRequest = response.request
        when {
            pinRequest?.pinRequestStatus == QueueRequestStatus.SUCCESS.status -> {
                pinRequest.pinId
                returnUploadResponse =
                    PinUpload(
                        pinRequest.pinRequestStatus,
                        pinRequest,
                        ResponseSource.ON_ITEM_PROCESSED
                    )
                returnUploadResponse.issueContext = response.issueContext
                // The queued entry is found by pinId, so a merged copy in the queue is removed as
                // well.
                val queuedRequest = findQueuedRequest(returnUploadResponse.request!!)
                if (queuedRequest != null) {
                    try {
                        queueManager.pendingRequests.removeAt(queueManager.pendingRequests.indexOf(queuedRequest))
                    } catch (e: java.lang.Exception) {
                    }
                }
                // remove saved pin request from database
                PinRequest.removePinFromTheDb(returnUploadResponse.request)
                // The observer is told to go on before it leaves the map, so a later
                // startTrackingPin for this pin creates a new PinJob.
                queueManager.observers[response.request?.pinId]?.let {
                    it.processNext()
                    queueManager.observers.remove(response.request?.pinId)
                }
            }

            pinRequest?.pinRequestStatus == QueueRequestStatus.NON_TRANSIENT_ERROR.status -> {
                pinRequest.pinId
                returnUploadResponse =
                    PinUpload(
                        pinRequest.pinRequestStatus,
                        pinRequest,
                        ResponseSource.ON_ITEM_PROCESSED
                    )
                returnUploadResponse.issueContext = response.issueContext
                val queuedRequest = findQueuedRequest(returnUploadResponse.request!!)
                if (queuedRequest != null) {
                    try {
                        queueManager.pendingRequests.removeAt(queueManager.pendingRequests.indexOf(queuedRequest))
                    } catch (e: java.lang.Exception) {
                    }
                }
                PinRequest.removePinFromTheDb(pinRequest)
                queueManager.observers[response.request?.pinId]?.let {
                    it.processNext()
                    queueManager.observers.remove(response.request?.pinId)
                }
            }

            pinRequest?.pinRequestStatus == QueueRequestStatus.NOT_PROCESSED.status ||
                    pinRequest?.pinRequestStatus == QueueRequestStatus.TRANSIENT_ERROR.status -> {
                pinRequest.pinId
                returnUploadResponse =
                    PinUpload(
                        pinRequest.pinRequestStatus,
                        pinRequest,
                        ResponseSource.ON_ITEM_PROCESSED
                    )
                returnUploadResponse.issueContext = response.issueContext
                // The queue is stopped before the request is requeued.
                queueManager.stopQueue()
                val queuedRequest: PinRequest? = findQueuedRequest(request = pinRequest)
                // move the request to the end of the queue
                queuedRequest?.let { queueManager.pendingRequests.remove(it) }
                if (queuedRequest != null) {
                    queueManager.pendingRequests.addLast(queuedRequest)
                }
                // The stored entry is updated instead of removed, so the request stays in Realm
                // for a retry.
                PinRequest.updatePinRequestInDbAfterUpdate(pinRequest)
                queueManager.observers[response.request?.pinId]?.let {
                    it.processNext()
                    queueManager.observers.remove(response.request?.pinId)
                }
            }
        }
        // Observers are notified asynchronously on a new IO scope; nothing is sent when no case
        // matched.
        AppUtils.newCoroutineScope(Dispatchers.IO).launch {
            returnUploadResponse?.let {
                queueManager.sendResponseToObservers(it)
            }
        }
    }

}
