/*
 * Uploads one photo of an issue and records the outcome on both the queued request and the stored
 * issue. The photo is chosen by matching the photo_uri input against the file URIs in the issue's
 * queued request. doWork loads the stored issue, a second copy parsed from the JSON it keeps, and
 * the request. A successful upload marks the photo request synced, then updateIssuePhoto rewrites
 * the matching local photo with the server details, and saveIssue stores the parsed copy back.
 * handleFailure chooses between a retry and a permanent error status. A missing component or an
 * unauthenticated user both lead to a retry.
 */
package com.oracle.aconex.queue.aconexqueue.workers.issue

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.issues.issuesmodel.IssueImageUploadResponse
import com.oracle.aconex.data.issues.issuesmodel.PhotosItem
import com.oracle.aconex.data.utils.AconexException
import com.oracle.aconex.data.utils.AuthUtils
import com.oracle.aconex.data.utils.UrlProvider
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.data.utils.queue.PhotoRequest
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.utils.AppUtils
import app.di17.ComponentBuilder
import app.issues.query.IssuesRepository
import java.net.SocketTimeoutException

/**
 * Worker that uploads one queued photo of an issue and stores the result on the issue
 */
internal class IssuePhotoUploadWorker constructor(val context: Context, parameters: WorkerParameters) : Worker(context.applicationContext, parameters) {

    lateinit var issuesRepository: IssuesRepository
    private lateinit var urlProvider: UrlProvider
    /**
     * Starts empty, so a missing issue_id input means the lookups run with an empty id.
     */
    private var issueId = ""
    private var photoUri: String? = null
    private var issue: Issue? = null
    /**
     * Parsed from the stored issue's JSON; its issueId is the one sent with the upload.
     */
    private var originalIssue: Issue? = null
    private var issueRequest: IssueRequest? = null

    override fun doWork(): Result {
        val app = context.applicationContext as AconexApplication
        var injectionSuccess = false
        app.applicationComponentOrNull?.let { applicationComponent ->
            val appComponent = ComponentBuilder().dependencies(applicationComponent).build().dependencies
            issuesRepository = appComponent.issuesRepository
            urlProvider = appComponent.urlProvider
            injectionSuccess = true
        }
        if (!injectionSuccess) return Result.retry()

        if (AuthUtils.getUserAuthInfo().isAuthenticated) {
            issueId = inputData.getString("issue_id") ?: ""
            // Ids containing a dash go through nameToUuid before any lookup, so the database is
            // queried with the converted form.
            if (issueId.contains("-")) {
                issueId = AppUtils.DeviceInfo.nameToUuid(issueId)!!
            }
            issue = issuesRepository.getIssueFromDb(issueId)
            // Gson returns null for a null JSON string, so a missing issue leaves originalIssue
            // null and skips the upload branch below.
            originalIssue = GsonParser.instance.gson.fromJson(issue?.originalIssueAsJson, Issue::class.java)
            issueRequest = issuesRepository.getIssueRequest(issueId)
            photoUri = inputData.getString("photo_uri")
            // Only the first request whose fileUri equals the input URI is handled; with no match
            // the work succeeds and passes the input through.
            val photoRequest = issueRequest?.photoList?.firstOrNull { it.fileUri == photoUri }
            if (photoRequest != null) {
                val currentIssueRequest = issueRequest
                // A null status counts as not yet synced, so such a photo is uploaded too.
                if (originalIssue != null && currentIssueRequest != null && photoRequest.fileUri != null &&
                        (photoRequest.status == null || photoRequest.status != SyncStatus.SYNCED.status)) {
                    try {
                        val photoResponse = issuesRepository.uploadAttachment(issue?.projectId
                                ?: "", issue?.areaId ?: "",
                                originalIssue?.issueId ?: "",
                                photoRequest.fileUri ?: "",
                                photoRequest.comment,
                                photoRequest.displayedFileName)
                        // A body of another type throws here; the catch below turns that into a
                        // non-transient error.
                        val photoDetail = photoResponse.body() as IssueImageUploadResponse?

                        return if (photoResponse.isSuccessful && photoDetail != null) {

                            // The status is written to the queued request before the issue itself
                            // is changed.
                            photoRequest.status = SyncStatus.SYNCED.status
                            if (currentIssueRequest.issueId != null) {
                                IssueRequest.updatePhotoRequestStatus(currentIssueRequest.issueId!!, photoRequest)
                            }
                            // Server URLs are completed by the url provider; a missing URL is
                            // passed in as an empty string.
                            val photosItem = PhotosItem(urlProvider.getCompleteUrl(photoDetail.attachmentUrl
                                    ?: ""),
                                    photoDetail.attachmentName,
                                    photoDetail.attachmentSize?.toLong(),
                                    photoDetail.attachmentComment,
                                    photoDetail.contentType,
                                    urlProvider.getCompleteUrl(photoDetail.thumbnailUrl
                                            ?: ""),
                                    photoDetail.issueStatus,
                                    photoDetail.createdOn,
                                    photoDetail.lastModifiedOn,
                                    photoDetail.createdBy,
                                    attachmentId = photoDetail.attachmentId)
                            // Only image attachments replace the parsed copy's main photo with the
                            // new thumbnail.
                            if (photosItem.isImageAttachment()) {
                                originalIssue?.mainPhoto = photosItem.thumbnailImage
                            }
                            // updateIssuePhoto saves the photo change first, and saveIssue then
                            // reloads that saved issue before adding the parsed copy, so both
                            // changes are kept.
                            updateIssuePhoto(photosItem, photoRequest.fileUri)
                            saveIssue()
                            Result.success(inputData)
                        } else {
                            // A failed response or an empty body reaches handleFailure with a
                            // plain exception, which always takes the non-transient branch.
                            handleFailure(Exception(""), photoRequest, currentIssueRequest)
                        }

                    } catch (throwable: Throwable) {
                        return handleFailure(throwable, photoRequest, currentIssueRequest)
                    }
                }
                // Nothing to upload: the photo is treated as synced
                photoRequest.status = SyncStatus.SYNCED.status
                // Reached when the photo is already synced or when the issue, request or file URI
                // is missing; unlike the other success paths, this one returns no output data.
                if (currentIssueRequest != null && currentIssueRequest.issueId != null) {
                    IssueRequest.updatePhotoRequestStatus(currentIssueRequest.issueId!!, photoRequest)
                }
                return Result.success()
            } else {
                return Result.success(inputData)
            }

        }
        return Result.retry()
    }

    private fun handleFailure(throwable: Throwable, photoRequest: PhotoRequest, issueRequest: IssueRequest): Result {
        val retryResult: Result
        // Because && binds tighter than ||, this matches a timeout wrapped in AconexException or a
        // bare timeout. Only these are retried; anything else marks the photo as a permanent error
        // and ends the work as a success.
        if (throwable is AconexException && throwable.originalException is SocketTimeoutException || throwable is SocketTimeoutException) {
            retryResult = Result.retry()
            photoRequest.status = SyncStatus.AWAITING_SYNC.status
        } else {
            retryResult = Result.success(inputData)
            photoRequest.status = SyncStatus.NON_TRANSIENT_ERROR.status
        }
        // The status is written back only when the request carries an issue id.
        if (issueRequest.issueId != null) {
            IssueRequest.updatePhotoRequestStatus(issueRequest.issueId!!, photoRequest)
        }
        return retryResult
    }

    private fun saveIssue() {
        // Reloading keeps the photo changes that updateIssuePhoto has just saved when the JSON
        // copy is replaced.
        this.issue = issuesRepository.getIssueFromDb(issueId)
        if (originalIssue != null) {
            this.issue?.originalIssueAsJson = GsonParser.instance.gson.toJson(originalIssue)
        }
        issuesRepository.saveIssueWithLastSeen(issue, true)
    }

    private fun updateIssuePhoto(photo: PhotosItem, absolutePath: String?) {
        this.issue = issuesRepository.getIssueFromDb(issueId)
        // The local photo is matched by its device path, which equals the uploaded request's file
        // URI.
        val existingPhotoIndex = issue?.photos?.firstOrNull { it.absolutePath == absolutePath }
        existingPhotoIndex?.apply {
            attachmentId = photo.attachmentId
            capturedAt = photo.capturedAt
            syncStatus = SyncStatus.SYNCED.status
            user = photo.user
            issueStatus = photo.issueStatus
            fullImage = photo.fullImage
            thumbnailImage = photo.thumbnailImage
            // Clearing the path means a later run with the same file URI no longer matches this
            // photo.
            this.absolutePath = null
            type = photo.type
            comment = photo.comment
            size = photo.size
            name = photo.name
        }
        // The issue is saved even when no local photo matched.
        issuesRepository.saveIssueWithLastSeen(issue, true)
    }
}
