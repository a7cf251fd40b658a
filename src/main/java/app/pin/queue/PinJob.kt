/*
 * Drives the offline sync of one pin request: executeRequest loads the local pin and its stored
 * server snapshot, counts one pin call plus one per queued photo, then creates or updates the pin
 * through PinsRepository, uploads comments awaiting sync and uploads awaiting photos one by one.
 * Each step records its outcome in the PinRequest's pinAPIStatus or in a photo request's status,
 * and updateStatus tallies these against requestCount to decide whether the whole request is
 * finished. currentPin, the local edited pin, and originalPin, the last server-confirmed state
 * stored as JSON on the local pin, are shared by the steps; their difference is what counts as
 * pending changes. When the request finishes, the pin's sync status is written to Realm and the
 * cache, and RequestListener receives a PinUpload carrying a detached copy of the stored pin. A
 * pendingRequest set while work is under way is merged in and rerun before the listener is told
 * the request is done.
 */
package app.pin.queue

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.issues.issuesmodel.IssueImageUploadResponse
import com.oracle.aconex.data.issues.issuesmodel.PhotosItem
import com.oracle.aconex.data.issues.issuesmodel.comments.Comment
import com.oracle.aconex.data.issues.issuesmodel.comments.CommentRequestBody
import com.oracle.aconex.data.issues.issuesmodel.comments.Comments
import com.oracle.aconex.data.issues.issuesmodel.comments.Conversation
import com.oracle.aconex.data.pins.repository.dto.Pin
import com.oracle.aconex.data.utils.AconexException
import com.oracle.aconex.data.utils.UrlProvider
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.data.utils.queue.DeletablePhoto
import com.oracle.aconex.data.utils.queue.PhotoRequest
import com.oracle.aconex.data.utils.queue.PinRequest
import com.oracle.aconex.data.utils.queue.QueueRequestStatus
import com.oracle.aconex.data.utils.queue.SyncStatus
import app.common.NetworkMonitor
import core.PinIdMappings
import io.realm.Realm
import io.realm.RealmList
import app.issues.mapping.IssueMapper
import app.issues.query.IssuesRepository
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.pins2.PinMapper
import app.pins.PinsRepository
import app.base.AconexCoroutineScopes
import retrofit2.HttpException

/**
 * A job that performs pin upload request.
 * This handles the upload of all the offline changes done to the pin
 */
internal class PinJob(
    val pinRepository: PinsRepository,
    val callback: RequestListener,
    private var request: PinRequest?,
    private val issueRepository: IssuesRepository,
    private val urlProvider: UrlProvider,
    private val connectionMonitor: NetworkMonitor,
    val dispatchers: AconexCoroutineScopes,
) : RequestQueue<PinRequest> {
    /**
     * No. of API requests
     */
    var requestCount = 0

    /**
     * Gate for photo uploads: uploadPhotos only sends while this is true and the network is
     * connected. peekPinRequest and processNext clear it, and isAvailable reports it.
     */
    var running = false
    /**
     * A newer request for the same pin, held aside while this one runs. hasNewPhotos compares
     * against it, and updateStatus merges it through mergeUpdatedRequest and reruns instead of
     * notifying the listener.
     */
    var pendingRequest: PinRequest? = null

    /**
     * The local pin as read from the repository. Many steps reload it with loadCurrentPin before
     * writing, so a reference held elsewhere can go stale.
     */
    var currentPin: Pin? = null
    /**
     * Snapshot of the pin as last confirmed by the server, kept as JSON in
     * currentPin.originalPinAsJson. A successful create or update replaces it with the returned
     * pin, and hasPendingChanges compares currentPin against it.
     */
    var originalPin: Pin? = null

    /**
     * Turns a stored Pin into the model sent to the listener in PinUpload.issueContext.
     */
    val pinConverter = PinMapper(IssueMapper())

    override fun isAvailable() = running

    /**
     * Marks the job as no longer running.
     */
    override fun processNext() {
        running = false
    }

    /**
     * Acts only while running: it resets statuses, stores a non-partial request status, schedules
     * the pin's DB status update, stops running and returns the request. When there is no request
     * it builds an empty one for the current pin's project. It returns null when not running.
     */
    override fun peekPinRequest(): PinRequest? {
        var pinRequest: PinRequest? = null
        if (running) {
            // Statuses are reset before the request status is computed, so the stored status
            // reflects the reset codes.
            resetStatuses()
            request?.pinRequestStatus =
                computeRequestStatus(partialComplete = false).first.status
            // Launched and not awaited, so the DB write may finish after this method has returned
            // the request.
            dispatchers.main.launch {
                updatePinStatusInDB(computePinStatus().first, null)
            }
            running = false
            pinRequest = request
            if (pinRequest == null) {
                pinRequest = PinRequest(currentPin?.projectId.orEmpty())
            }
        }
        return pinRequest
    }

    /**
     * Checks whether there are pending changes for the pin with pinId
     * @return
     * <li> true  - if pin has pending changes
     * <li> false - if pin doesn't exist locally or has no pending changes
     */
    internal fun hasPendingChanges(): Boolean {
        // Returns false when there is no local pin. Otherwise it delegates to isNotSameAs against
        // the snapshot, even when the snapshot is null.
        return currentPin?.isNotSameAs(originalPin) ?: false
    }

    /**
     * Handles photos upload
     *
     * @param photoRequest
     */
    internal suspend fun uploadPhoto(photoRequest: PhotoRequest) {
        // UPDATE_PHOTO requests take the image-update path in updatePicture and never reach the
        // attachment upload below.
        if (photoRequest.photoRequestType == PhotoRequest.PhotoRequestType.UPDATE_PHOTO.ordinal) {
            updatePicture(photoRequest)
            return
        }
        val pin = originalPin
        // Uploads only when a snapshot and a request exist, the photo has a local file and it is
        // not already SYNCED. Otherwise the tail of this method marks it SYNCED and still reports
        // through updateStatus, so the tally advances.
        if (pin != null && request != null && photoRequest.fileUri != null &&
            (photoRequest.status == null || photoRequest.status != SyncStatus.SYNCED.status)
        ) {
            // Set only when the upload throws; a call that returns an unsuccessful response leaves
            // it null.
            var exception: Throwable? = null

            // The attachment is filed under the local pin's project and area but under the
            // snapshot's record id.
            val result = try {
                issueRepository.uploadAttachment(
                    currentPin?.projectId.orEmpty(),
                    currentPin?.record?.areaId.orEmpty(),
                    pin.recordId.orEmpty(),
                    photoRequest.fileUri.orEmpty(),
                    photoRequest.comment,
                    photoRequest.displayedFileName
                )
            } catch (e: Exception) {
                exception = e
                null
            }
            if (result != null && result.isSuccessful) {
                val photoAttachment = result.body() as IssueImageUploadResponse?
                photoRequest.status = SyncStatus.SYNCED.status
                // Persists the SYNCED status on the stored photo request for this pin.
                request?.pinId?.let { PinRequest.updatePhotoRequestStatus(it, photoRequest) }

                // Builds the attachment from the server response, passing its URLs through
                // UrlProvider.getCompleteUrl.
                val updatedAttachment = PhotosItem(
                    fullImage = urlProvider.getCompleteUrl(photoAttachment?.attachmentUrl.orEmpty()),
                    name = photoAttachment?.attachmentName,
                    size = photoAttachment?.attachmentSize?.toLong(),
                    comment = photoAttachment?.attachmentComment,
                    type = photoAttachment?.contentType,
                    thumbnailImage = urlProvider.getCompleteUrl(photoAttachment?.thumbnailUrl.orEmpty()),
                    issueStatus = photoAttachment?.issueStatus,
                    capturedAt = photoAttachment?.createdOn,
                    updatedAt = photoAttachment?.lastModifiedOn,
                    user = photoAttachment?.createdBy,
                    attachmentId = photoAttachment?.attachmentId
                )
                // An uploaded image also becomes the snapshot's main photo thumbnail.
                if (updatedAttachment.isImageAttachment()) {
                    originalPin?.record?.mainPhoto = updatedAttachment.thumbnailImage
                }
                // Order matters here. The local photo entry is updated first, then
                // saveUpdatedPinAsOriginal reloads that pin and stores the snapshot with the new
                // main photo. Only then does updateStatus tally the request, which may finish it
                // and notify the listener.
                updatePhotoInDB(updatedAttachment, photoRequest.fileUri)
                saveUpdatedPinAsOriginal()
                updateStatus(request, null)

                // The uploaded local copy is no longer needed
                val fileUri = photoRequest.fileUri
                // The local file is deleted only after the upload succeeded and the pin records
                // were updated.
                if (!fileUri.isNullOrEmpty()) {
                    try {
                        File(fileUri).delete()
                    } catch (e: FileNotFoundException) {
                        e.message
                    }
                }
                return
            }

            // Only the cause of the thrown exception is classified. When the call returned an
            // unsuccessful response there is no exception, so cause is null and
            // syncStatusFromError(null) gives NON_TRANSIENT_ERROR.
            val cause = exception?.cause
            // A timeout while the device is still connected is recorded as SYNCED. Without a
            // connection the same timeout maps to AWAITING_SYNC through syncStatusFromError.
            photoRequest.status = if ((cause is AconexException && cause.originalException is SocketTimeoutException ||
                    cause is SocketTimeoutException) && connectionMonitor.isConnected()
            ) {
                SyncStatus.SYNCED.status
            } else {
                syncStatusFromError(cause).status
            }
            request?.pinId?.let { PinRequest.updatePhotoRequestStatus(it, photoRequest) }
            // When the request is not yet complete, updateStatus uses the cause to tell network
            // errors, which end the request and notify, from others, which only update the pin.
            updateStatus(request, cause)
            return
        }
        // Photos skipped by the check above count as SYNCED, so the request can still reach its
        // full count.
        photoRequest.status = SyncStatus.SYNCED.status
        request?.pinId?.let { PinRequest.updatePhotoRequestStatus(it, photoRequest) }
        updateStatus(request, null)
    }

    /**
     * Uploads photos in list order, one at a time. Each upload ends in updateStatus, so the
     * request may finish inside this loop.
     */
    suspend fun uploadPhotos(photoList: ArrayList<PhotoRequest>?) {
        if (photoList == null) {
            return
        }
        // Without a project, area or pin id nothing is uploaded and no status is reported for
        // these photos.
        currentPin?.projectId ?: return
        currentPin?.record?.areaId ?: return
        currentPin?.pinId ?: return
        for (photoRequest in photoList) {
            // Checked for each photo: once the connection drops or running is cleared, the
            // remaining photos keep their status.
            if (connectionMonitor.isConnected() && running) {
                uploadPhoto(photoRequest)
            }
        }
    }

    internal suspend fun uploadPendingPhotos(pinRequest: PinRequest?) {
        pinRequest ?: return
        // The awaiting check reads the job's request, while the photos sent come from the given
        // pinRequest. When none are awaiting, updateStatus is called directly so the request can
        // still complete.
        if (request?.photoList?.any { it.status == SyncStatus.AWAITING_SYNC.status } == true) {
            pinRequest.photoList?.filter { it.status == SyncStatus.AWAITING_SYNC.status }
                    ?.let { uploadPhotos(ArrayList(it)) }
        } else {
            updateStatus(pinRequest, null)
        }
    }

    /**
     * Uploads user comments that are pending sync status.
     * @param pinRequest
     */
    internal suspend fun uploadUserComments(pinRequest: PinRequest, pin: Pin?) {
        val record = pin?.record
        // it doesn't matter whether pin syncStatus of the pin is AWAITING_SYNC or not
        if (record?.hasCommentsUploadPending() == true) {
            // Collects every AWAITING_SYNC comment across all conversations, stamping each with
            // its conversation participant's id before sending.
            val comments = ArrayList<Comment>()
            record.comments?.conversations?.forEach { conversation: Conversation ->
                conversation.comments?.forEach { comment ->
                    if (comment.syncStatus == SyncStatus.AWAITING_SYNC.status) {
                        comment.participantId = conversation.participant?.id
                        comments.add(comment)
                    }
                }
            }

            // Sends only when there is something to send and the record has both a project id and
            // an issue id; otherwise it moves straight on to the photos.
            if (comments.isNotEmpty() &&
                !record.projectId.isNullOrEmpty() &&
                !record.issueId.isNullOrEmpty()
            ) {
                // A comment equal to one already listed is sent once, and first-seen order is
                // kept.
                val finalComments = ArrayList<Comment>()
                for (comment: Comment in comments) {
                    if (!finalComments.contains(comment)) finalComments.add(comment)
                }
                var exception: Exception? = null
                val result = try {
                    issueRepository.addIssueComments(record.projectId!!, record.issueId!!, finalComments)
                } catch (e: Exception) {
                    exception = e
                    null
                }

                if (result != null && result.isSuccessful) {
                    val commentsResponse = result.body() as CommentRequestBody?
                    try {
                        // The snapshot takes the local comments, and mergeCommentsAndStatus then
                        // overwrites their status and capture time from the response.
                        originalPin?.record?.comments = record.comments
                        if (commentsResponse != null) {
                            mergeCommentsAndStatus(commentsResponse)
                        }
                    } catch (e: Exception) {
                        // A failed merge of the comment statuses does not stop the photo upload
                    }
                    // Photos are uploaded whether the comment call succeeded or failed.
                    uploadPendingPhotos(pinRequest)
                    return
                }
                try {
                    // On failure, each sent comment gets the status that syncStatusFromError
                    // derives. For example, an unsuccessful response with no exception gives
                    // NON_TRANSIENT_ERROR. These values are set on the in-memory comment objects.
                    for (comment in finalComments) {
                        comment.syncStatus = syncStatusFromError(exception).status
                    }
                } catch (e: Exception) {
                }
                uploadPendingPhotos(pinRequest)
                return
            }
        }
        uploadPendingPhotos(pinRequest)
    }

    /**
     * Uploads pin to the server
     *
     * @param pinRequest
     *
     */
    internal suspend fun executeCreatePinJob(pinRequest: PinRequest, pin: Pin) {
        // When there are no differences from the snapshot, or the create is already SYNCED, no
        // create call is made. It goes straight to the photos and skips the comment upload.
        if (!hasPendingChanges() || pinRequest.pinAPIStatus != null && pinRequest.pinAPIStatus == SyncStatus.SYNCED.status) {
            uploadPendingPhotos(pinRequest)
            return
        }

        val familyIds = issueRepository.getFamilyIdsForIssueType(pin.record?.issueTypeId)
        pin.record?.clearUnusedCustomEmptyCustomFields(familyIds)

        // runCatching turns a thrown create into a failed CoroutineResult handled by
        // onPinAPIError. That path notifies the listener itself, so nothing further runs here.
        val result = runCatching { pinRepository.createPin(pin) }
        val coroutineResult = CoroutineResult(result.exceptionOrNull(), result.getOrNull(), result.isSuccess)
        if (!coroutineResult.isSuccess) {
            try {
                onPinAPIError(pinRequest, coroutineResult.exception, pin)
            } catch (e: Exception) {
                e.stackTrace.toString()
            }
            return
        }

        val newPin: Pin? = coroutineResult.getOrNull()
        pinRequest.pinAPIStatus = SyncStatus.SYNCED.status
        // Persists the SYNCED API status, so a later run of this request takes the update branch
        // in executeRequest instead of creating the pin again.
        pinRequest.pinId?.let {
            pinRequest.updatePinAPIRequestStatus(it, SyncStatus.SYNCED.status)
        }
        // The created pin becomes the snapshot, keeping the local main photo URL.
        originalPin = newPin
        newPin?.record?.mainPhoto = currentPin?.record?.mainPhoto
        saveUpdatedPinAsOriginal()
        // saveUpdatedPinAsOriginal cached the local pin with the new snapshot; the created pin
        // itself is then cached on the IO dispatcher.
        withContext(Dispatchers.IO) {
            pinRepository.updatePinInCache(originalPin)
        }
        // Photos are uploaded before the id mapping below is written, so the mapping only appears
        // after the photo uploads have run.
        uploadPendingPhotos(pinRequest)

        // Maps the local ids to the ids given by the server
        PinIdMappings.idMap[pin.pinId] = newPin?.pinId
        PinIdMappings.idMap[pin.record?.issueId] = newPin?.record?.issueId
    }

    /**
     * Entry point for one request. The local pin, its snapshot and the request count are loaded
     * first, because hasPendingChanges and both status tallies depend on them. getRequestCount
     * reads the job's request field, which is set to pinRequest only further down.
     */
    internal suspend fun executeRequest(pinRequest: PinRequest) {
        currentPin = findPinById(pinRequest.pinId)
        originalPin = loadOriginalPin()
        requestCount = getRequestCount()

        val pin = currentPin
        // With no local pin, the listener gets SUCCESS with no request attached.
        if (pin == null) {
            callback.onRequestUpdated(
                PinUpload(
                    QueueRequestStatus.SUCCESS.status,
                    ResponseSource.ON_ITEM_PROCESSED,
                ),
            )
            return
        }
        // Nothing to send. For example, an update request with no photos and an unchanged pin
        // gives requestCount 1 and ends here, reporting success without any network call.
        if (requestCount == 0 || (requestCount == 1 && !hasPendingChanges())) {
            sendSuccessResponseIfNoUpdates(pin)
            return
        }
        // Clears the previous error, adopts this request for the status tallies and stores the
        // snapshot on the local pin before the network steps start.
        pin.errorMessage = null
        request = pinRequest
        saveUpdatedPinAsOriginal()

        if (requestCount != 0) {
            // Handles pending request of new Pin
            if (pinRequest.requestType == PinRequest.PinRequestType.CREATE_PIN.ordinal) {
                // A create whose API call already succeeded is finished as an update, sent with
                // the snapshot when there is one.
                if (pinRequest.pinAPIStatus == null ||
                    pinRequest.pinAPIStatus != SyncStatus.SYNCED.status
                ) {
                    executeCreatePinJob(pinRequest, pin)
                } else {
                    executeUpdatePinJob(pinRequest, originalPin ?: pin)
                }
            } else if (pinRequest.requestType == PinRequest.PinRequestType.UPDATE_PIN.ordinal) {
                executeUpdatePinJob(pinRequest, pin)
            }
        } else {
            updateStatus(pinRequest, null)
        }
    }

    /**
     * Uploads pin to the server.
     *
     * @param pinRequest
     */
    internal suspend fun executeUpdatePinJob(pinRequest: PinRequest, pin: Pin) {

        // With no differences, or an API call already SYNCED, no update call is made; the comment
        // and photo steps still run.
        if (!hasPendingChanges() ||
            pinRequest.pinAPIStatus != null &&
            pinRequest.pinAPIStatus == SyncStatus.SYNCED.status
        ) {
            uploadUserComments(pinRequest, pin)
            return
        }

        val familyIds = issueRepository.getFamilyIdsForIssueType(pin.record?.issueTypeId)
        pin.record?.clearUnusedCustomEmptyCustomFields(familyIds)

        // updatePin is called only when the pin has an id. Without one, the block yields null and
        // still counts as a success.
        val result = runCatching {
            pin.pinId?.let {
                pinRepository.updatePin(it, pin)
            }
        }
        val coroutineResult = CoroutineResult(result.exceptionOrNull(), result.getOrNull(), result.isSuccess)
        if (coroutineResult.isSuccess) {
            val resultPin: Pin? = coroutineResult.getOrNull()
            // Updating the status to synced after Pin is uploaded successfully.
            pinRequest.pinAPIStatus = SyncStatus.SYNCED.status
            val pinId = pinRequest.pinId
            if (pinId != null) {
                // Launched on the main scope and not awaited; later tallies read the in-memory
                // SYNCED status set above.
                dispatchers.main.launch {
                    pinRequest.updatePinAPIRequestStatus(pinId, SyncStatus.SYNCED.status)
                }
            }
            // The server's pin becomes the snapshot.
            originalPin = resultPin
            // When the server returns a status comment, the snapshot takes the local comments and
            // status comment, with the sync status taken from the server's status value. The
            // comment is then moved into a conversation.
            if (resultPin?.record?.statusComment != null) {
                val statusComment = resultPin.record?.statusComment
                originalPin?.record?.comments = currentPin?.record?.comments
                originalPin?.record?.statusComment = currentPin?.record?.statusComment
                originalPin?.record?.statusComment?.syncStatus = SyncStatus.from(statusComment?.status).status
                val pendingStatusComment = originalPin?.record?.statusComment
                if (pendingStatusComment != null) {
                    // Moves the status comment into the conversation of its participant
                    originalPin?.record?.let { record ->
                        var conversation: Conversation? = record.comments?.conversations?.firstOrNull {
                            it.participant?.id == pendingStatusComment.participantId
                        }
                        // When there is no conversation for that participant, one is created,
                        // active and open for comments, with the comment author's organization as
                        // participant. The comments container, with the issue id, and its list are
                        // created when missing.
                        if (conversation == null) {
                            conversation = Conversation()
                            conversation.active = true
                            conversation.canAddComments = true
                            conversation.participant = pendingStatusComment.author?.organization
                            if (originalPin?.record?.comments == null) {
                                originalPin?.record?.comments = Comments()
                                originalPin?.record?.comments?.issueId = originalPin?.record?.issueId
                            }
                            if (originalPin?.record?.comments?.conversations == null) {
                                originalPin?.record?.comments?.conversations = RealmList()
                            }
                            originalPin?.record?.comments?.conversations?.add(conversation)
                        }
                        if (conversation.comments == null) {
                            conversation.comments = RealmList()
                        }
                        // A missing count starts at 0, so the first comment added makes it 1.
                        if (conversation.count == null) {
                            conversation.count = 0
                        }
                        conversation.count = conversation.count!! + 1
                        conversation.comments?.add(pendingStatusComment)
                    }
                }
                // Cleared because the comment now lives in its conversation.
                originalPin?.record?.statusComment = null
            }

            // Update main photo URL to latest available photo after successful API sync
            originalPin?.record?.mainPhoto = currentPin?.record?.mainPhoto
            // Saving the snapshot, then the comment and photo uploads, runs in a coroutine on the
            // main scope, so this method returns before they finish. Within that coroutine the
            // save runs before the comments.
            dispatchers.main.launch {
                saveUpdatedPinAsOriginal()
                uploadUserComments(pinRequest, pin)
            }
        } else {
            val aconexException = coroutineResult.aconexException
            try {
                // Error handling is also launched on the main scope, so the listener is notified
                // after this method returns, with CoroutineResult's aconexException as the error.
                dispatchers.main.launch {
                    onPinAPIError(pinRequest, aconexException, pin)
                }
            } catch (e: Exception) {
                e.stackTrace.toString()
            }
        }
    }

    /**
     * Restores the original pin from the JSON stored on the current pin.
     */
    fun loadOriginalPin(): Pin? {
        // Returns null when there is no local pin or it has no stored snapshot.
        val originalPinAsJson = currentPin?.originalPinAsJson ?: return null
        return GsonParser.getInstance().gson
            .fromJson(originalPinAsJson, Pin::class.java) as Pin?
    }

    suspend fun loadCurrentPin(): Pin? {
        // Reads the pin for the job's current request id, so it follows whichever request is set.
        return findPinById(request?.pinId)
    }

    /**
     * Maps the sync status of the request object from local DB to REST API
     */
    fun computePinStatus(): Pair<SyncStatus, Int> {
        // Counts the pin API call and every photo by status; statuses other than the three counted
        // add nothing.
        var failedRequests = 0
        var newRequests = 0
        var successfulRequests = 0
        if (request?.pinAPIStatus == SyncStatus.AWAITING_SYNC.status) {
            newRequests++
        } else if (request?.pinAPIStatus == SyncStatus.SYNCED.status) {
            successfulRequests++
        } else if (request?.pinAPIStatus == SyncStatus.NON_TRANSIENT_ERROR.status) {
            failedRequests++
        }
        request?.photoList?.forEach {
            when (it?.status) {
                SyncStatus.AWAITING_SYNC.status -> {
                    newRequests++
                }
                SyncStatus.SYNCED.status -> {
                    successfulRequests++
                }
                SyncStatus.NON_TRANSIENT_ERROR.status -> {
                    failedRequests++
                }
            }
        }
        // All calls successful is checked first; any awaiting call keeps the pin AWAITING_SYNC
        // even if others failed. For example, with requestCount 3, pin SYNCED, one photo SYNCED
        // and one AWAITING_SYNC, successful is 2 and new is 1, so the result is AWAITING_SYNC.
        val pinStatus: SyncStatus = when {
            requestCount == successfulRequests -> SyncStatus.SYNCED
            newRequests != 0 -> SyncStatus.AWAITING_SYNC
            failedRequests != 0 -> SyncStatus.NON_TRANSIENT_ERROR
            else -> SyncStatus.SYNCED
        }
        // The second value is the number of calls that reached an outcome, success or failure.
        return Pair(pinStatus, successfulRequests + failedRequests)
    }

    /**
     * Gets the total no. of requests for syncing with REST API
     *
     * @return No. of requests
     */
    suspend fun getRequestCount(): Int {
        // Counts one for the pin call whatever its state, plus one per photo entry, so the result
        // is at least 1. For example, two queued photos give 3. As a side effect it sets the
        // request's API status from hasPendingChanges.
        var requestCount = 0
        if (hasPendingChanges()) {
            requestCount++
            request?.pinAPIStatus = SyncStatus.AWAITING_SYNC.status
        } else {
            // With no changes, the pin call counts as already done: SYNCED is set and persisted
            // for the request's pin id.
            requestCount++
            request?.pinAPIStatus = SyncStatus.SYNCED.status
            request?.let {
                it.updatePinAPIRequestStatus(it.pinId, SyncStatus.SYNCED.status)
            }
        }
        // Every photo entry counts, including ones already SYNCED.
        request?.photoList?.forEach {
            requestCount++
        }
        return requestCount
    }

    /**
     * Maps the sync status of Issue object from the local DB to REST API Request
     *
     * @param partialComplete
     * @return REST API sync status
     */
    private fun computeRequestStatus(partialComplete: Boolean): Pair<QueueRequestStatus, Int> {
        // Uses the same tally as computePinStatus, mapped to queue statuses.
        var failedRequestsCount = 0
        var newRequestsCount = 0
        var successfulRequestsCount = 0

        if (request?.pinAPIStatus == SyncStatus.AWAITING_SYNC.status) {
            newRequestsCount += 1
        } else if (request?.pinAPIStatus == SyncStatus.SYNCED.status) {
            successfulRequestsCount += 1
        } else if (request?.pinAPIStatus == SyncStatus.NON_TRANSIENT_ERROR.status) {
            failedRequestsCount += 1
        }
        request?.photoList?.forEach {
            when (it?.status) {
                SyncStatus.AWAITING_SYNC.status -> {
                    newRequestsCount++
                }
                SyncStatus.SYNCED.status -> {
                    successfulRequestsCount++
                }
                SyncStatus.NON_TRANSIENT_ERROR.status -> {
                    failedRequestsCount++
                }
            }
        }
        // Order decides. No calls at all is SUCCESS, and nothing with an outcome yet is
        // NOT_PROCESSED. All successful is SUCCESS, anything awaiting is NOT_PROCESSED, and then
        // any failure is NON_TRANSIENT_ERROR. For example, requestCount 3 with pin SYNCED, one
        // photo failed and one SYNCED gives NON_TRANSIENT_ERROR with 3 processed.
        val requestStatus: QueueRequestStatus = when {
            requestCount == 0 -> QueueRequestStatus.SUCCESS
            failedRequestsCount + successfulRequestsCount == 0 -> QueueRequestStatus.NOT_PROCESSED
            requestCount == successfulRequestsCount -> QueueRequestStatus.SUCCESS
            newRequestsCount != 0 -> QueueRequestStatus.NOT_PROCESSED
            failedRequestsCount != 0 -> QueueRequestStatus.NON_TRANSIENT_ERROR
            else -> {
                // Reached when successful calls fall short of requestCount with nothing awaiting
                // or failed; only here does partialComplete matter.
                if (!partialComplete) QueueRequestStatus.NOT_PROCESSED else QueueRequestStatus.PARTIAL_COMPLETE
            }
        }
        return Pair(requestStatus, failedRequestsCount + successfulRequestsCount)
    }

    /**
     * Returns pin with pinId from local DB
     */
    suspend fun findPinById(pinId: String?): Pin? {
        // Runs on the IO dispatcher. A null id, or an id the repository does not find, falls back
        // to initPinCoroutine with the same id.
        return withContext(Dispatchers.IO) {
            pinId?.let { pinRepository.findPinById(it) } ?: initPinCoroutine(pinId)
        }
    }

    /**
     * True when the pending request has a photo not in the current request, or one whose status
     * differs from the current entry with the same file path.
     */
    private fun hasNewPhotos(): Boolean {
        pendingRequest?.photoList?.iterator()?.let {
            while (it.hasNext()) {
                val latestPhotoRequest = it.next()
                if (request?.photoList?.contains(latestPhotoRequest) == false ||
                    request?.photoList?.find { photo ->
                        photo.fileUri == latestPhotoRequest.fileUri
                    }?.status != latestPhotoRequest.status
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Reruns the request when, since it started, the stored pin differs from the snapshot or the
     * pending request brings new photos. New photos are appended to the current request, the count
     * is recomputed and executeRequest runs again. Otherwise the pending request is dropped and
     * the current one is finalized through updateStatus.
     */
    private suspend fun mergeUpdatedRequest() {
        val updatedPin: Pin? = findPinById(request?.pinId)
        if (updatedPin?.isNotSameAs(originalPin) == true || hasNewPhotos()) {
            val newRequest = pendingRequest

            if (hasNewPhotos()) {
                newRequest?.photoList?.iterator()?.let {
                    while (it.hasNext()) {
                        val latestPhotoRequest = it.next()
                        if (request?.photoList == null) {
                            request?.photoList = RealmList()
                        }
                        if (request?.photoList?.contains(latestPhotoRequest) == false) {
                            request?.photoList?.add(latestPhotoRequest)
                        }
                    }
                }
            }

            currentPin = updatedPin

            requestCount = getRequestCount()
            // Cleared before the rerun, so the updateStatus at the end of that run finalizes
            // instead of merging again.
            pendingRequest = null
            request?.let {
                executeRequest(it)
            }
            return
        }
        pendingRequest = null
        updateStatus(request, null)
    }

    internal suspend fun onPinAPIError(pinRequest: PinRequest, er: Throwable?, pin: Pin) {
        // Records the failure: the API status comes from the error, the request status is tallied
        // without partial completion and the error details go on the pin. A detached copy of the
        // stored pin is then sent to the listener.
        pinRequest.pinAPIStatus = syncStatusFromError(er).status
        pinRequest.pinRequestStatus = computeRequestStatus(partialComplete = false).first.status
        updatePinWithException(er, pin)
        val result = PinUpload(
            pinRequest.pinRequestStatus,
            pinRequest,
            ResponseSource.ON_ITEM_PROCESSED
        )
        val pinId = pinRequest.pinId.orEmpty()
        // copyFromRealm detaches the pin so it stays readable after the Realm is closed in
        // finally.
        val realm: Realm = Realm.getDefaultInstance()
        var savedPin: Pin? = null
        try {
            realm.executeTransaction {
                savedPin = realm.where(Pin::class.java).equalTo("pinId", pinId).findFirst()
                    ?.let { found -> realm.copyFromRealm(found) }
            }
        } finally {
            realm.refreshAndClose()
        }
        result.issueContext = pinConverter.toModel(savedPin)

        callback.onRequestUpdated(result)
    }

    /**
     * Maps the API status and each photo status through SyncStatus.getResetStatusCode, in place on
     * the request.
     */
    private fun resetStatuses() {
        request?.let {
            it.pinAPIStatus = SyncStatus.getResetStatusCode(it.pinAPIStatus).status
        }
        // Resets the photo status
        request?.photoList?.forEach { photoRequest ->
            photoRequest?.let {
                it.status = SyncStatus.getResetStatusCode(it.status).status
            }
        }
    }

    /**
     * Updates processed pin is saved as original pin into the realm
     */
    suspend fun saveUpdatedPinAsOriginal() {
        // Reloads the local pin, writes the current snapshot into it when one exists and caches
        // it. With no snapshot, the stored JSON is left as it was.
        withContext(Dispatchers.IO) {
            currentPin = loadCurrentPin()
            if (originalPin != null) {
                currentPin?.originalPinAsJson = GsonParser.getInstance().gson
                    .toJson(originalPin)
            }
            pinRepository.updatePinInCache(currentPin)
        }
    }

    /**
     * Sends success notification while there is no pending requests
     *
     * @param pin Pin to be synced to the server
     */
    suspend fun sendSuccessResponseIfNoUpdates(pin: Pin?) {
        // Does nothing for a null pin.
        pin ?: return
        // The status comes from the same tally as a finished request. It is written to the DB and
        // stamped on both the model and its issue before they are sent to the listener.
        val status: SyncStatus = computePinStatus().first
        updatePinStatusInDB(status, null)
        request?.pinRequestStatus = QueueRequestStatus.SUCCESS.status
        val convertedPin = pinConverter.toModel(pin)
        val notification = PinUpload(
            QueueRequestStatus.SUCCESS.status,
            ResponseSource.ON_ITEM_PROCESSED
        )
        convertedPin.syncStatus = status.status
        convertedPin.issue.syncStatus = status.status
        notification.issueContext = convertedPin
        notification.request = request
        callback.onRequestUpdated(notification)
    }

    /**
     * Matches the stored photo by its local path, copies the server's id, URLs, user and status
     * fields onto it, marks it SYNCED and clears absolutePath, so updatePinStatusInDB no longer
     * counts it as local. When no photo matches, only the cache is refreshed.
     */
    private suspend fun updatePhotoInDB(photo: PhotosItem, path: String?) {
        currentPin = loadCurrentPin()
        val latestPhotoRequest =
            currentPin?.record?.photos?.find { photoItem ->
                photoItem.absolutePath == path
            }
        if (latestPhotoRequest != null) {
            latestPhotoRequest.apply {
                attachmentId = photo.attachmentId
                capturedAt = photo.capturedAt
                syncStatus = SyncStatus.SYNCED.status
                user = photo.user
                issueStatus = photo.issueStatus
                fullImage = photo.fullImage
                thumbnailImage = photo.thumbnailImage
                absolutePath = null
            }
        }
        pinRepository.updatePinInCache(currentPin)
    }

    /**
     * Follows the same flow as the attachment branch of uploadPhoto, but sends the photo through
     * uploadIssueImage with the request's details.
     */
    private suspend fun updatePicture(photoRequest: PhotoRequest) {
        if (originalPin != null && request != null && photoRequest.fileUri != null &&
            (photoRequest.status == null || photoRequest.status != SyncStatus.SYNCED.status)
        ) {
            // A missing details value or path returns without changing the photo's status or
            // calling updateStatus.
            val details = photoRequest.details ?: return
            val uri = photoRequest.fileUri ?: return
            var exception: Throwable? = null

            val result = try {
                issueRepository.uploadIssueImage(details, uri)
            } catch (e: Exception) {
                exception = e
                null
            }
            if (result != null && result.isSuccessful) {
                val photoAttachment = result.body() as IssueImageUploadResponse?
                photoRequest.status = SyncStatus.SYNCED.status
                request?.pinId?.let { pinId ->
                    PinRequest.updatePhotoRequestStatus(pinId, photoRequest)
                }

                val updatedAttachment = PhotosItem(
                    fullImage = urlProvider.getCompleteUrl(photoAttachment?.attachmentUrl.orEmpty()),
                    name = photoAttachment?.attachmentName,
                    size = photoAttachment?.attachmentSize?.toLong(),
                    comment = photoAttachment?.attachmentComment,
                    type = photoAttachment?.contentType,
                    thumbnailImage = urlProvider.getCompleteUrl(photoAttachment?.thumbnailUrl.orEmpty()),
                    issueStatus = photoAttachment?.issueStatus,
                    capturedAt = photoAttachment?.createdOn,
                    updatedAt = photoAttachment?.lastModifiedOn,
                    user = photoAttachment?.createdBy,
                    attachmentId = photoAttachment?.attachmentId
                )
                if (updatedAttachment.isImageAttachment()) {
                    originalPin?.record?.mainPhoto = updatedAttachment.thumbnailImage
                }
                updatePhotoInDB(updatedAttachment, photoRequest.fileUri)
                saveUpdatedPinAsOriginal()
                updateStatus(request, null)

                // The uploaded local copy is no longer needed
                val fileUri = photoRequest.fileUri
                if (!fileUri.isNullOrEmpty()) {
                    try {
                        File(fileUri).delete()
                    } catch (e: FileNotFoundException) {
                        e.message
                    }
                }
                return
            }

            // As in uploadPhoto, only the exception's cause is classified, and a timeout while
            // connected counts as SYNCED.
            val cause = exception?.cause
            photoRequest.status = if ((cause is AconexException && cause.originalException is SocketTimeoutException ||
                    cause is SocketTimeoutException) && connectionMonitor.isConnected()
            ) {
                SyncStatus.SYNCED.status
            } else {
                syncStatusFromError(cause).status
            }
            request?.pinId?.let {
                PinRequest.updatePhotoRequestStatus(it, photoRequest)
            }
            updateStatus(request, cause)
        } else {
            photoRequest.status = SyncStatus.SYNCED.status
            request?.pinId?.let { PinRequest.updatePhotoRequestStatus(it, photoRequest) }
            updateStatus(request, null)
        }
    }

    /**
     * Updates the pin status
     * @param status pin status
     * @param errorMsg pin error message
     */
    suspend fun updatePinStatusInDB(status: SyncStatus, errorMsg: String?) {
        // Writes the status onto the freshly loaded local pin and its record.
        currentPin = loadCurrentPin()

        currentPin?.syncStatus = status.status
        currentPin?.record?.syncStatus = status.status

        // A null message leaves any earlier error message in place.
        errorMsg?.run {
            currentPin?.errorMessage = this
            currentPin?.record?.errorMessage = this
        }

        if (originalPin != null) {
            currentPin?.originalPinAsJson = GsonParser.getInstance().gson
                .toJson(originalPin)
        }
        // Only a SYNCED pin gets the photo and id bookkeeping below; any other status just caches
        // the local pin.
        if (status == SyncStatus.SYNCED) {
            // localPhotos is null only when the record has no photo list; an empty filter result
            // still proceeds.
            val localPhotos = currentPin?.record?.photos?.filter { it.absolutePath != null }
            if (localPhotos != null) {
                val photoList = request?.photoList
                if (photoList != null) {
                    // Each queued photo path becomes a DeletablePhoto row; updateStatus deletes
                    // all such rows when it finishes a request.
                    val deletablePhotos = photoList.map { DeletablePhoto(it.fileUri) }
                    val realm = Realm.getDefaultInstance()
                    try {
                        realm.use {
                            it.executeTransaction { transactionRealm ->
                                transactionRealm.insertOrUpdate(deletablePhotos)
                            }
                        }
                    } finally {
                        if (!realm.isClosed) {
                            realm.refreshAndClose()
                        }
                    }
                }
            }

            val pinId = currentPin?.pinId
            var savedPin: Pin? = null
            if (pinId != null) {
                val realm = Realm.getDefaultInstance()
                try {
                    realm.executeTransaction {
                        savedPin = realm.where(Pin::class.java).equalTo("pinId", pinId).findFirst()
                            ?.let { found -> realm.copyFromRealm(found) }
                    }
                } finally {
                    realm.refreshAndClose()
                }
            }
            // The snapshot takes the photo list of the pin as stored in Realm.
            originalPin?.record?.photos = savedPin?.record?.photos

            val requestType = request?.requestType
            // For a created pin, the request remembers the local pin and issue ids, and the
            // snapshot takes the local sync status and project. The local issue and pin are
            // written to Realm and replace the cached entry, and the created pin is saved with
            // saveRealmObject.
            if (requestType == PinRequest.PinRequestType.CREATE_PIN.ordinal) {
                request?.oldPinId = currentPin?.pinId
                request?.oldIssueId = currentPin?.record?.issueId
                originalPin?.syncStatus = currentPin?.syncStatus
                originalPin?.record?.syncStatus = currentPin?.syncStatus
                originalPin?.projectId = currentPin?.projectId
                val localPin = currentPin
                val createdPin = originalPin
                if (localPin != null && createdPin != null) {
                    val issue = localPin.record
                    val issueRealm = Realm.getDefaultInstance()
                    try {
                        // A failed write is caught, and the steps after it still run.
                        issueRealm.executeTransaction { transactionRealm ->
                            issue?.let { transactionRealm.insertOrUpdate(it) }
                        }
                    } catch (e: Exception) {
                        e.message
                    } finally {
                        issueRealm.refreshAndClose()
                    }
                    val pinRealm = Realm.getDefaultInstance()
                    try {
                        pinRealm.executeTransaction { transactionRealm ->
                            transactionRealm.insertOrUpdate(localPin)
                        }
                    } catch (e: Exception) {
                        e.message
                    } finally {
                        pinRealm.refreshAndClose()
                    }
                    val cachedPins = pinRepository.pins
                    val index = cachedPins.indexOfFirst { it.pinId == localPin.pinId }
                    // Replaced only when the local pin is already in the repository's list.
                    if (index >= 0) {
                        cachedPins[index] = localPin
                    }
                    pinRepository.saveRealmObject(createdPin)
                }
            } else if (requestType == PinRequest.PinRequestType.UPDATE_PIN.ordinal) {
                // For an update, the snapshot takes the local sync status and project and is
                // cached in place of the local pin.
                originalPin?.syncStatus = currentPin?.syncStatus
                originalPin?.record?.syncStatus = currentPin?.syncStatus
                originalPin?.projectId = currentPin?.projectId
                pinRepository.updatePinInCache(originalPin)
            }
        } else {
            pinRepository.updatePinInCache(currentPin)
        }
    }

    /**
     * Updates the pin details with the exception occurred while performing the pin request
     *
     * @param exception
     */
    private suspend fun updatePinWithException(
        exception: Throwable?,
        pin: Pin,
    ) {
        // Starts from the pin's current status. An AconexException is unwrapped to its original
        // exception when it has one.
        var syncStatus: SyncStatus = SyncStatus.from(pin.syncStatus)
        var errMsg: String? = null
        val aconexException = exception as? AconexException
        val cause: Throwable? = aconexException?.originalException ?: exception

        if (cause != null) {
            // An AconexException cause or an HttpException is NON_TRANSIENT_ERROR, and anything
            // else becomes AWAITING_SYNC, each with the error body's message when present. For
            // example, an UnknownHostException wrapped in an AconexException ends as
            // AWAITING_SYNC.
            when (cause) {
                is AconexException -> {
                    errMsg = cause.errorBody?.errorMessage
                    syncStatus = SyncStatus.NON_TRANSIENT_ERROR
                }
                is HttpException -> {
                    errMsg = AconexException.fromThrowable(cause).errorBody?.errorMessage
                    syncStatus = SyncStatus.NON_TRANSIENT_ERROR
                }
                else -> {
                    errMsg = AconexException.fromThrowable(cause).errorBody?.errorMessage
                    syncStatus = SyncStatus.AWAITING_SYNC
                }
            }
            updatePinStatusInDB(syncStatus, errMsg)
        } else {
            updatePinStatusInDB(SyncStatus.AWAITING_SYNC, null)
        }

        // The status and message are written again on a reloaded pin. Here a null message clears
        // the old one, unlike in updatePinStatusInDB.
        currentPin = loadCurrentPin()
        currentPin?.errorMessage = errMsg
        currentPin?.syncStatus = syncStatus.status
        currentPin?.record?.syncStatus = syncStatus.status
        currentPin?.record?.errorMessage = errMsg
        pinRepository.updatePinInCache(currentPin)
    }

    /**
     * Computes the status of the whole request and notifies the listener once it is processed
     */
    private suspend fun updateStatus(pinRequest: PinRequest?, exception: Throwable?) {
        // Tallies with partialComplete true. The request counts as finished when every call has an
        // outcome, there are no calls, or the tally is SUCCESS or PARTIAL_COMPLETE.
        val requestStatus: Pair<QueueRequestStatus, Int> = computeRequestStatus(true)
        if (requestStatus.second == requestCount || requestCount == 0 ||
            requestStatus.first == QueueRequestStatus.SUCCESS ||
            requestStatus.first == QueueRequestStatus.PARTIAL_COMPLETE
        ) {
            // A newer request for this pin is merged and rerun instead of notifying now.
            if (pendingRequest != null) {
                mergeUpdatedRequest()
                pendingRequest = null
                return
            }
            // Finishing stores the status, writes the pin's sync status, resets statuses, clears
            // the DeletablePhoto rows and sends the listener the stored pin.
            pinRequest!!.pinRequestStatus = requestStatus.first.status
            updatePinStatusInDB(computePinStatus().first, null)
            resetStatuses()
            val notification = PinUpload(
                pinRequest.pinRequestStatus,
                pinRequest,
                ResponseSource.ON_ITEM_PROCESSED
            )
            val realm = Realm.getDefaultInstance()
            try {
                realm.use {
                    it.executeTransaction { transactionRealm ->
                        transactionRealm.delete(DeletablePhoto::class.java)
                    }
                }
            } finally {
                if (!realm.isClosed) {
                    realm.refreshAndClose()
                }
            }
            // After a create, the snapshot holds the id returned by createPin, so the stored pin
            // is looked up by it; otherwise the request's id is used.
            val pinId = originalPin?.pinId ?: pinRequest.pinId.orEmpty()
            val pinRealm = Realm.getDefaultInstance()
            var savedPin: Pin? = null
            try {
                pinRealm.executeTransaction {
                    savedPin = pinRealm.where(Pin::class.java).equalTo("pinId", pinId).findFirst()
                        ?.let { found -> pinRealm.copyFromRealm(found) }
                }
            } finally {
                pinRealm.refreshAndClose()
            }
            notification.issueContext = savedPin?.let { pinConverter.toModel(it) }
            if (pinRequest.pinRequestStatus == QueueRequestStatus.SUCCESS.status) {
                callback.onRequestUpdated(notification)
            } else {
                callback.onRequestUpdated(notification)
            }
            return
        }

        // When the request is not finished, a network error, direct or wrapped in an
        // AconexException, still ends it with the current tally. Any other outcome, including a
        // null exception, only updates the pin and returns without notifying. For example, with
        // requestCount 3, after the first of two photos the tally is NOT_PROCESSED with 2
        // processed, so the pin becomes AWAITING_SYNC and the next photo follows.
        val isNetworkError = exception != null && (exception is SocketTimeoutException || exception is IOException ||
            exception is SocketException || exception is SecurityException || exception is SSLException ||
            exception is UnknownHostException) ||
            exception is AconexException && (exception.originalException is SocketTimeoutException ||
                exception.originalException is IOException ||
                exception.originalException is SocketException ||
                exception.originalException is SecurityException ||
                exception.originalException is SSLException ||
                exception.originalException is UnknownHostException)
        if (!isNetworkError) {
            currentPin?.let {
                updatePinWithException(exception, it)
            }
            return
        }

        // On the network-error path, the request ends with its tally, and the stored pin under the
        // request's id is sent to the listener.
        pinRequest!!.pinRequestStatus = requestStatus.first.status
        updatePinStatusInDB(computePinStatus().first, null)
        resetStatuses()
        val notification = PinUpload(
            pinRequest.pinRequestStatus,
            pinRequest,
            ResponseSource.ON_ITEM_PROCESSED
        )
        val pinId = pinRequest.pinId
        val realm = Realm.getDefaultInstance()
        var savedPin: Pin? = null
        try {
            realm.executeTransaction {
                savedPin = realm.where(Pin::class.java).equalTo("pinId", pinId).findFirst()
                    ?.let { found -> realm.copyFromRealm(found) }
            }
        } finally {
            realm.refreshAndClose()
        }
        notification.issueContext = pinConverter.toModel(savedPin)
        callback.onRequestUpdated(notification)
    }

    /**
     * Matches each comment in the snapshot to a response comment by clientCommentId and copies the
     * server's capture time and status; unmatched comments keep theirs. The snapshot is then
     * cached on the IO dispatcher.
     */
    private suspend fun mergeCommentsAndStatus(commentsResponse: CommentRequestBody) {
        originalPin?.record?.comments?.conversations?.forEach { conversation: Conversation ->
            conversation.comments?.forEach { comment: Comment ->
                commentsResponse.comments?.firstOrNull { it.clientCommentId == comment.clientCommentId }?.run {
                    comment.capturedAt = this.clientCapturedAt
                    comment.syncStatus = SyncStatus.from(this.status).status
                }
            }
        }
        withContext(Dispatchers.IO) {
            pinRepository.updatePinInCache(originalPin)
        }
    }

    companion object {
        // Read by the Java coroutine pieces before a step runs: the label a coroutine body starts at.
        const val INITIAL_LABEL = 0

        /**
         * Classifies a failure into a sync status. Null or an unlisted exception is
         * NON_TRANSIENT_ERROR, and an HttpException maps by status code through SyncStatus.from.
         */
        fun syncStatusFromError(e: Throwable?): SyncStatus {
            var exception = e
            // A wrapping AconexException is replaced by the exception it carries. One without an
            // original exception is judged as itself, which gives NON_TRANSIENT_ERROR.
            if (exception is AconexException && exception.originalException != null) {
                exception = exception.originalException as Throwable
            }
            // FileNotFoundException is listed before the IOException group because it is an
            // IOException subclass and would otherwise map to AWAITING_SYNC.
            return when (exception) {
                is HttpException -> SyncStatus.from(exception.code())
                is FileNotFoundException, is AconexException -> SyncStatus.NON_TRANSIENT_ERROR
                is SocketTimeoutException, is IOException, is SocketException, is SecurityException, is SSLException, is UnknownHostException -> SyncStatus.AWAITING_SYNC
                else -> {
                    SyncStatus.NON_TRANSIENT_ERROR
                }
            }
        }
    }
}
