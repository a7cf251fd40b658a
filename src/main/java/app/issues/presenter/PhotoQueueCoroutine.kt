/*
 * Queues photos taken for an issue. When a pin request can be built for the linked checklist id,
 * the original and current issue are marked as awaiting sync and the pin request is queued.
 * Otherwise the request is rewritten as an issue-module update against the issue id found in
 * StringCache, and it is queued only if that cache entry exists.
 */
package app.issues.presenter

import app.common.StringCache
import app.issues2.IssueListOrigin
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.data.utils.queue.PinRequest
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ParentChildMap

internal suspend fun IssueDetailPresenter.addPhotoRequestToQueue(issue: Issue,
                                                                 queueRequest: IssueRequest, view: IssueListOrigin?, photos: List<String>) {
   val projectId = issue.projectId
    val issueId = issue.issueId

    // The lookup runs on the IO dispatcher, and an issue with no linked checklist yields an empty
    // id.
    val id = withContext(Dispatchers.IO) { ParentChildMap.getAssociatedChecklistId(projectId, issueId) } ?: ""
    val pinRequest = PinRequest.addPhotoRequest(id, queueRequest.photoList)


    if (pinRequest != null) {

        // storeOriginalJson is called before the original's JSON is read and copied onto the
        // current issue.
        originalIssue?.let {
            storeOriginalJson()

            // Both issues get the AWAITING_SYNC ordinal, and onIssueUpdated then passes the
            // current issue on.
            it.syncStatus = SyncStatus.AWAITING_SYNC.ordinal
            onlineRepository.setIssueFlag(it, true)

            val current = getIssue()
            current?.originalIssueAsJson = it.originalIssueAsJson
            current?.syncStatus = SyncStatus.AWAITING_SYNC.ordinal
            onIssueUpdated(current)
        }

        (resolveContext()?.applicationContext as? AconexApplication)
            ?.applicationComponent
            ?.uploadQueueManager()
            ?.addRequest(pinRequest)
    } else {

        // With no cached entry for this issue id, nothing is queued.
        val actualIssueId = StringCache.cache[issueId]

        actualIssueId?.let {


            queueRequest.requestType = IssueRequest.IssueRequestType.UPDATE_ISSUE_ISSUE_MODULE.type
            queueRequest.issueId = it


            // Every photo is pointed at the cached issue id so that it matches the request's
            // issueId.
            for (photo in queueRequest.photoList ?: emptyList()) {
                photo.issueId = it
            }

            // The pin id falls back to the raw checklist id when the cache has no entry for it.
            val actualPinId = StringCache.cache[id] ?: id
            updatePinPhotos(actualPinId, photos)


            (resolveContext()?.applicationContext as? AconexApplication)
                ?.applicationComponent
                ?.uploadQueueManager()
                ?.addRequest(queueRequest)
        }
    }
}
