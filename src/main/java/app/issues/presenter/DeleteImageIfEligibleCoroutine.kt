/*
 * Deletes a photo from an issue, first checking whether the issue still has a request queued in
 * the repository. If there is no issue, or no queued request with an issue id, the view deletes
 * the photo at once on the main thread. A queued request goes to the presenter's validity check,
 * and a failed lookup goes to its error path; both are launched in the navigator's database scope.
 */
package app.issues.presenter

import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.photodetail.ImageDetailFragment2

private suspend fun deleteImageIfEligible(
    issue: Issue?,
    presenter: IssueListPresenter,
    imageId: String
) {

    if (issue != null) {

        // Any exception from the lookup is captured rather than thrown, so a failure goes to the
        // error branch below instead of ending this coroutine.
        val queuedIssueRequestRunResult = runCatching {
            presenter.issueRepository.getRequest(issue.issueId)
        }

        val queuedIssueRequestResult: CoroutineResult<IssueRequest?> = CoroutineResult(
            queuedIssueRequestRunResult.exceptionOrNull(),
            queuedIssueRequestRunResult.getOrNull(),
            queuedIssueRequestRunResult.isSuccess
        )

        if (queuedIssueRequestResult.isSuccess) {
            val queuedIssueRequest = queuedIssueRequestResult.getOrNull()
            // This covers both a missing request and a request whose issueId is null; in either
            // case nothing is pending, so the deletion is not deferred.
            if (queuedIssueRequest?.issueId == null) {
                withContext(Dispatchers.Main) {
                    (presenter.view as ImageDetailFragment2?)?.deletePhoto(issue, imageId, false)
                }
            } else {
                presenter.navigator.database.launch {
                    presenter.deletePhotoIfValidCoroutine(
                        queuedIssueRequest,
                        imageId,
                        presenter,
                        issue
                    )
                }
            }

        } else {
            presenter.navigator.database.launch {
                presenter.photoDeletionErrorCoroutine(issue, presenter, imageId)
            }
        }

    } else {

        //just delete the photo
        withContext(Dispatchers.Main) {
            (presenter.view as ImageDetailFragment2?)?.deletePhoto(issue, imageId, false)
        }
    }





}

/** Runs the eligibility check and deletion of the photo at [imageId] in [scope], for Java callers. */
fun launchDeleteImageIfEligible(scope: CoroutineScope, issue: Issue?, presenter: IssueListPresenter, imageId: String) {
    scope.launch { deleteImageIfEligible(issue, presenter, imageId) }
}
