/*
 * Finishes a queued issue after its create request: it loads the issue id and IssueRequest from
 * the work input or the repository, and decides whether the issue and its photos are fully synced.
 * When nothing is pending, it finalizes the stored issue: area path, sync status, listings and
 * main photo. It also deletes the queued photo records. Whether or not anything is pending, it
 * then replaces the stored issue rows with the result in Realm and removes the request. The output
 * carries the issue id, a response source and the request as JSON.
 */
package com.oracle.aconex.queue.aconexqueue.workers.issue

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import account.model.Area
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.issues.issuesmodel.IssueListingSource
import com.oracle.aconex.data.issues.issuesmodel.IssueListings
import com.oracle.aconex.data.utils.AuthUtils
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.data.utils.queue.DeletablePhoto
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.data.utils.queue.PhotoRequest
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.utils.IdUtils
import app.di17.ComponentBuilder
import io.realm.Realm
import io.realm.RealmList
import app.issues.query.IssuesRepository
import app.pin.queue.ResponseSource
import java.util.Date

/**
 * Gets its repository from a component built on each run, so every doWork call rebuilds it before
 * any other step.
 */
class IssueCleanupWorker(private val context: Context, parameters: WorkerParameters) :
    Worker(context.applicationContext, parameters) {

    /**
     * Assigned at the start of doWork; reading it through getIssuesRepository before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var issuesRepository: IssuesRepository

    override fun doWork(): Result {
        // A missing application component is treated as temporary and the work is retried instead
        // of failed.
        val appComponent = (context.applicationContext as AconexApplication).applicationComponentOrNull
            ?: return Result.retry()

        issuesRepository = ComponentBuilder()
            .dependencies(appComponent)
            .build()
            .dependencies.issuesRepository()

        val sharedEncryptedPreferences = AuthUtils.getUserAuthInfo()
        // Unauthenticated runs are retried rather than failed, so the queued request is kept until
        // a user is signed in.
        if (!sharedEncryptedPreferences.isAuthenticated) {
            return Result.retry()
        }
        val data = inputData
        var issueId = data.getString("issue_id") ?: ""
        // Ids containing a dash are converted before any lookup, so both the request and the issue
        // are read under the converted id.
        if (issueId.contains("-")) {
            issueId = IdUtils.nameToUuid(issueId)
        }
        // The stored request wins; the JSON from the input is parsed only when none is stored, and
        // a null parse result fails the work.
        var issueRequest = getIssuesRepository().getIssueRequest(issueId)
        val issueRequestAsJson = data.getString("issue_request")
        if (issueRequest == null) {
            issueRequest = GsonParser.getInstance().gson.fromJson(
                issueRequestAsJson, IssueRequest::class.java
            ) ?: return Result.failure()
        }
        val isFromIssueCreateWorker = data.getBoolean("IssueCreateWorker", false)
        var localIssue = getIssuesRepository().getIssueFromDb(issueId)
        // After a create, the issue is rebuilt from the server JSON kept in originalIssueAsJson,
        // and the local evsaria id, photos and main photo are carried over. If that JSON is
        // absent, Gson returns null and the local issue is used as is.
        if (isFromIssueCreateWorker) {
            val dbIssue = getIssuesRepository().getIssueFromDb(issueId)
            val originalJson = dbIssue?.originalIssueAsJson
            val newIssue = GsonParser.getInstance().gson.fromJson(originalJson, Issue::class.java) ?: localIssue
            newIssue?.evsariaId = localIssue?.evsariaId
            newIssue?.photos = localIssue?.photos
            newIssue?.mainPhoto = localIssue?.mainPhoto
            localIssue = newIssue
        }

        // With no stored issue (and none rebuilt from JSON) there is nothing to finalize, so the
        // work fails.
        val issueFromDb = localIssue ?: return Result.failure()
        val photoRequests = issueRequest.photoList
        var isPending = true

        // The issue stays pending unless its API call is synced, every photo request is synced and
        // no comment has a non-transient error. Example: API synced, two photos synced, one
        // comment with NON_TRANSIENT_ERROR leaves isPending true.
        if (issueRequest.issueAPIStatus == SyncStatus.SYNCED.status) {
            var isPhotoPending = false
            // Comment errors are only counted inside this photo loop, so with a null or empty
            // photo list they do not keep the issue pending.
            photoRequests?.forEach { photoRequest ->
                if (photoRequest.status != SyncStatus.SYNCED.status) {
                    isPhotoPending = true
                }
                // Comments that failed permanently also keep the issue pending
                var nonTransientErrorCount = 0
                issueFromDb.comments?.conversations?.forEach { conversation ->
                    conversation.comments?.forEach { comment ->
                        if (comment.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status) {
                            nonTransientErrorCount++
                        }
                    }
                }
                if (nonTransientErrorCount != 0) {
                    isPhotoPending = true
                }
            }
            isPending = isPhotoPending
        }

        if (!isPending) {
            try {
                val area = Area(issueFromDb.areaId, issueFromDb.areaName, 12)
                issueFromDb.path =
                    getIssuesRepository().getAreaPathString(area, issueFromDb.projectId ?: "")
                issueFromDb.photos = issueFromDb.photos
                issueFromDb.syncStatus = SyncStatus.SYNCED.status
                // Queued photo rows are removed only once the issue is fully synced; a pending
                // issue keeps them.
                deletePhotos(issueRequest.photoList)
                issueFromDb.evsariaId = issueFromDb.evsariaId
                issueFromDb.issueListingSource?.let {
                    issueFromDb.issueListingSource =
                        IssueListingSource(it.recordId, it.recordType, it.title, it.number, it.count)
                }
                // Listings are reduced to a copy of the first one. Three stored listings become
                // one, and none become an empty list.
                val issueListings = RealmList<IssueListings>()
                issueFromDb.issueListings?.firstOrNull()?.let {
                    issueListings.add(IssueListings(it.recordId, it.recordType, it.title, it.number, it.count))
                }
                issueFromDb.issueListings = issueListings
                // The newest image attachment by updatedAt gives the main photo, and a null
                // updatedAt counts as now. Example: photos updated yesterday and with null pick
                // the null one. With no image attachment, mainPhoto is left unchanged.
                var thumbnailUrl = issueFromDb.photos?.filter { it.isImageAttachment() }
                    ?.maxByOrNull { it.updatedAt ?: Date() }?.thumbnailImage
                thumbnailUrl?.let { issueFromDb.mainPhoto = it }
                val issueRequestType = IssueRequest.IssueRequestType.from(issueRequest.requestType)
                issueRequestType?.isCreateIssueRequest()
                getIssuesRepository().saveIssueWithLastSeen(issueFromDb, true)
            } catch (e: Exception) {
                // Any failure while finalizing retries the whole work before the stored rows are
                // touched.
                return Result.retry()
            }
        }

        val processedIssueId = issueFromDb.issueId
        // Every stored row with this issue id and evsaria id is deleted before issueFromDb is
        // inserted below.
        if (processedIssueId != null) {
            getIssuesRepository()
            val evsariaId = issueFromDb.evsariaId
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction { transactionRealm ->
                    transactionRealm.where(Issue::class.java)
                        .equalTo("evsariaId", evsariaId)
                        .equalTo("issueId", processedIssueId)
                        .findAll()
                        .deleteAllFromRealm()
                }
            } finally {
                realm.refreshAndClose()
            }
        }

        getIssuesRepository()
        // Runs for pending issues too, so the rows deleted above are always replaced by
        // issueFromDb.
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { transactionRealm ->
                transactionRealm.insertOrUpdate(issueFromDb)
            }
        } finally {
            realm.refreshAndClose()
        }

        // The request is removed and the work succeeds even when the issue is still pending.
        IssueRequest.removeIssueFromTheDb(issueRequest)
        val outputData = Data.Builder()
        issueRequest.oldIssueId = issueRequest.oldIssueId
        outputData.putString("issue_id", issueFromDb.issueId)
        outputData.putInt("issue_response_source", ResponseSource.ON_ITEM_PROCESSED.responseSource)
        outputData.putString("issue_request", GsonParser.getInstance().gson.toJson(issueRequest))
        return Result.success(outputData.build())
    }

    private fun getIssuesRepository(): IssuesRepository {
        return issuesRepository
    }

    /**
     * Deletes every DeletablePhoto whose photoPath matches a request's fileUri, all in one
     * transaction; a null list does nothing.
     */
    private fun deletePhotos(photoRequestList: List<PhotoRequest>?) {
        photoRequestList?.let {
            val photoUrls = photoRequestList.map { photo -> DeletablePhoto(photo.fileUri) }
            val realm = Realm.getDefaultInstance()
            try {
                realm.use {
                    it.executeTransaction { transactionRealm ->
                        photoUrls.forEach { deletablePhoto ->
                            transactionRealm.where(DeletablePhoto::class.java)
                                .equalTo("photoPath", deletablePhoto.photoPath)
                                .findAll().deleteAllFromRealm()
                        }
                    }
                }
            } finally {
                // use has already closed the instance on its normal path, so refreshAndClose is
                // only called when it is still open.
                if (!realm.isClosed) {
                    realm.refreshAndClose()
                }
            }
        }
    }
}
