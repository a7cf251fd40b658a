/*
 * Looks up the queued request for an issue, then on the main dispatcher decides whether the photo
 * at the given path may be deleted and posts a DeferredViewAction carrying that flag to the
 * fragment's UI thread. A successful lookup checks the request's queued photos; a failed lookup
 * falls back to the issue's own photo list.
 */
package app.issues.presenter

import app.photodetail.ImageDetailFragment
import app.ui.deferred.DeferredViewAction
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.data.utils.queue.PhotoRequest
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks if an image is eligible for deletion and reports the result to the fragment.
 */
internal suspend fun ImageDetailPresenter.checkIfImageIsEligbleForDeletion(issue: Issue?, photoFilePath: String?) {
    // Any exception from getRequest becomes a failed result here, sending control to the fallback
    // branch instead of propagating out of the coroutine.
    val result = runCatching {
        issueDataSource.getRequest(issue?.issueId)
    }.let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }

    withContext(Dispatchers.Main) {
        if (result.isSuccess) {
            var isEligible = false
            val request: IssueRequest? = result.getOrNull()

            // A null path skips every check, so the fragment is told the photo is not eligible.
            if (photoFilePath != null) {
                // An id that parses as a Long takes the else branch and is eligible; any other id,
                // including a null issue whose id prints as "null", is checked against the queue.
                if (issue?.issueId.toString().toLongOrNull() == null) {
                    val photoList = request?.photoList
                    if (photoList != null) {
                        for (photoRequest in photoList) {
                            if (photoRequest.fileUri == photoFilePath.trim()) {
                                isEligible = false
                                // A match is eligible only when the photo and its request both
                                // await sync and the photo is queued as an upload.
                                if (photoRequest.status == SyncStatus.AWAITING_SYNC.ordinal) {
                                    val isForCreateIssue = request?.issueRequestStatus == SyncStatus.AWAITING_SYNC.ordinal
                                    if (isForCreateIssue && photoRequest.photoRequestType == PhotoRequest.PhotoRequestType.UPLOAD_PHOTO.ordinal) {
                                        isEligible = true
                                    }
                                }
                                break
                            } else {
                                // A non-matching entry sets the flag; a matching entry decides it
                                // on its own and ends the loop.
                                isEligible = true
                            }
                        }
                    } else {
                        // With no queued photo list there is nothing to block deletion.
                        isEligible = true
                    }
                } else {
                    isEligible = true
                }
            }

            // Hand the result to the fragment on its UI thread
            (view as ImageDetailFragment?)?.let { fragment ->
                fragment.activity?.runOnUiThread(DeferredViewAction(fragment, isEligible))
            }
        } else {

            // handle failure

                val detailFragment = view as ImageDetailFragment? ?: return@withContext
                var isEligible = false

                // If the issue or path is null the fragment gets false; a path missing from the
                // issue's photos returns without posting anything.
                if (issue != null && photoFilePath != null) {
                    val photo = issue.photos?.firstOrNull { it.filePath == photoFilePath }
                    if (photo == null) {
                        return@withContext
                    }
                    isEligible = true
                }

                detailFragment.activity?.runOnUiThread(DeferredViewAction(detailFragment, isEligible))

        }
    }
}
