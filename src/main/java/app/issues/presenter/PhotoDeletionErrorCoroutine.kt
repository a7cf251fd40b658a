/*
 * Handles a failed photo deletion by checking that the issue still holds a photo at the given path
 * and, if so, telling the view on the main thread to delete it with false. When the view is
 * loaded, a delete request is also built inside runCatching, so a repository exception is caught
 * instead of thrown.
 */
package app.issues.presenter

import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun IssueListPresenter.photoDeletionErrorCoroutine(
    issue: Issue,
    presenter: IssueListPresenter,
    filePath: String?
) {
    if (!issue.photos.isNullOrEmpty()) {
        val photo = issue.photos?.find {
            // Exact match on the untrimmed path; with no match, the view is not called.
            it.filePath == filePath
        }
        if (photo != null) {
            if (presenter.view?.isViewLoaded == true) {
                // The built request is wrapped but not used any further
                runCatching {
                    if (filePath != null) presenter.issueRepository.buildRequest(
                        issue.issueId, filePath
                    ) else null
                }.let {
                    CoroutineResult(
                        it.exceptionOrNull(),
                        it.getOrNull(),
                        it.isSuccess
                    )
                }
            }
            withContext(Dispatchers.Main) {
                presenter.view?.deletePhoto(
                    issue, filePath, false
                )
            }
        }
    }
}
