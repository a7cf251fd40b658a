/*
 * Fetches a photo's attachment by id through the presenter's online repository and attaches the
 * returned file to the cloned issue.
 */
package app.issues.presenter

import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchAttachmentCoroutine(
    private val attachmentId: String?,
    private val presenter: IssueClonePresenter,
    private val photo: PhotosItem,
) {
    suspend fun run() {
        // A null id ends the run with no attach and no error callback.
        if (attachmentId == null) return

        val result = kotlin.runCatching {
            presenter.onlineRepository.getIssueFile(attachmentId)
        }
        val file = result.getOrNull()

        if (result.isSuccess && file != null) {
            presenter.attachFilesToClonedIssue(file = file, eachItem = photo)
        } else {
            withContext(Dispatchers.Main) {
                HandleClonedFileAttachmentErrorCoroutine(presenter, null).invokeSuspend(Unit)
            }
        }
    }
}
