/*
 * Applies one upload-queue event to the issue held by an IssueDetailPresenter and shown by its
 * fragment. Only IssueUpload events are acted on. The request type picks one of three paths:
 * create, detail refresh, or any other request. Each path changes state only when the event's
 * issue id matches the presenter's issue; one path also accepts a match through
 * IssuesRepository.issueCache. In most paths the whole issue is replaced only while the user is
 * not editing, but error messages and ids are still copied onto both the working and original
 * copies.
 */
package app.issues.presenter

import app.issues.query.IssuesRepository
import app.issues.ui.IssuesListPresenter
import app.pin.queue.IssueUpload
import app.pin.queue.ResponseSource
import app.pin.queue.SourceAware
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.data.utils.queue.QueueRequestStatus
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.issues.IssueDetailPageFragment
import java.util.HashMap

/**
 * Handles a single queue status update for the IssueDetailPresenter.
 */
class QueueStatusHandler(
    private val pair: Pair<SourceAware<*>, HashMap<String, String>?>?,
    private val presenter: IssueDetailPresenter
) {

    /**
     * This is read again on each access, so it follows the presenter's current view, which may be
     * null; every use goes through ?. so a missing view skips that UI call.
     */
    private val fragment: IssueDetailPageFragment? get() = presenter.view

    fun handle() {
        IssuesListPresenter::class.java.toString()
        if (pair?.first is IssueUpload) {
            val response = (pair.first as IssueUpload).issue
            var isSameIssue = presenter.getIssue()?.issueId == response?.issueId

            // An indirect match counts too: if the presenter's issue id is a, issueCache[a] is b,
            // and the response id is b, the two are treated as the same issue.
            if (!isSameIssue &&
                IssuesRepository.issueCache[presenter.getIssue()?.issueId] == response?.issueId
            ) {
                isSameIssue = true
            }

            if (isSameIssue) {
                // For a matched issue, a synced upload clears the pending status comment and takes
                // the response's comments. This runs before, and apart from, the request-type
                // branches below.
                if ((pair.first as? IssueUpload)?.issue?.syncStatus == SyncStatus.SYNCED.status) {
                    presenter.getIssue()?.statusComment = null
                    presenter.getIssue()?.comments = response?.comments
                }
            }

            val issueUpload = pair.first as IssueUpload
            // Both create request types share one path; every other type goes to the refresh or
            // generic path.
            val isCreateRequest = issueUpload.request?.requestType ==
                    IssueRequest.IssueRequestType.CREATE_ISSUE_UQ.type ||
                    issueUpload.request?.requestType ==
                    IssueRequest.IssueRequestType.CREATE_ISSUE_ISSUE_MODULE.type

            if (isCreateRequest) {
                val issueId: String
                // On save, the saved issue is swapped in only when its id equals the presenter's.
                // This path neither consults issueCache nor checks whether the user is editing.
                if (issueUpload.responseSource == ResponseSource.ON_SAVE) {
                    issueId = if ((pair.first as IssueUpload).issue?.issueId != null)
                        (pair.first as IssueUpload).issue?.issueId!! else ""
                    val issue = (pair.first as IssueUpload).issue
                    if (presenter.getIssue()?.issueId == issueId) {
                        presenter.onIssueUpdated(issue)
                        presenter.setIssue(issue)
                        fragment?.onIssueLoaded(issue)
                    }
                } else {
                    val issueNumber = presenter.getIssue()?.issueNumber
                    val oldIssueId = presenter.getIssue()?.issueId

                    issueId = (pair.first as IssueUpload).issue?.issueId ?: ""
                    val issue = (pair.first as IssueUpload).issue

                    // A null or unsynced create response is ignored here.
                    if (issue != null && issue.syncStatus == SyncStatus.SYNCED.status) {
                        // This uses the same match rule as above, so an issue still known to the
                        // presenter under its cached earlier id is found.
                        if (presenter.getIssue()?.issueId == issueId ||
                            IssuesRepository.issueCache[presenter.getIssue()?.issueId] == issueId
                        ) {
                            // Both copies take the response id before any replacement, so later id
                            // comparisons against the presenter match.
                            presenter.getIssue()?.issueId = issueId
                            presenter.originalIssue?.issueId = issueId
                            // A null fragment makes this comparison false, so the issue is kept,
                            // just as it is while the user edits.
                            if (fragment?.isUserEditing() == false) {
                                presenter.onIssueUpdated(issue)
                                presenter.setIssue(issue)
                            }
                            // Id, number and error message are copied onto both copies even when
                            // the replacement was skipped, then the original is snapshotted with
                            // storeOriginalJson. Any exception here is dropped, and onIssueLoaded
                            // below still runs.
                            try {
                                presenter.originalIssue?.issueId = issueId
                                presenter.getIssue()?.issueId = issueId
                                val sequentialId = issue.issueNumber
                                presenter.originalIssue?.issueNumber = sequentialId
                                presenter.getIssue()?.issueNumber = sequentialId
                                presenter.originalIssue?.errorMessage = issue.errorMessage
                                presenter.getIssue()?.errorMessage = issue.errorMessage
                                presenter.storeOriginalJson()
                                fragment?.onIssueLoaded(issue)
                            } catch (ignored: Exception) {}
                        }
                        // This is reached for every synced create response, including one that
                        // matched no presenter issue.
                        fragment?.onIssueLoaded(issue)
                    }
                }
            } else if (issueUpload.request?.requestType ==
                IssueRequest.IssueRequestType.REFRESH_ISSUE_DETAIL.type) {

                // For a refresh, a null issue or a different id ends handling with no change.
                val refreshResponse: Issue = (pair.first as IssueUpload).issue ?: return
                if (presenter.getIssue()?.issueId != refreshResponse.issueId) return

                if (fragment?.isUserEditing() == false) {
                    presenter.onIssueUpdated(refreshResponse)
                    presenter.setIssue(refreshResponse)
                }
                // The error message is taken even when the user's edits kept the whole issue from
                // being replaced.
                presenter.originalIssue?.errorMessage = refreshResponse.errorMessage
                presenter.getIssue()?.errorMessage = refreshResponse.errorMessage
                fragment?.onIssueLoaded(refreshResponse)
                fragment?.bindViews()
            } else {
                // Any other request type follows the same match-and-replace rule as a refresh.
                val response = ((pair.first) as IssueUpload).issue ?: return
                if (presenter.getIssue()?.issueId != response.issueId) return

                if (fragment?.isUserEditing() == false) {
                    presenter.onIssueUpdated(response)
                    presenter.setIssue(response)
                }
                presenter.originalIssue?.errorMessage = response.errorMessage
                presenter.getIssue()?.errorMessage = response.errorMessage
                fragment?.onIssueLoaded(response)
                // Views are rebound only once the request reports the PROCESSED status; earlier
                // statuses stop after onIssueLoaded.
                if (issueUpload.request?.issueRequestStatus != QueueRequestStatus.PROCESSED.status) return
                fragment?.bindViews()
            }
        }
    }
}
