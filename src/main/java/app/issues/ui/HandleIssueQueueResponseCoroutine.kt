/*
 * Finishes an issue upload by reloading the issue and updating the stored list. If the load fails,
 * the upload event is emitted with `cancelled` set to false. Otherwise the current list is chosen
 * by `filterChanged` and `retainFilter`, the returned issue is merged in, and the result is
 * written back. `cancelled` is then set and the upload is emitted with the cache map.
 */
package app.issues.ui

import app.pin.queue.IssueUpload
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.domain.issues.issuesmodel.Issue

suspend fun IssueSyncHelper.handleIssueQueueResponseCoroutine(issueDto: IssueUpload) {
    // Null when the upload has no issue or no `issueId`, which the next check treats the same as a
    // failed load.
    val response = issueDto.issue?.issueId?.let { loadIssue(it) }
    if (response == null || !response.isSuccess) {
        issueDto.cancelled = false
        eventFlow.emit(issueDto to keyValueCache.asEventMap())
        return
    }

    val returnedIssues = response.getOrNull()
    val currentIssues: List<Issue>? = if (filterChanged) {
        activeIssueTask().getAllIssues()
    } else if (retainFilter) {
        activeIssueTask().getOpenIssues()
    } else {
        activeIssueTask().getIssues()
    }
    var issues = currentIssues?.toMutableSet()
    if (!filterChanged) {
        val updatedIssue = returnedIssues?.firstOrNull()
        if (updatedIssue != null) {
            // Removes entries under either the returned id or the request's `oldIssueId`, so one
            // copy of the updated issue remains.
            issues?.removeAll { it.issueId == updatedIssue.issueId || it.issueId == issueDto.request?.oldIssueId }
            issues?.add(updatedIssue)
        } else {
            val oldId = issueDto.request?.oldIssueId ?: issueDto.issue?.issueId
            issues?.removeAll { it.issueId == oldId }
        }
    } else {
        // When the filter has changed, the loaded list is dropped and the open issues are written
        // back instead.
        issues = activeIssueTask().getOpenIssues().toMutableSet()
    }
    if (filterChanged) {
        activeIssueTask().updateAll(issues)
    } else if (retainFilter) {
        activeIssueTask().deleteAll(issues)
    } else {
        activeIssueTask().saveAll(issues)
    }
    // With an unchanged filter the flag is true only if the response returned issues, and null if
    // it returned none. With a changed filter, for example three open issues and a request that is
    // not an issue-module create, it becomes true.
    issueDto.cancelled = if (!filterChanged) {
        returnedIssues?.isNotEmpty()
    } else {
        !issues.isNullOrEmpty() &&
            issueDto.request?.requestType != IssueRequest.IssueRequestType.CREATE_ISSUE_ISSUE_MODULE.type
    }
    eventFlow.emit(issueDto to keyValueCache.asEventMap())
}

// The cache keeps a null new id as Java did; the collectors read the same map.
@Suppress("UNCHECKED_CAST")
private fun HashMap<String, String?>.asEventMap() = this as HashMap<String, String>
