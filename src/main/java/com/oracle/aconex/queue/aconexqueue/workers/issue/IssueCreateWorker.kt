/*
 * Sends a locally created issue to the server. The id is taken from a work tag, and the request
 * goes to a plain or an evsaria create endpoint depending on whether the issue has an evsaria id.
 * On success it marks the IssueRequest synced and stores the server issue as JSON in the local
 * issue's originalIssueAsJson. It also records the local/server id mapping and returns the
 * IssueCreateWorker flag that IssueCleanupWorker checks. On failure, IssueWorkerHelper classifies
 * the exception into retry, failure with error data, or success. The local issue's status and
 * message are written back through loadIssue and updateSyncStatus.
 */
package com.oracle.aconex.queue.aconexqueue.workers.issue

import android.content.Context
import android.text.TextUtils
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.utils.AconexException
import com.oracle.aconex.data.utils.AuthUtils
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.data.utils.queue.SyncStatus
import app.di17.ComponentBuilder
import helpers.IssueWorkerHelper
import retrofit2.HttpException
import retrofit2.Response
import io.realm.Realm
import app.issues.query.IssuesRepository
import app.issues.mapping.IssueMapper
import app.pin.queue.ResponseSource

/**
 * Holds per-run state in fields, so loadIssue and updateSyncStatus depend on doWork having set
 * issueId and the repository first.
 */
class IssueCreateWorker(
    private val context: Context,
    workerParameters: WorkerParameters
) : Worker(context.applicationContext, workerParameters) {

    /**
     * Set only after a successful create; updateSyncStatus copies it into originalIssueAsJson
     * whenever it is non-null.
     */
    private var serverIssue: Issue? = null
    /**
     * Detached copy reloaded by loadIssue and saved back; distinct from the local val of the same
     * name in doWork.
     */
    private var localIssue: Issue? = null
    private lateinit var issueWorkerHelper: IssueWorkerHelper
    private lateinit var issuesRepository: IssuesRepository
    private lateinit var issueId: String

    override fun doWork(): Result {
        // Same retry rules as the cleanup worker: a missing component or an unauthenticated user
        // retries the work.
        val appComponent = (context.applicationContext as AconexApplication).applicationComponentOrNull
            ?: return Result.retry()
        issuesRepository = ComponentBuilder()
            .dependencies(appComponent)
            .build()
            .dependencies.issuesRepository()
        issueWorkerHelper = IssueWorkerHelper()

        val sharedEncryptedPreferences = AuthUtils.getUserAuthInfo()
        if (!sharedEncryptedPreferences.isAuthenticated) {
            return Result.retry()
        }

        // The issue id travels in a work tag carrying this prefix
        issueId = issueWorkerHelper.extractIdFromTag(
            tags.find { it.contains("ISSUE_PRE_CREATE_") } ?: "",
            "ISSUE_PRE_CREATE_"
        )

        // These locals shadow the fields, which is why field writes below use
        // this@IssueCreateWorker.
        val localIssue = getIssuesRepository().getIssueFromDb(issueId)
        val localIssueRequest = getIssuesRepository().getIssueRequest(issueId)
        // If either record is missing or the request is already synced, no network call is made
        // and the code falls through to the result built below.
        if (localIssue != null && localIssueRequest != null) {
            if (localIssueRequest.issueAPIStatus != SyncStatus.SYNCED.status) {
                var generalException: Exception? = null

                // Without a evsaria id the issue is created under its area. With one, it is
                // mapped to the domain model and back and sent as a evsaria issue. Exceptions
                // are kept for the classification below instead of being thrown.
                val issueNetworkResponse: Response<*>? =
                    if (TextUtils.isEmpty(localIssue.evsariaId)) {
                        try {
                            getIssuesRepository().createIssue(
                                localIssue.projectId ?: "", localIssue.areaId ?: "", localIssue
                            )
                        } catch (e: Exception) {
                            generalException = e
                            null
                        }
                    } else {
                        try {
                            getIssuesRepository().createEvsariaIssue(
                                localIssue.projectId ?: "",
                                IssueMapper.toIssueDTO(IssueMapper.toDomainIssue(localIssue))
                            )
                        } catch (e: Exception) {
                            generalException = e
                            null
                        }
                    }

                // A response counts as created only when it is non-null and successful; a thrown
                // exception leaves it null and goes to the else branch.
                return if (issueNetworkResponse != null && issueNetworkResponse.isSuccessful()) {
                    val createdIssue = issueNetworkResponse.body() as Issue?
                    localIssueRequest.issueAPIStatus = SyncStatus.SYNCED.status
                    // Both the in-memory request and the stored request status are set to synced.
                    localIssueRequest.issueId?.let {
                        IssueRequest.updateIssueAPIRequestStatus(
                            it, SyncStatus.SYNCED.status
                        )
                    }
                    this@IssueCreateWorker.serverIssue = createdIssue
                    createdIssue!!.mainPhoto = localIssue.mainPhoto
                    createdIssue.evsariaId = localIssue.evsariaId
                    // A fresh detached copy is loaded so the server JSON can be attached and saved
                    // without touching the shadowing local.
                    this@IssueCreateWorker.localIssue = loadIssue()
                    serverIssue?.let {
                        this@IssueCreateWorker.localIssue?.originalIssueAsJson =
                            GsonParser.getInstance().gson.toJson(
                                it
                            )
                    }
                    this@IssueCreateWorker.localIssue?.issueNumber
                    getIssuesRepository().saveIssueWithLastSeen(
                        this@IssueCreateWorker.localIssue,
                        true
                    )
                    // issueCache maps the local id to the server id, and issueIdMapping maps it
                    // back.
                    IssuesRepository.issueCache[localIssue.issueId.orEmpty()] = createdIssue.issueId.orEmpty()
                    IssuesRepository.issueIdMapping[createdIssue.issueId.orEmpty()] = localIssue.issueId.orEmpty()
                    this@IssueCreateWorker.serverIssue?.evsariaId = localIssue.evsariaId
                    // The flag tells IssueCleanupWorker to rebuild the issue from
                    // originalIssueAsJson.
                    val data = Data.Builder().putBoolean("IssueCreateWorker", true).build()
                    Result.success(data)
                } else {
                    // With no caught exception, the unsuccessful response is wrapped in an
                    // HttpException so one classifier handles both cases.
                    val castedException: Exception = generalException ?: HttpException(
                        issueNetworkResponse
                    )
                    // AWAITING_SYNC retries and SYNCED succeeds. NON_TRANSIENT_ERROR records the
                    // error on the issue and fails with result data, or fails with only the flag
                    // if recording it throws.
                    when (issueWorkerHelper.syncStatusFor(castedException)) {
                        SyncStatus.AWAITING_SYNC -> Result.retry()
                        SyncStatus.NON_TRANSIENT_ERROR -> {
                            try {
                                val outputData = handleCreateError(
                                    issueRequest = localIssueRequest,
                                    exception = castedException,
                                    issue = localIssue
                                )
                                Result.failure(outputData)
                            } catch (e: Exception) {
                                e.stackTrace.toString()
                                val errorData = Data.Builder().putBoolean("IssueCreateWorker", true).build()
                                Result.failure(errorData)
                            }
                        }
                        SyncStatus.SYNCED -> Result.success(
                            Data.Builder().putBoolean("IssueCreateWorker", true).build()
                        )
                    }
                }
            }
        }
        val updatedIssue = getIssuesRepository().getIssueFromDb(issueId)

        // Returns full result data only when the request, the local issue and a reread issue all
        // exist; otherwise just the flag.
        val resultData = localIssueRequest?.let { request ->
            localIssue?.let { pendingIssue ->
                updatedIssue?.let { issue ->
                    buildResultData(request, pendingIssue, issue)
                }
            }
        }

        return Result.success(resultData ?: Data.Builder().putBoolean("IssueCreateWorker", true).build())
    }

    /**
     * Reads by the current issueId and returns an unmanaged copy from copyFromRealm, so the result
     * stays usable after the instance is closed; returns null when no row matches.
     */
    fun loadIssue(): Issue? {
        val issueId = issueId
        getIssuesRepository()
        val realm = Realm.getDefaultInstance()
        var realmObject: Issue? = null
        try {
            realm.executeTransaction { transactionRealm ->
                realmObject = transactionRealm.where(Issue::class.java).equalTo("issueId", issueId).findFirst()
                    ?.let { realm.copyFromRealm(it) }
            }
            return realmObject
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Reloads the issue, sets the status, and replaces the error message only when one is given.
     * It also attaches the server JSON if a create succeeded, then saves.
     */
    fun updateSyncStatus(syncStatus: SyncStatus, errorMessage: String?) {
        localIssue = loadIssue()
        localIssue?.syncStatus = syncStatus.status
        errorMessage?.let {
            this@IssueCreateWorker.localIssue?.errorMessage = errorMessage
        }
        serverIssue?.let {
            this@IssueCreateWorker.localIssue?.originalIssueAsJson =
                GsonParser.getInstance().gson.toJson(it)
        }
        getIssuesRepository().saveIssueWithLastSeen(localIssue, true)
    }

    private fun getIssuesRepository(): IssuesRepository {
        return issuesRepository
    }

    /**
     * Uses the same keys IssueCleanupWorker reads from its input, plus the flag; the request is
     * stored with oldIssueId set to the pending issue's id.
     */
    private fun buildResultData(
        request: IssueRequest,
        pendingIssue: Issue,
        issue: Issue
    ): Data {
        request.oldIssueId = pendingIssue.issueId
        val outputData = Data.Builder()
        outputData.putBoolean("IssueCreateWorker", true)
        outputData.putString("issue_id", issue.issueId)
        outputData.putInt("issue_response_source", ResponseSource.ON_ITEM_PROCESSED.responseSource)
        outputData.putString("issue_request", GsonParser.getInstance().gson.toJson(request))
        return outputData.build()
    }

    private fun handleCreateError(
        issueRequest: IssueRequest,
        exception: Throwable,
        issue: Issue
    ): Data {
        // The request status comes straight from the classifier, while the issue status chosen
        // below can differ from it.
        issueRequest.issueAPIStatus = issueWorkerHelper.syncStatusFor(exception).status
        SyncStatus.from(issue.syncStatus)
        // A wrapping AconexException is unwrapped to its original exception so the match below
        // sees the underlying type.
        val base = (exception as? AconexException)?.originalException ?: exception

        // AconexException and HttpException both give NON_TRANSIENT_ERROR, any other type gives
        // AWAITING_SYNC. An HttpException with no error body falls back to the request URL as the
        // message, and other types fall back to the exception message.
        val (syncStatus, errorMessage) = when (base) {
            is AconexException -> Pair(
                SyncStatus.NON_TRANSIENT_ERROR,
                base.errorBody?.errorMessage
            )
            is HttpException -> Pair(
                SyncStatus.NON_TRANSIENT_ERROR,
                (exception as? AconexException)?.errorBody?.errorMessage
                    ?: AconexException.fromThrowable(base).errorBody.let { errorBody ->
                        if (errorBody != null) errorBody.errorMessage
                        else base.response()?.let { it.raw().request.url.toString() }
                    }
            )
            else -> Pair(
                SyncStatus.AWAITING_SYNC,
                (exception as? AconexException)?.errorBody?.errorMessage
                    ?: AconexException.fromThrowable(base).errorBody.let { errorBody ->
                        if (errorBody != null) errorBody.errorMessage else base.message
                    }
            )
        }

        updateSyncStatus(syncStatus, errorMessage)
            ?: updateSyncStatus(SyncStatus.AWAITING_SYNC, null)
        // The issue is reloaded and saved again with the same message and status; here a null
        // message is written as null.
        localIssue = loadIssue()
        localIssue?.errorMessage = errorMessage
        localIssue?.syncStatus = syncStatus.status

        getIssuesRepository().saveIssueWithLastSeen(localIssue, true)
        // The same issue is passed as both pending and updated issue, so oldIssueId and issue_id
        // are equal.
        return buildResultData(issueRequest, issue, issue)
    }
}
