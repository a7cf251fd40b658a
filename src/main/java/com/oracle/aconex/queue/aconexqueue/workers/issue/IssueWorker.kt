/*
 * Runs under WorkManager to push one queued offline issue request to the server: the create or
 * update call, the comments awaiting sync, and each photo upload or photo update. doWork wires the
 * dependencies, picks create or update mode from the worker tags, loads the request and a detached
 * copy of the issue, and fills pendingOperations in that order. Each handler works on the head of
 * the list and then calls removeFirstOperation and processNextOperation, so the list drains by
 * recursion. When it is empty, the final branch tallies the statuses, writes the request and issue
 * state to Realm and returns the WorkManager result. Two in-memory issues are kept in step:
 * currentIssue is the local copy, re-read from the database after each server response, and
 * baseIssue is the latest server state, whose JSON setBaseIssue writes into
 * currentIssue.originalIssueAsJson.
 */
package com.oracle.aconex.queue.aconexqueue.workers.issue

import android.content.Context
import android.text.TextUtils
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.issues.issuesmodel.IssueImageUploadResponse
import com.oracle.aconex.data.issues.issuesmodel.PhotosItem
import com.oracle.aconex.data.issues.issuesmodel.comments.Comment
import com.oracle.aconex.data.issues.issuesmodel.comments.CommentRequestBody
import com.oracle.aconex.data.issues.issuesmodel.comments.Comments
import com.oracle.aconex.data.issues.issuesmodel.comments.Conversation
import com.oracle.aconex.data.utils.AconexException
import com.oracle.aconex.data.utils.AuthUtils
import com.oracle.aconex.data.utils.UrlProvider
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.data.utils.queue.IRequest
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.data.utils.queue.PhotoRequest
import com.oracle.aconex.data.utils.queue.QueueRequestStatus
import com.oracle.aconex.data.utils.queue.SyncStatus
import taskcomponent.TaskManagerComponentBuilder
import io.realm.Realm
import io.realm.RealmList
import app.issues.query.IssueByIdTransaction
import app.issues.query.IssueLookupTransaction
import helpers.IssueWorkerHelper
import helpers.prepareIssueSync
import helpers.prepareIssueUpdate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import app.issues.mapping.IssueMapper
import app.common.NetworkMonitor
import app.issues.query.IssuesRepository
import retrofit2.HttpException
import retrofit2.Response
import transactions.IssueQueueTransaction
import app.pin.queue.IssueUpload
import app.pin.queue.ResponseSource
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * A worker tag starting with this prefix puts doWork in create mode. resolveRequestId then passes
 * the matching tag and the prefix to extractIdFromTag to get the request id.
 */
internal const val ISSUE_PRE_CREATE_OPERATION = "ISSUE_PRE_CREATE_"
/**
 * This plays the same role for update mode. Create is checked first, so a worker tagged with both
 * prefixes runs as a create.
 */
internal const val ISSUE_PRE_UPDATE_OPERATION = "ISSUE_PRE_UPDATE_"

class IssueWorker(
    private val context: Context,
    params: WorkerParameters
) : Worker(context.applicationContext, params) {

    // ── Dependencies (lateinit — injected inside doWork before any other access) ──
    lateinit var issuesRepository: IssuesRepository
    /**
     * Like the other lateinit fields, this is assigned only in doWork. Reading it earlier throws
     * UninitializedPropertyAccessException, so the public performIssueUpdate relies on doWork
     * having run first.
     */
    lateinit var issueWorkerHelper: IssueWorkerHelper
    lateinit var urlProvider: UrlProvider
    lateinit var networkChecker: NetworkMonitor
    private val issueMapper: IssueMapper = IssueMapper()

    // ── Worker state ──
    private var issueRequest: IssueRequest? = null
    /**
     * This holds the latest server-side state of the issue. It is assigned only through
     * setBaseIssue, which also copies its JSON into currentIssue.originalIssueAsJson, so the next
     * save of the local copy records this state as its original.
     */
    private var baseIssue: Issue? = null
    /**
     * This is a detached local copy read from Realm. reloadCurrentIssue replaces it with a fresh
     * database read after each server response, which drops any in-memory edits not yet saved.
     */
    private var currentIssue: Issue? = null
    /** The local copy being synced, as the comment loader reads it. */
    val issue: Issue? get() = currentIssue
    /**
     * This is fixed as the queue size when the queue is built. Both status computations compare
     * their success count with it, so it must not change while operations are drained.
     */
    private var operationCount: Int = 0
    /**
     * This starts at 0 and becomes 1 once the comment step has run. Both status computations add
     * it to the success count when no comment is awaiting or in error, so a finished comment step
     * counts as one success.
     */
    private var skippedCount: Int = 0
    /**
     * This holds the work left for this run, head first. Each handler removes the head only after
     * it finishes and then recurses through processNextOperation.
     */
    private val pendingOperations: ArrayList<PendingOperation> = arrayListOf()

    // ── Helpers ──
    private val Issue.commentList: List<Comment>?
        get() = this.comments?.conversations?.flatMap { it.comments.orEmpty() }

    /**
     * Reloads the current issue from the local database.
     */
    private fun reloadCurrentIssue() {
        // loadIssue returns null for a null id, so a null currentIssue stays null.
        currentIssue = loadIssue(currentIssue?.issueId)
    }

    /**
     * Stores [issue] as the original of the current issue and saves the current issue.
     */
    private fun persistIssue(issue: Issue?) {
        // The snapshot is written only for a non-null issue, but the save below runs either way. A
        // null argument therefore still saves currentIssue with its existing original JSON.
        if (issue != null) {
            currentIssue?.originalIssueAsJson = GsonParser.getInstance().gson.toJson(issue)
        }
        issuesRepository.saveIssueWithLastSeen(currentIssue, true)
    }

    /**
     * Resets all request statuses to their pre-sync state.
     */
    private fun resetRequestStatuses() {
        // Both the issue API status and every non-null photo request status are passed through
        // SyncStatus.getResetStatusCode. Only the in-memory request is changed.
        issueRequest?.issueAPIStatus = SyncStatus.getResetStatusCode(issueRequest?.issueAPIStatus).status
        issueRequest?.photoList
            ?.filterNotNull()
            ?.forEach { photo -> photo.status = SyncStatus.getResetStatusCode(photo.status).status }
    }

    // ── Worker lifecycle ──
    override fun doWork(): Result {
        // Without an application component nothing can be injected, so the run is retried later
        // instead of failing.
        val appComponent = (context.applicationContext as AconexApplication).applicationComponentOrNull
            ?: return Result.retry()

        TaskManagerComponentBuilder().appComponent(appComponent).build().appComponent.let { component ->
            issuesRepository = component.issuesRepository
            issueWorkerHelper = IssueWorkerHelper()
            urlProvider = component.urlProvider
            networkChecker = component.networkMonitor
        }

        // An unauthenticated user also gets a retry, and the queued request is left untouched.
        if (!AuthUtils.getUserAuthInfo().isAuthenticated) return Result.retry()

        val isCreateOperation = tags.any { it.startsWith(ISSUE_PRE_CREATE_OPERATION) }
        val isUpdateOperation = tags.any { it.startsWith(ISSUE_PRE_UPDATE_OPERATION) }
        val workerId = when {
            isCreateOperation -> ISSUE_PRE_CREATE_OPERATION
            isUpdateOperation -> ISSUE_PRE_UPDATE_OPERATION
            else -> ""
        }

        // This stamps the attempt time under the request id. The finishing paths later set an
        // entry to -1.
        lastAttemptTimes[resolveRequestId(workerId)] = System.currentTimeMillis()

        // This first load only decides whether there is anything to sync. currentIssue is filled
        // from the same id after the request is loaded.
        val issue = loadIssue(resolveRequestId(workerId))
        // The original is the issue's stored JSON snapshot, or a clone when there is none.
        val originalIssue = issue?.let { getOriginalIssue(it) }
        var initialAPIStatus = SyncStatus.AWAITING_SYNC.status

        // An issue that matches its original and has no comments awaiting sync has nothing to
        // send. Its attempt entry is set to -1 and the run succeeds.
        if (issue != null && originalIssue != null && !originalIssue.isNotSame(issue) &&
            !issue.hasAwaitingSyncComments()
        ) {
            lastAttemptTimes[resolveRequestId(workerId)] = -1L
            issueRequest?.let { request ->
                return Result.success(buildOutputData(request, originalIssue, issue))
            }
            return Result.success()
        }

        // currentIssue is still null here, so the second test is true and the choice rests on
        // whether the loaded issue differs from its original. An unchanged issue starts with API
        // status SYNCED, which later skips the create or update call.
        if (!(originalIssue != null && originalIssue.isNotSame(issue)) &&
            currentIssue?.isNotSame(baseIssue) != true
        ) {
            val syncedStatus = SyncStatus.SYNCED
            initialAPIStatus = syncedStatus.status
            issueRequest?.issueAPIStatus = syncedStatus.status
            issueRequest?.issueId?.let { IssueRequest.updateIssueAPIRequestStatus(it, syncedStatus.status) }
        }

        // The request is re-read from the repository on every run. Its API status is overwritten
        // with the value chosen above before currentIssue is loaded.
        val requestId = resolveRequestId(workerId)
        val loadedRequest = issuesRepository.getIssueRequest(requestId)
        issueRequest = loadedRequest
        loadedRequest?.issueAPIStatus = initialAPIStatus
        currentIssue = loadIssue(requestId)

        try {
            // runBlocking holds the worker thread until prepareIssueSync finishes, so preparation
            // completes before the base issue is taken from the snapshot.
            runBlocking { issueWorkerHelper.prepareIssueSync(this@IssueWorker) }
        } catch (e: Exception) {
            // preparation failures do not stop the sync
        }

        // The base starts as the snapshot of currentIssue, and setBaseIssue writes it back into
        // that same snapshot field.
        setBaseIssue(currentIssue?.let { getOriginalIssue(it) })

        val current = currentIssue
        // Operations are built only when a local issue exists. With none, the queue stays empty
        // and operationCount becomes 0.
        if (current != null) {
            pendingOperations.clear()
            val request = issueRequest
            val operations = arrayListOf<PendingOperation>()
            // Queue order is fixed: the create or update call first, then one comment step, then
            // one entry per photo request. A request type matching none of the four listed adds no
            // API step.
            when (request?.requestType) {
                IssueRequest.IssueRequestType.CREATE_ISSUE_ISSUE_MODULE.type,
                IssueRequest.IssueRequestType.CREATE_ISSUE_UQ.type ->
                    operations.add(PendingOperation(IssueWorkerOperationType.ISSUE_CREATION, request))
                IssueRequest.IssueRequestType.UPDATE_ISSUE_UQ.type,
                IssueRequest.IssueRequestType.UPDATE_ISSUE_ISSUE_MODULE.type ->
                    operations.add(PendingOperation(IssueWorkerOperationType.ISSUE_UPDATE, request))
            }
            if (current.hasAwaitingSyncComments()) {
                operations.add(PendingOperation(IssueWorkerOperationType.ISSUE_COMMENT, request))
            }
            val photoList = request?.photoList
            if (photoList != null && photoList.isNotEmpty()) {
                // Each photo request becomes its own entry. Requests whose type equals
                // UPDATE_PHOTO's ordinal go to the photo update path, and every other type goes to
                // a new upload.
                for (photoRequest in photoList) {
                    operations.add(
                        if (photoRequest.photoRequestType == PhotoRequest.PhotoRequestType.UPDATE_PHOTO.ordinal) {
                            PendingOperation(IssueWorkerOperationType.ISSUE_PHOTO_UPDATE, photoRequest)
                        } else {
                            PendingOperation(IssueWorkerOperationType.ISSUE_PHOTO_UPLOAD, photoRequest)
                        }
                    )
                }
            }
            pendingOperations.addAll(operations)
        }
        // This is the total number of steps. For example, an update with awaiting comments and two
        // photos gives 4.
        operationCount = pendingOperations.size

        if (isCreateOperation) {
            val issueToCreate = currentIssue
            val request = issueRequest
            // The create call runs only when the API status is not SYNCED, which the
            // unchanged-issue check above may have set.
            if (issueToCreate != null && request != null && request.issueAPIStatus != SyncStatus.SYNCED.status) {
                issueToCreate.clearUnusedCustomEmptyCustomFields(
                    issuesRepository.getFamilyIdsForIssueType(issueToCreate.issueTypeId)
                )
                // Exceptions are captured into error rather than thrown, so a single failure path
                // handles both a thrown exception and an unsuccessful response.
                var error: Exception? = null
                val response = try {
                    // Issues without a evsaria go to the plain create call. Evsaria issues are
                    // mapped to a create request first.
                    if (TextUtils.isEmpty(issueToCreate.evsariaId)) {
                        issuesRepository.createIssue(
                            issueToCreate.projectId ?: "",
                            issueToCreate.areaId ?: "",
                            issueToCreate
                        )
                    } else {
                        issuesRepository.createEvsariaIssue(
                            issueToCreate.projectId ?: "",
                            IssueMapper.toIssueDTO(IssueMapper.toDomainIssue(issueToCreate))
                        )
                    }
                } catch (e: Exception) {
                    error = e
                    null
                }

                // isSuccessful means a 2xx code. Anything else, or a thrown exception, goes to
                // handleFailure.
                return if (response != null && response.isSuccessful) {
                    val createdIssue = response.body() as Issue?
                    val syncedStatus = SyncStatus.SYNCED
                    issueRequest?.issueAPIStatus = syncedStatus.status
                    request.issueId?.let { IssueRequest.updateIssueAPIRequestStatus(it, syncedStatus.status) }
                    // The server copy becomes the base and keeps the local main photo.
                    // currentIssue is then re-read, the base is stored as its original and saved,
                    // and setBaseIssue runs again because the reload replaced the copy whose
                    // snapshot the first call had set.
                    setBaseIssue(createdIssue)
                    baseIssue?.mainPhoto = currentIssue?.mainPhoto
                    reloadCurrentIssue()
                    val savedIssue = baseIssue
                    persistIssue(savedIssue)
                    setBaseIssue(savedIssue)
                    // Both directions of the id change are recorded. For example, local id L1
                    // created on the server as S9 gives issueCache[L1] = S9 and issueIdMapping[S9]
                    // = L1.
                    IssuesRepository.issueCache[issueToCreate.issueId.orEmpty()] = createdIssue?.issueId.orEmpty()
                    IssuesRepository.issueIdMapping[createdIssue?.issueId.orEmpty()] = issueToCreate.issueId.orEmpty()
                    baseIssue?.evsariaId = issueToCreate.evsariaId
                    // Only the creation step is dropped. The comment and photo steps then run
                    // against the base, whose id is now the server id.
                    removeFirstOperation()
                    processNextOperation()
                } else {
                    // With no exception captured, the unsuccessful response is wrapped in an
                    // HttpException so handleFailure always receives an exception.
                    handleFailure(error ?: HttpException(response), request, issueToCreate)
                }
            }

            // Reached only when the create call was skipped. An already synced create goes on with
            // the queued comments and photos. Otherwise the output is built from the stored issue
            // when it exists.
            if (issueToCreate != null && request != null) {
                if (pendingOperations.firstOrNull()?.operationType == IssueWorkerOperationType.ISSUE_CREATION) {
                    removeFirstOperation()
                }
                return processNextOperation()
            }
            val localIssue = issuesRepository.getIssueFromDb(currentIssue?.issueId ?: "")
            val outputData = if (request != null && issueToCreate != null && localIssue != null) {
                buildIssueOutputData(request, issueToCreate, localIssue)
            } else {
                null
            }
            return if (outputData != null) Result.success(outputData) else Result.success()
        } else if (isUpdateOperation) {
            val issueToUpdate = currentIssue
            val request = issueRequest
            try {
                runBlocking { issueWorkerHelper.prepareIssueUpdate(issueToUpdate, this@IssueWorker) }
            } catch (e: Exception) {
                // preparation failures do not stop the sync
            }
            // The base is re-read from the snapshot after prepareIssueUpdate runs, so it reflects
            // any snapshot change made there.
            setBaseIssue(issueToUpdate?.let { getOriginalIssue(it) })

            // When the request is already SYNCED, processNextOperation finds the update entry at
            // the head and calls performIssueUpdate. That method still sends the issue if
            // currentIssue differs from the base.
            return if (issueToUpdate != null && request != null &&
                request.issueAPIStatus != SyncStatus.SYNCED.status
            ) {
                performIssueUpdate(issueToUpdate, request)
            } else {
                processNextOperation()
            }
        } else {
            // With neither tag prefix, no operations run. issueRequest was loaded above, so output
            // data is returned when the request, issue and original all exist.
            val request = issueRequest
            if (request != null && originalIssue != null && issue != null) {
                return Result.success(buildOutputData(request, originalIssue, issue))
            }
            return Result.success()
        }
    }

    /**
     * Sends the current issue changes to the server and merges the response.
     */
    fun performIssueUpdate(issue: Issue, request: IssueRequest): Result {
        // The call is skipped only when the local copy has no changes against the base and the
        // request is already SYNCED. A changed issue is sent even when its status says SYNCED.
        if (currentIssue?.isNotSame(baseIssue) != true) {
            if (request.issueAPIStatus == SyncStatus.SYNCED.status) {
                removeFirstOperation()
                return processNextOperation()
            }
        }

        issue.clearUnusedCustomEmptyCustomFields(issuesRepository.getFamilyIdsForIssueType(issue.issueTypeId))

        // sendIssueUpdate blocks on the HTTP call. A thrown exception and a non-2xx response both
        // end the run through handleFailure, which leaves the update entry at the head of the
        // queue.
        val response = try {
            sendIssueUpdate(issue)
        } catch (e: Exception) {
            return handleFailure(e, request, issue)
        }

        if (!response.isSuccessful) {
            return handleFailure(HttpException(response), request, issue)
        }

        // The synced status is set both on the in-memory request and in the stored request before
        // the response body is merged.
        val syncedStatusCode = SyncStatus.SYNCED
        issueRequest?.issueAPIStatus = syncedStatusCode.status
        request.issueId?.let { IssueRequest.updateIssueAPIRequestStatus(it, syncedStatusCode.status) }

        val updatedIssue = response.body()
        setBaseIssue(updatedIssue)

        // Carry the locally entered status comment over to the server copy
        val current = currentIssue
        if (current?.statusComment != null) {
            val serverStatusComment = updatedIssue?.statusComment
            updatedIssue?.comments = current.comments
            updatedIssue?.statusComment = current.statusComment
            updatedIssue?.statusComment?.syncStatus = SyncStatus.from(serverStatusComment?.status).status
            updatedIssue?.statusComment = null
        }
        setBaseIssue(updatedIssue)

        // Add the server-confirmed status comment to the matching conversation
        val statusComment = current?.statusComment ?: updatedIssue?.statusComment
        val base = baseIssue
        if (statusComment != null && base != null) {
            // A conversation matches when its participant id equals the status comment's
            // participantId.
            var conversation = base.comments?.conversations?.firstOrNull {
                it.participant?.id == statusComment.participantId
            }
            // No conversation exists for this participant. A new one is added to base.comments,
            // which is created only when missing, so other conversations on base are kept.
            if (conversation == null) {
                conversation = Conversation().apply {
                    active = true
                    canAddComments = true
                    participant = statusComment.author?.organization
                }
                if (base.comments == null) base.comments = Comments().also { it.issueId = base.issueId }
                val newComments = base.comments
                if (newComments?.conversations == null) newComments?.conversations = RealmList()
                newComments?.conversations?.add(conversation)
            }

            // The comment list is created when missing, so the add below always has a list to add
            // to.
            if (conversation.comments == null) conversation.comments = RealmList()
            if (conversation.count == null) conversation.count = 0
            conversation.count = conversation.count ?: 1
            conversation.comments?.add(statusComment)
        }

        // base is the object baseIssue already holds. setBaseIssue re-serialises it so the
        // snapshot includes the added comment.
        setBaseIssue(base)

        // Local-only fields win over the server copy. oldEvsariaId is copied only when it is set
        // locally, but evsariaId is always copied, including null.
        baseIssue?.mainPhoto = currentIssue?.mainPhoto
        if (currentIssue?.oldEvsariaId != null) {
            baseIssue?.oldEvsariaId = currentIssue?.oldEvsariaId
        }
        baseIssue?.evsariaId = currentIssue?.evsariaId

        // This follows the same save pattern as after a create. The local copy is reloaded, the
        // base is stored as its original and saved, and the new copy's snapshot is pointed at the
        // base again.
        reloadCurrentIssue()
        val savedIssue = baseIssue
        persistIssue(savedIssue)
        setBaseIssue(savedIssue)

        // The update entry is removed only here, so any earlier failure leaves it queued.
        removeFirstOperation()
        return processNextOperation()
    }

    /**
     * The issue_update template is filled with the project, area and issue ids, with missing ones
     * as empty strings. The Retrofit call then runs synchronously with execute on the worker
     * thread, so network errors reach the caller as exceptions.
     */
    private fun sendIssueUpdate(issue: Issue): Response<Issue> {
        val repository = issuesRepository
        val url = Link(repository.urlProvider.getURL("issue_update"), true).templatedUrl(
            mapOf(
                "projectId" to (issue.projectId ?: ""),
                "areaId" to (issue.areaId ?: ""),
                "issueId" to (issue.issueId ?: "")
            )
        )
        return repository.api.updateIssueCR(url, issue).execute()
    }

    /**
     * Reads the issue's originalIssueAsJson with the shared Gson instance. With no snapshot, the
     * original is a clone of the issue itself.
     */
    private fun getOriginalIssue(issue: Issue): Issue {
        val originalIssue = issue.originalIssueAsJson
            ?.let { GsonParser.getInstance().gson.fromJson(it, Issue::class.java) }
        return originalIssue ?: issue.cloneIssue()
    }

    /**
     * Maps an exception to the appropriate sync status.
     */
    private fun Throwable?.toSyncStatus(): SyncStatus =
        when (val exception = (this as? AconexException)?.originalException ?: this) {
            is HttpException -> SyncStatus.from(exception.code())
            is FileNotFoundException,
            is AconexException -> SyncStatus.NON_TRANSIENT_ERROR
            is SocketTimeoutException,
            is IOException,
            is SocketException,
            is SecurityException,
            is UnknownHostException,
            is SSLException -> SyncStatus.AWAITING_SYNC
            else -> SyncStatus.NON_TRANSIENT_ERROR
        }

    /**
     * oldIssueId is set on the request before it is serialised, so issue_request carries the first
     * issue's id while issue_id carries the second's. For example, at the end of a create, current
     * holds the local id and base holds the server id.
     */
    private fun buildOutputData(request: IssueRequest, original: Issue, updated: Issue): Data {
        request.oldIssueId = original.issueId
        return Data.Builder().apply {
            put("issue_id", updated.issueId)
            put("issue_response_source", ResponseSource.ON_ITEM_PROCESSED.responseSource)
            put("issue_request", GsonParser.getInstance().gson.toJson(request))
        }.build()
    }

    /**
     * This uses the same keys as buildOutputData. handleFailure passes the same issue for both
     * arguments, so oldIssueId and issue_id match there.
     */
    private fun buildIssueOutputData(request: IssueRequest, originalIssue: Issue, bodyResponse: Issue): Data {
        request.oldIssueId = originalIssue.issueId
        return Data.Builder().apply {
            put("issue_id", bodyResponse.issueId)
            put("issue_response_source", ResponseSource.ON_ITEM_PROCESSED.responseSource)
            put("issue_request", GsonParser.getInstance().gson.toJson(request))
        }.build()
    }

    /**
     * Loads an unmanaged copy of the issue with [documentId] from the local database.
     */
    private fun loadIssue(documentId: String?): Issue? {
        // A null id returns null without opening Realm.
        if (documentId == null) return null
        val realm = Realm.getDefaultInstance()
        val result = Ref.ObjectRef<Any?>()
        // The realm is refreshed and closed in finally even if the transaction throws. The result
        // is read only after that.
        try {
            realm.executeTransaction(IssueByIdTransaction(result, realm, documentId))
        } finally {
            realm.refreshAndClose()
        }
        return result.element as Issue?
    }

    /**
     * The status is always written, the error message only when one is given, and the base
     * snapshot only when both issues exist. The issue is then saved through saveIssueWithLastSeen.
     */
    private fun applySyncState(status: SyncStatus, errorMessage: String?, issue: Issue?, originalIssue: Issue?) {
        issue?.syncStatus = status.status
        if (errorMessage != null && issue != null) {
            issue.errorMessage = errorMessage
        }
        if (originalIssue != null && issue != null) {
            issue.originalIssueAsJson = GsonParser.getInstance().gson.toJson(originalIssue)
        }
        issuesRepository.saveIssueWithLastSeen(issue, true)
    }

    /**
     * The issue argument only supplies the starting status. All writes go to currentIssue, which
     * is reloaded first. An AconexException is unwrapped to its originalException, or kept as is
     * when that is null.
     */
    private fun handleIssueError(throwable: Throwable?, issue: Issue) {
        reloadCurrentIssue()
        var status = SyncStatus.from(issue.syncStatus)
        val aconexException = throwable as? AconexException
        val exception = aconexException?.originalException ?: throwable

        if (exception != null) {
            val errorMessage: String?
            when (exception) {
                is AconexException -> {
                    // An AconexException with nothing wrapped is non-transient, with the message
                    // taken from its own error body.
                    errorMessage = exception.errorBody?.errorMessage
                    status = SyncStatus.NON_TRANSIENT_ERROR
                }
                is HttpException -> {
                    // For an HTTP error, the message comes from the wrapper's error body, else
                    // from the body built by AconexException.fromThrowable, else from the
                    // response's HTTP status message.
                    errorMessage = aconexException?.errorBody?.errorMessage
                        ?: AconexException.fromThrowable(exception).errorBody.let { body ->
                            if (body == null) exception.response()?.message() else body.errorMessage
                        }
                    status = SyncStatus.NON_TRANSIENT_ERROR
                }
                else -> {
                    // Any other exception is treated as transient. The issue gets AWAITING_SYNC
                    // with the wrapper's message, the converted message, or the raw exception
                    // message, in that order.
                    errorMessage = aconexException?.errorBody?.errorMessage
                        ?: AconexException.fromThrowable(exception).errorBody.let { body ->
                            if (body != null) body.errorMessage else exception.message
                        }
                    status = SyncStatus.AWAITING_SYNC
                }
            }
            applySyncState(status, errorMessage, currentIssue, baseIssue)
        } else {
            // With no throwable, the issue is saved as AWAITING_SYNC with the base snapshot. It is
            // then reloaded, given back the status read at the start, and saved again.
            applySyncState(SyncStatus.AWAITING_SYNC, null, currentIssue, baseIssue)
            reloadCurrentIssue()
            currentIssue?.syncStatus = status.status
            issuesRepository.saveIssueWithLastSeen(currentIssue, true)
        }
    }

    /**
     * Copies the server data of an uploaded photo into the matching local photo and deletes the local file.
     */
    private fun updateLocalPhoto(uploadedItem: PhotosItem, localPath: String, issue: Issue?) {
        // The local photo is found by its file path. Clearing absolutePath afterwards means the
        // same path will not match it again.
        val localItem = issue?.photos?.firstOrNull { it.absolutePath == localPath }
        if (localItem != null) {
            localItem.attachmentId = uploadedItem.attachmentId
            localItem.capturedAt = uploadedItem.capturedAt
            localItem.syncStatus = SyncStatus.SYNCED.status
            localItem.user = uploadedItem.user
            localItem.issueStatus = uploadedItem.issueStatus
            localItem.fullImage = uploadedItem.fullImage
            localItem.thumbnailImage = uploadedItem.thumbnailImage
            localItem.type = uploadedItem.type
            localItem.name = uploadedItem.name
            localItem.size = uploadedItem.size
            localItem.comment = uploadedItem.comment
            localItem.absolutePath = null
        }
        // The local file is deleted whether or not a matching photo was found.
        if (localPath.isNotEmpty()) {
            val file = File(localPath)
            try {
                file.delete()
            } catch (e: FileNotFoundException) {
                // nothing to delete
            }
        }
        // currentIssue is saved here, not the issue argument. Both callers pass currentIssue, so
        // the edits above are part of the save.
        issuesRepository.saveIssueWithLastSeen(currentIssue, true)
    }

    private fun resolveRequestId(workerId: String): String {
        // Takes the first tag starting with workerId and lets extractIdFromTag strip the prefix
        // from it.
        val tag = tags.firstOrNull { it.startsWith(workerId) }
        return issueWorkerHelper.extractIdFromTag(tag ?: "", workerId)
    }

    /**
     * Applies updated comment statuses and dates from the response.
     */
    private fun applyCommentResults(response: CommentRequestBody, issue: Issue?, updatedIssue: Issue?) {
        // Each local comment is matched to a response comment by clientCommentId. Unmatched
        // comments keep their status and time.
        issue?.commentList?.forEach { comment ->
            val match = response.comments?.firstOrNull { it.clientCommentId == comment.clientCommentId }
            if (match != null) {
                comment.capturedAt = match.clientCapturedAt
                comment.syncStatus = SyncStatus.from(match.status).status
            }
        }
        // updatedIssue, the local copy from the comment step, is saved first. currentIssue is then
        // reloaded, and the issue argument is stored as its original.
        issuesRepository.saveIssueWithLastSeen(updatedIssue, true)
        reloadCurrentIssue()
        persistIssue(issue)
        setBaseIssue(issue)
    }

    /**
     * Every base change goes through here so currentIssue's snapshot follows it. With a null
     * currentIssue, only the field changes.
     */
    private fun setBaseIssue(issue: Issue?) {
        baseIssue = issue
        currentIssue?.originalIssueAsJson = GsonParser.getInstance().gson.toJson(baseIssue)
    }

    /**
     * Collects pending comments, posts them, and updates their statuses.
     */
    private fun syncIssueCommentsWithBackEnd(currentIssue: Issue): Result {
        // Only AWAITING_SYNC comments are sent, and each is stamped with its conversation's
        // participant id before sending.
        val pendingComments = arrayListOf<Comment>()
        currentIssue.comments?.conversations?.forEach { conversation ->
            conversation.comments?.forEach { comment ->
                if (comment.syncStatus == SyncStatus.AWAITING_SYNC.status) {
                    comment.participantId = conversation.participant?.id
                    pendingComments.add(comment)
                }
            }
        }

        if (pendingComments.isNotEmpty()) {
            // distinct drops comments that appear more than once, judged by equals.
            val uniqueComments = pendingComments.distinct()
            var responseBody: CommentRequestBody? = null
            val operationResult = try {
                // runCatching turns a failing call into a failed outcome, so the outer catch only
                // sees errors from building CoroutineResult.
                val outcome = runCatching {
                    responseBody = issuesRepository.addIssueComments(
                        currentIssue.projectId ?: "",
                        currentIssue.issueId ?: "",
                        uniqueComments
                    )?.body()
                }
                CoroutineResult(outcome.exceptionOrNull(), outcome.getOrNull(), outcome.isSuccess)
            } catch (e: Exception) {
                null
            }

            try {
                val body = responseBody
                // Success needs both a successful outcome and a non-null body. For example, a call
                // that returns no body leaves the exception null, and the status mapping turns
                // null into NON_TRANSIENT_ERROR for every sent comment, while a network
                // IOException marks them AWAITING_SYNC.
                if (body != null && operationResult?.isSuccess == true) {
                    baseIssue?.comments = currentIssue.comments
                    val base = baseIssue
                    applyCommentResults(body, base, currentIssue)
                    setBaseIssue(base)
                } else {
                    uniqueComments.forEach {
                        it.syncStatus = operationResult?.exception.toSyncStatus().status
                    }
                }
                // skippedCount becomes 1 on both the success and failure paths, and also when no
                // comment was pending, so the comment step always counts as finished.
                skippedCount = 1
            } catch (e: Exception) {
                // statuses stay as they are
            }
        } else {
            skippedCount = 1
        }

        // The comment step never returns retry or failure itself. Its outcome shows only in the
        // comment statuses.
        removeFirstOperation()
        return processNextOperation()
    }

    private fun handlePhotoError(throwable: Throwable?, photoRequest: PhotoRequest) {
        // A socket timeout, direct or wrapped, counts as SYNCED while the device is still
        // connected. Other errors follow the exception mapping, where network IOExceptions become
        // AWAITING_SYNC and file-not-found or unknown errors become NON_TRANSIENT_ERROR.
        val isSocketTimeout =
            (throwable is AconexException && throwable.originalException is SocketTimeoutException) ||
                throwable is SocketTimeoutException
        val syncStatus = if (isSocketTimeout) {
            if (networkChecker.isConnected()) SyncStatus.SYNCED else throwable.toSyncStatus()
        } else {
            throwable.toSyncStatus()
        }

        // The status goes to the in-memory photo request and to the stored request before
        // request-level handling runs.
        photoRequest.status = syncStatus.status

        if (issueRequest?.issueId != null) {
            IssueRequest.updatePhotoRequestStatus(issueRequest?.issueId ?: "", photoRequest)
        }

        issueRequest?.let { handleRequestError(it, throwable) }
    }

    /**
     * A network-type error, direct or wrapped in an AconexException, leaves the request for a
     * retry. The request gets its status from computeRequestStatus and the issue from
     * computeIssueSyncStatus. Any other error is recorded on the issue through handleIssueError.
     */
    private fun handleRequestError(request: IssueRequest, throwable: Throwable?) {
        fun isRetryableError(throwable: Throwable?): Boolean {
            return when (throwable) {
                is SocketTimeoutException,
                is IOException,
                is SocketException,
                is SecurityException,
                is SSLException,
                is UnknownHostException -> true
                is AconexException -> {
                    val originalException = throwable.originalException
                    originalException is SocketTimeoutException ||
                        originalException is IOException ||
                        originalException is SocketException ||
                        originalException is SecurityException ||
                        originalException is SSLException ||
                        originalException is UnknownHostException
                }
                else -> false
            }
        }

        // The local copy is reloaded first so the comment checks in the status computations read
        // the stored comments.
        reloadCurrentIssue()
        val requestStatus = computeRequestStatus(isIssueSyncCompleted = true)

        if (!isRetryableError(throwable)) {
            currentIssue?.let { handleIssueError(throwable, it) }
            return
        }

        request.issueRequestStatus = requestStatus.first.status
        applySyncState(computeIssueSyncStatus().first, null, currentIssue, baseIssue)
        // The reset comes after applySyncState, so the issue's saved status is computed from the
        // statuses before the reset.
        resetRequestStatuses()

        val issueUpload = IssueUpload(
            currentIssue?.issueId,
            request.issueRequestStatus,
            request,
            ResponseSource.ON_ITEM_PROCESSED
        )
        val realm = Realm.getDefaultInstance()
        val result = Ref.ObjectRef<Any?>()
        try {
            realm.executeTransaction(IssueByIdTransaction(result, realm, request.issueId ?: ""))
        } finally {
            realm.refreshAndClose()
        }
        val storedIssue = result.element as Issue?
        issueUpload.issue = storedIssue?.let { IssueMapper.toDomainIssue(it) }
    }

    /**
     * replaceIssueRequestIfRequired runs first for every status. After that, a NON_TRANSIENT_ERROR
     * request has its issue removed from the database, and a NOT_PROCESSED or TRANSIENT_ERROR
     * request has its stored request updated. SUCCESS and other statuses make no further
     * repository call here.
     */
    private fun replaceIssueRequest(response: IssueUpload) {
        IssueRequest.replaceIssueRequestIfRequired(response.request)
        val request = response.request

        when {
            request != null && request.issueRequestStatus == QueueRequestStatus.SUCCESS.status -> {
                val issueUpload = IssueUpload(
                    request.issueId,
                    request.issueRequestStatus,
                    request,
                    ResponseSource.ON_ITEM_PROCESSED
                )
                issueUpload.issue = response.issue
            }
            request != null && request.issueRequestStatus == QueueRequestStatus.NON_TRANSIENT_ERROR.status -> {
                val issueUpload = IssueUpload(
                    request.issueId,
                    request.issueRequestStatus,
                    request,
                    ResponseSource.ON_ITEM_PROCESSED
                )
                issueUpload.issue = response.issue

                // Remove issue from db only for NonTransientError
                IssueRequest.removeIssueFromTheDb(request)
            }
            request != null && (request.issueRequestStatus == QueueRequestStatus.NOT_PROCESSED.status ||
                request.issueRequestStatus == QueueRequestStatus.TRANSIENT_ERROR.status) -> {
                val issueUpload = IssueUpload(
                    request.issueId,
                    request.issueRequestStatus,
                    request,
                    ResponseSource.ON_ITEM_PROCESSED
                )
                issueUpload.issue = response.issue

                IssueRequest.updateIssueRequestInDbAfterUpdate(request)
            }
        }
    }

    /**
     * Determines the sync status of the issue and the count of finished items
     * by checking statuses of issueAPI, photos and comments.
     */
    private fun computeIssueSyncStatus(): Pair<SyncStatus, Int> {
        // The API step counts once as pending, success or error, and any other status counts
        // nowhere. Photo requests marked removed are skipped.
        var pendingCount = 0
        var successCount = 0
        var errorCount = 0

        // Check issue API status
        when (issueRequest?.issueAPIStatus) {
            SyncStatus.AWAITING_SYNC.status -> pendingCount = 1
            SyncStatus.SYNCED.status -> successCount = 1
            SyncStatus.NON_TRANSIENT_ERROR.status -> errorCount = 1
        }

        // Check statuses of photos that were not removed
        issueRequest?.photoList.orEmpty().forEach { photo ->
            val photoRequest = photo as? PhotoRequest
            if (photoRequest != null && !photoRequest.isRemoved) {
                when (photoRequest.status) {
                    SyncStatus.AWAITING_SYNC.status -> pendingCount++
                    SyncStatus.SYNCED.status -> successCount++
                    SyncStatus.NON_TRANSIENT_ERROR.status -> errorCount++
                }
            }
        }

        // Check comment statuses
        val current = currentIssue
        // The comment step counts once: pending if any comment awaits sync, error if any failed
        // non-transiently, and otherwise skippedCount successes.
        if (current != null && current.hasAwaitingSyncComments()) {
            pendingCount++
        } else if (currentIssue.hasNonTransientErrorComments()) {
            errorCount++
        } else {
            successCount += skippedCount
        }

        // For example, take operationCount 3 for an update, comments and one photo. With the API
        // SYNCED, the photo AWAITING_SYNC and the comments sent, success is 2 and pending is 1, so
        // the result is AWAITING_SYNC with 2 finished items. Three successes would give SYNCED
        // directly.
        val overallStatus = if (operationCount != successCount) {
            when {
                pendingCount != 0 -> SyncStatus.AWAITING_SYNC
                errorCount != 0 -> SyncStatus.NON_TRANSIENT_ERROR
                else -> SyncStatus.SYNCED
            }
        } else {
            SyncStatus.SYNCED
        }

        // The second value counts finished items, meaning successes plus errors.
        return Pair(overallStatus, successCount + errorCount)
    }

    /**
     * Determines the overall queue status and count of finished items
     * by checking statuses of issueAPI, photos and comments.
     */
    private fun computeRequestStatus(isIssueSyncCompleted: Boolean): Pair<QueueRequestStatus, Int> {
        // The counting matches computeIssueSyncStatus, except that removed photo requests are
        // counted too.
        var pendingCount = 0
        var successCount = 0
        var errorCount = 0

        // Check issue API status
        when (issueRequest?.issueAPIStatus) {
            SyncStatus.AWAITING_SYNC.status -> pendingCount = 1
            SyncStatus.SYNCED.status -> successCount = 1
            SyncStatus.NON_TRANSIENT_ERROR.status -> errorCount = 1
        }

        // Check photo statuses
        issueRequest?.photoList.orEmpty().forEach { photo ->
            when ((photo as? PhotoRequest)?.status) {
                SyncStatus.AWAITING_SYNC.status -> pendingCount++
                SyncStatus.SYNCED.status -> successCount++
                SyncStatus.NON_TRANSIENT_ERROR.status -> errorCount++
            }
        }

        // Check comment statuses
        val current = currentIssue
        if (current != null && current.hasAwaitingSyncComments()) {
            pendingCount++
        } else if (currentIssue.hasNonTransientErrorComments()) {
            errorCount++
        } else {
            successCount += skippedCount
        }

        // Determine overall status based on aggregated counts
        val overallStatus = if (operationCount != 0) {
            when {
                successCount + errorCount == 0 -> QueueRequestStatus.NOT_PROCESSED
                operationCount == successCount -> QueueRequestStatus.SUCCESS
                pendingCount != 0 -> QueueRequestStatus.NOT_PROCESSED
                errorCount != 0 -> QueueRequestStatus.NON_TRANSIENT_ERROR
                isIssueSyncCompleted -> QueueRequestStatus.PARTIAL_COMPLETE
                else -> QueueRequestStatus.NOT_PROCESSED
            }
        } else {
            QueueRequestStatus.SUCCESS
        }

        return Pair(overallStatus, successCount + errorCount)
    }

    /**
     * Picks the correct failure result based on what went wrong.
     */
    private fun handleFailure(exception: Exception, request: IssueRequest, returnIssue: Issue): Result {
        // The helper's status for the exception picks the result. A non-transient status records
        // the error on the request and issue and fails with output data, falling back to empty
        // Data if that recording throws. AWAITING_SYNC retries the whole run, and anything else is
        // reported as success.
        return when (issueWorkerHelper.syncStatusFor(exception)) {
            SyncStatus.NON_TRANSIENT_ERROR -> {
                val outputData = try {
                    request.issueAPIStatus = issueWorkerHelper.syncStatusFor(exception).status
                    handleIssueError(exception, returnIssue)
                    buildIssueOutputData(request, returnIssue, returnIssue)
                } catch (e: Exception) {
                    Data.Builder().build()
                }
                Result.failure(outputData)
            }
            SyncStatus.AWAITING_SYNC -> Result.retry()
            SyncStatus.SYNCED -> Result.success()
            else -> Result.success()
        }
    }

    /**
     * Returns whether any comments of the issue failed with a non-transient error.
     */
    private fun Issue?.hasNonTransientErrorComments(): Boolean =
        (this?.commentList?.count { it.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status } ?: 0) != 0

    /**
     * Returns whether any comments of the issue are still awaiting sync.
     */
    private fun Issue.hasAwaitingSyncComments(): Boolean =
        (this.commentList?.count { it.syncStatus == SyncStatus.AWAITING_SYNC.status } ?: 0) != 0

    /**
     * Removes the first operation from the list once it is finished.
     */
    private fun removeFirstOperation() {
        // This does nothing on an empty list, so a handler may call it after the queue is drained.
        if (pendingOperations.isNotEmpty()) {
            pendingOperations.removeAt(0)
        }
    }

    /**
     * Processes the next pending operation; once the list is empty,
     * stores the final state and builds the worker result.
     */
    private fun processNextOperation(): Result {
        if (pendingOperations.size < 1) {
            val storedIssue = loadIssue(issueRequest?.issueId)
            val requestStatus = computeRequestStatus(isIssueSyncCompleted = false).first

            // When the stored issue differs from the base, the request status alone picks the
            // result. For the four listed statuses nothing more is saved, and NOT_PROCESSED and
            // PARTIAL_COMPLETE retry.
            if (storedIssue != null && storedIssue.isNotSame(baseIssue)) {
                lastAttemptTimes[baseIssue?.issueId ?: ""] = -1L
                return when (requestStatus) {
                    QueueRequestStatus.NOT_PROCESSED -> Result.retry()
                    QueueRequestStatus.PARTIAL_COMPLETE -> Result.retry()
                    QueueRequestStatus.SUCCESS -> Result.success()
                    QueueRequestStatus.NON_TRANSIENT_ERROR -> Result.failure()
                    else -> {
                        issuesRepository.saveIssueWithLastSeen(baseIssue, true)
                        val request = issueRequest
                        val current = currentIssue
                        val base = baseIssue
                        val outputData = if (request != null && current != null && base != null) {
                            buildOutputData(request, current, base)
                        } else {
                            null
                        }
                        outputData?.let { Result.success(it) } ?: Result.success()
                    }
                }
            }

            val request = issueRequest
            // Without a request there is nothing to record, so the run fails after clearing the
            // attempt entry.
            if (request == null) {
                lastAttemptTimes[baseIssue?.issueId ?: ""] = -1L
                return Result.failure()
            }

            // The request gets computeRequestStatus with isIssueSyncCompleted true, so a finished
            // mix with nothing pending or failed becomes PARTIAL_COMPLETE. The issue gets
            // computeIssueSyncStatus before the statuses are reset.
            request.issueRequestStatus = computeRequestStatus(isIssueSyncCompleted = true).first.status
            val syncStatus = computeIssueSyncStatus().first
            applySyncState(syncStatus, "", currentIssue, baseIssue)
            resetRequestStatuses()

            val issueUpload = IssueUpload(
                baseIssue?.issueId ?: request.issueId,
                request.issueRequestStatus,
                request,
                ResponseSource.ON_ITEM_PROCESSED
            )

            val realm = Realm.getDefaultInstance()
            try {
                // use closes the realm after IssueQueueTransaction, so the finally only refreshes
                // and closes it when use did not.
                realm.use { it.executeTransaction(IssueQueueTransaction(request)) }
            } finally {
                if (!realm.isClosed) {
                    realm.refreshAndClose()
                }
            }

            // The issue is looked up by the base's id, which after a create is the server id, and
            // falls back to the request's id.
            val issueId = baseIssue?.issueId ?: request.issueId ?: ""
            val lookupRealm = Realm.getDefaultInstance()
            val lookupResult = Ref.ObjectRef<Issue?>()
            try {
                lookupRealm.executeTransaction(IssueLookupTransaction(lookupResult, lookupRealm, issueId))
            } finally {
                lookupRealm.refreshAndClose()
            }
            val storedCopy = lookupResult.element as Issue?
            issueUpload.issue = storedCopy?.let { IssueMapper.toDomainIssue(it) }

            lastAttemptTimes[baseIssue?.issueId ?: ""] = -1L

            // Any status other than SUCCESS fails the run after replaceIssueRequest has updated or
            // removed the stored request. SUCCESS returns output data and saves the base issue.
            if (request.issueRequestStatus != QueueRequestStatus.SUCCESS.status) {
                replaceIssueRequest(issueUpload)
                return Result.failure()
            }

            replaceIssueRequest(issueUpload)
            val current = currentIssue
            val base = baseIssue
            val outputData = if (current != null && base != null) buildOutputData(request, current, base) else null
            issuesRepository.saveIssueWithLastSeen(baseIssue, true)
            return outputData?.let { Result.success(it) } ?: Result.success()
        }

        // Each branch handles the head entry. ISSUE_UPDATE and ISSUE_COMMENT return through their
        // own handlers, which remove the entry and recurse.
        val pendingOperation = pendingOperations[0]
        var operationResult: Result? = null
        when (pendingOperation.operationType) {
            IssueWorkerOperationType.ISSUE_UPDATE -> {
                val request = issueRequest
                val current = currentIssue
                // With no request or local copy, operationResult stays null and the run ends in
                // failure.
                if (request != null && current != null) {
                    operationResult = performIssueUpdate(current, request)
                }
            }
            IssueWorkerOperationType.ISSUE_COMMENT -> {
                val current = currentIssue
                if (issueRequest != null && current != null) {
                    operationResult = syncIssueCommentsWithBackEnd(current)
                }
            }
            IssueWorkerOperationType.ISSUE_PHOTO_UPLOAD -> {
                val photoRequest = pendingOperation.request as PhotoRequest
                // The upload runs only for a photo that has a file and is not yet SYNCED, and only
                // when a base and a request exist. Otherwise, or when the local copy lacks a
                // project, area or issue id, the photo is marked SYNCED and skipped.
                if (baseIssue != null && issueRequest != null && photoRequest.fileUri != null &&
                    photoRequest.status != SyncStatus.SYNCED.status
                ) {
                    val current = currentIssue
                    if (current != null && current.projectId != null && current.areaId != null &&
                        current.issueId != null
                    ) {
                        if (photoRequest.status == SyncStatus.NON_TRANSIENT_ERROR.status) {
                            handlePhotoError(
                                AconexException(AconexException.Type.IMAGE_SIZE_EXCEEDING_LIMIT),
                                photoRequest
                            )
                        }

                        var error: Exception? = null
                        val response = try {
                            // Project and area come from the local copy, but the issue id comes
                            // from the base, which after a create is the server id.
                            issuesRepository.uploadAttachment(
                                currentIssue?.projectId ?: "",
                                currentIssue?.areaId ?: "",
                                baseIssue?.issueId ?: "",
                                photoRequest.fileUri ?: "",
                                photoRequest.comment,
                                photoRequest.displayedFileName
                            )
                        } catch (e: Exception) {
                            error = e
                            null
                        }

                        if (response != null && response.isSuccessful) {
                            photoRequest.status = SyncStatus.SYNCED.status
                            issueRequest?.issueId?.let { IssueRequest.updatePhotoRequestStatus(it, photoRequest) }
                            if (issueRequest?.issueId != null) {
                                IssueRequest.updatePhotoRequestStatus(issueRequest?.issueId ?: "", photoRequest)
                            }

                            // Server URLs are made absolute through urlProvider. A missing body
                            // gives null fields and a size of 0.
                            val uploadResponse = response.body() as IssueImageUploadResponse?
                            val fullImageUrl = urlProvider.getCompleteUrl(uploadResponse?.attachmentUrl ?: "")
                            val thumbnailUrl = urlProvider.getCompleteUrl(uploadResponse?.thumbnailUrl ?: "")
                            val photoItem = PhotosItem(
                                fullImageUrl,
                                uploadResponse?.attachmentName,
                                uploadResponse?.attachmentSize?.toLong() ?: 0L,
                                uploadResponse?.attachmentComment,
                                uploadResponse?.contentType,
                                thumbnailUrl,
                                uploadResponse?.issueStatus,
                                uploadResponse?.createdOn,
                                uploadResponse?.lastModifiedOn,
                                uploadResponse?.createdBy,
                                attachmentId = uploadResponse?.attachmentId
                            )

                            val base = baseIssue
                            // The item is added only when the base has no equal item. An image
                            // attachment also makes its thumbnail the base's main photo.
                            if (base?.photos?.contains(photoItem) != true) {
                                base?.photos?.add(photoItem)
                            }
                            if (photoItem.isImageAttachment() && base != null) {
                                base.mainPhoto = photoItem.thumbnailImage
                            }
                            // The order is setBaseIssue, then reload, then updateLocalPhoto on the
                            // fresh copy, then persist. The saved local copy ends up with the
                            // server photo data and the base as its original.
                            setBaseIssue(base)
                            reloadCurrentIssue()
                            updateLocalPhoto(photoItem, photoRequest.fileUri ?: "", currentIssue)
                            val savedIssue = baseIssue
                            persistIssue(savedIssue)
                            setBaseIssue(savedIssue)
                            removeFirstOperation()
                            return processNextOperation()
                        }

                        // A failed upload is recorded through handlePhotoError and the queue moves
                        // on, so a photo failure does not return retry from here.
                        handlePhotoError(error, photoRequest)
                        removeFirstOperation()
                        return processNextOperation()
                    }
                }

                photoRequest.status = SyncStatus.SYNCED.status
                if (issueRequest?.issueId != null) {
                    IssueRequest.updatePhotoRequestStatus(issueRequest?.issueId ?: "", photoRequest)
                }
                removeFirstOperation()
                return processNextOperation()
            }
            IssueWorkerOperationType.ISSUE_PHOTO_UPDATE -> {
                // Photo updates send photoRequest.details with the file. Unlike uploads, they do
                // not add to the base's photo list and only update the matching local photo.
                val photoRequest = pendingOperation.request as PhotoRequest
                if (baseIssue != null && issueRequest != null && photoRequest.fileUri != null &&
                    photoRequest.status != SyncStatus.SYNCED.status
                ) {
                    val base = baseIssue
                    if (base != null && base.projectId != null && base.areaId != null && base.issueId != null) {
                        var error: Exception? = null
                        val response = try {
                            val details = photoRequest.details
                            if (details != null) {
                                issuesRepository.uploadIssueImage(details, photoRequest.fileUri ?: "")
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            error = e
                            null
                        }

                        if (response != null && response.isSuccessful) {
                            photoRequest.status = SyncStatus.SYNCED.status
                            if (issueRequest?.issueId != null) {
                                IssueRequest.updatePhotoRequestStatus(issueRequest?.issueId ?: "", photoRequest)
                            }

                            val uploadResponse = response.body() as IssueImageUploadResponse?
                            val fullImageUrl = urlProvider.getCompleteUrl(uploadResponse?.attachmentUrl ?: "")
                            val thumbnailUrl = urlProvider.getCompleteUrl(uploadResponse?.thumbnailUrl ?: "")
                            val photoItem = PhotosItem(
                                fullImageUrl,
                                uploadResponse?.attachmentName,
                                uploadResponse?.attachmentSize?.toLong(),
                                uploadResponse?.attachmentComment,
                                uploadResponse?.contentType,
                                thumbnailUrl,
                                uploadResponse?.issueStatus,
                                uploadResponse?.createdOn,
                                uploadResponse?.lastModifiedOn,
                                uploadResponse?.createdBy,
                                attachmentId = uploadResponse?.attachmentId
                            )
                            reloadCurrentIssue()
                            updateLocalPhoto(photoItem, photoRequest.fileUri ?: "", currentIssue)
                        } else {
                            // For example, with null details no call is made and error stays null.
                            // An IllegalStateException is built instead, and the status mapping
                            // turns it into NON_TRANSIENT_ERROR.
                            val exception: Exception = error ?: response?.let { HttpException(it) }
                                ?: IllegalStateException("Photo details are missing")
                            // Only a direct SocketTimeoutException is checked here. While the
                            // device is connected, it counts as SYNCED.
                            val syncStatus = if (exception is SocketTimeoutException) {
                                if (networkChecker.isConnected()) SyncStatus.SYNCED else exception.toSyncStatus()
                            } else {
                                exception.toSyncStatus()
                            }
                            photoRequest.status = syncStatus.status
                            issueRequest?.issueId?.let { IssueRequest.updatePhotoRequestStatus(it, photoRequest) }
                            issueRequest?.let { handleRequestError(it, exception) }
                        }
                    }
                }
                // The entry is removed whether the update succeeded, failed or was skipped.
                removeFirstOperation()
                return processNextOperation()
            }
            // Creation runs only from doWork, which removes its entry after a successful or
            // skipped create. An ISSUE_CREATION entry at the head here ends the run in failure.
            IssueWorkerOperationType.ISSUE_CREATION -> return Result.failure()
        }
        // WorkManager treats a missing result as a failure
        return operationResult ?: Result.failure()
    }

    /**
     * Kinds of work queued for one issue request.
     */
    enum class IssueWorkerOperationType {
        ISSUE_CREATION,
        ISSUE_UPDATE,
        ISSUE_PHOTO_UPLOAD,
        ISSUE_PHOTO_UPDATE,
        ISSUE_COMMENT
    }

    /**
     * Represents pending operations
     * to be done for removal and processing
     */
    class PendingOperation(
        val operationType: IssueWorkerOperationType,
        val request: IRequest?
    )

    /**
     * This is shared by all worker instances in the process. It maps a request or issue id to the
     * last attempt time in milliseconds, or to -1 once a run has finished.
     */
    companion object {
        @JvmField
        val lastAttemptTimes = hashMapOf<String, Long>()
    }
}
