/*
 * Refetches one issue from the repository and, on success, sends a processed refresh-detail item
 * to the repository's observers. Either way, the view's refresh state is reset on the main thread.
 * The fetch runs inside runCatching, so any exception ends in the else branch.
 */
package app.issues.presenter

import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.data.utils.queue.QueueRequestStatus
import app.pin.queue.IssueUpload
import app.pin.queue.ResponseSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun IssueDetailPresenter.refreshIssueDetailsCoroutine(
    issueIdInput: String,
    presenter: IssueDetailPresenter,
    projectIdInput: String
) {
    val result = runCatching {
        presenter.issueRepository().fetchIssue(issueIdInput, projectIdInput)
    }.let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }
    when {
        result.isSuccess -> {
            val issueRequest = IssueRequest("",
                issueIdInput,
                requestType = IssueRequest.IssueRequestType.REFRESH_ISSUE_DETAIL.type
            )
            val item = IssueUpload(
                issueIdInput,
                QueueRequestStatus.PROCESSED.status,
                issueRequest,
                ResponseSource.Companion.fromValue(ResponseSource.ON_ITEM_PROCESSED.responseSource)
            )
            // The issue attached to the item comes from the online repository's lookup by
            // reference, not from the fetch result above, which is used only for its success flag.
            item.issue = presenter.onlineRepository.findIssueByRef(issueIdInput)
            item.inProgress = true
            // The refresh state is reset before observers receive the item, both on the main
            // thread.
            withContext(Dispatchers.Main) {
                presenter.value?.resetRefreshState()
                presenter.getRepository2()?.sendResponseToObservers(item)
            }
        }
        else -> {
            withContext(Dispatchers.Main) {
                presenter.value?.resetRefreshState()
            }
        }
    }
}
