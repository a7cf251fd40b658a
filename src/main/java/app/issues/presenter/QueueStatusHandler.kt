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

    private val fragment: IssueDetailPageFragment? get() = presenter.view

    fun handle() {
        IssuesListPresenter::class.java.toString()
        if (pair?.first is IssueUpload) {
            val response = (pair.first as IssueUpload).issue
            var isSameIssue = presenter.getIssue()?.getIssueId() == response?.getIssueId()

            // The presenter's issue ID is looked up in issueCache, and a match with the response
            // ID also counts as the same issue.
            if (!isSameIssue &&
                IssuesRepository.issueCache[presenter.getIssue()?.getIssueId()] == response?.getIssueId()
            ) {
                isSameIssue = true
            }

            if (isSameIssue) {
                // Only a synced upload clears the status comment and replaces the comments with
                // those from the response.
                if ((pair.first as? IssueUpload)?.issue?.getSyncStatus() == SyncStatus.SYNCED.status) {
                    presenter.getIssue()?.setStatusComment(null)
                    presenter.getIssue()?.setComments(response?.getComments())
                }
            }

            val issueUpload = pair.first as IssueUpload
            val isCreateRequest = issueUpload.request?.getRequestType() ==
                    IssueRequest.IssueRequestType.CREATE_ISSUE_UQ.getType() ||
                    issueUpload.request?.getRequestType() ==
                    IssueRequest.IssueRequestType.CREATE_ISSUE_ISSUE_MODULE.getType()

            if (isCreateRequest) {
                val issueId: String
                // On save, the response replaces the shown issue only when the IDs match directly;
                // issueCache is not consulted here.
                if (issueUpload.responseSource == ResponseSource.ON_SAVE) {
                    issueId = if ((pair.first as IssueUpload).issue?.getIssueId() != null)
                        (pair.first as IssueUpload).issue?.getIssueId()!! else ""
                    val issue = (pair.first as IssueUpload).issue
                    if (presenter.getIssue()?.getIssueId() == issueId) {
                        presenter.onIssueUpdated(issue)
                        presenter.setIssue(issue)
                        fragment?.onIssueLoaded(issue)
                    }
                } else {
                    val issueNumber = presenter.getIssue()?.getIssueNumber()
                    val oldIssueId = presenter.getIssue()?.getIssueId()

                    issueId = (pair.first as IssueUpload).issue?.getIssueId() ?: ""
                    val issue = (pair.first as IssueUpload).issue

                    if (issue != null && issue.getSyncStatus() == SyncStatus.SYNCED.status) {
                        // The IDs can match directly or through issueCache. The shown and original
                        // issues then take the response ID.
                        if (presenter.getIssue()?.getIssueId() == issueId ||
                            IssuesRepository.issueCache[presenter.getIssue()?.getIssueId()] == issueId
                        ) {
                            presenter.getIssue()?.setIssueId(issueId)
                            presenter.originalIssue?.setIssueId(issueId)

                            // While the user is editing, local changes are kept. Only the ID, the
                            // number and the error message are copied below.
                            if (fragment?.isUserEditing() == false) {
                                presenter.onIssueUpdated(issue)
                                presenter.setIssue(issue)
                            }
                            try {
                                presenter.originalIssue?.setIssueId(issueId)
                                presenter.getIssue()?.setIssueId(issueId)
                                val sequentialId = issue.getIssueNumber()
                                presenter.originalIssue?.setIssueNumber(sequentialId)
                                presenter.getIssue()?.setIssueNumber(sequentialId)
                                presenter.originalIssue?.setErrorMessage(issue.getErrorMessage())
                                presenter.getIssue()?.setErrorMessage(issue.getErrorMessage())
                                // This runs after those fields are copied, so the stored state
                                // already has the new ID and number.
                                presenter.storeOriginalJson()
                                fragment?.onIssueLoaded(issue)
                            } catch (ignored: Exception) {}
                        }
                        // This runs for every synced create response, whether or not it matched
                        // the shown issue.
                        fragment?.onIssueLoaded(issue)
                    }
                }
            } else if (issueUpload.request?.getRequestType() ==
                IssueRequest.IssueRequestType.REFRESH_ISSUE_DETAIL.getType()) {

                // A response without an issue, or for a different issue, is ignored.
                val refreshResponse: Issue = (pair.first as IssueUpload).issue ?: return
                if (presenter.getIssue()?.getIssueId() != refreshResponse.getIssueId()) return

                if (fragment?.isUserEditing() == false) {
                    presenter.onIssueUpdated(refreshResponse)
                    presenter.setIssue(refreshResponse)
                }
                // The error message is copied even while the user is editing.
                presenter.originalIssue?.setErrorMessage(refreshResponse.getErrorMessage())
                presenter.getIssue()?.setErrorMessage(refreshResponse.getErrorMessage())
                fragment?.onIssueLoaded(refreshResponse)
                fragment?.bindViews()
            } else {
                val response = ((pair.first) as IssueUpload).issue ?: return
                if (presenter.getIssue()?.getIssueId() != response.getIssueId()) return

                if (fragment?.isUserEditing() == false) {
                    presenter.onIssueUpdated(response)
                    presenter.setIssue(response)
                }
                presenter.originalIssue?.setErrorMessage(response.getErrorMessage())
                presenter.getIssue()?.setErrorMessage(response.getErrorMessage())
                fragment?.onIssueLoaded(response)
                // Views are rebound only once the request is processed. Before that, only
                // onIssueLoaded runs.
                if (issueUpload.requestStatus != QueueRequestStatus.PROCESSED.status) return
                fragment?.bindViews()
            }
        }
    }
}
