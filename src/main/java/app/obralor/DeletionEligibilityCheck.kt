/*
 * Decides, off the main thread, whether a photo tied to a queued issue request may be deleted, and
 * reports the verdict for itemId through resultCallback on the main dispatcher. The queued request
 * is read from the presenter's repository. A failed read is judged by its error message alone. A
 * successful read is judged by the matching photo's sync status together with the request's own
 * status.
 */
package app.obralor

import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.data.utils.queue.QueueRequestStatus
import com.oracle.aconex.data.utils.queue.SyncStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeletionEligibilityCheck(
    private val photoId: String?,
    private val fileUriFilter: String?,
    private val presenter: ObraLorAdapterPresenter,
    private val resultCallback: (itemId: String, isEligible: Boolean) -> Unit,
    private val itemId: String,
) {
    suspend fun checkIfImageIsEligibleForDeletion() {
        // A null photoId returns without ever calling resultCallback.
        val id = photoId ?: return
        val issueRequestResult: Result<IssueRequest?> = kotlin.runCatching {
            presenter.repository.getQueuedRequest(id)
        }

        if (!issueRequestResult.isSuccess) {
            val error = issueRequestResult.exceptionOrNull()
            // A request that is no longer queued counts as eligible
            withContext(Dispatchers.Main) {
                // equals on a null message yields false, so an exception without a message reports
                // the item as ineligible.
                resultCallback(itemId, error?.localizedMessage.equals("Item not found"))
            }
            return
        }

        val issueRequest = issueRequestResult.getOrNull()
        var isEligible = false
        fileUriFilter?.let { filter ->
            if (id.toLongOrNull() != null || issueRequest?.photoList == null) {
                isEligible = true
            } else {
                val photoList = issueRequest.photoList ?: return@let
                for (photo in photoList) {
                    if (photo.fileUri == filter.trim()) {
                        val isTerminal = photo.status == SyncStatus.NON_TRANSIENT_ERROR.status
                                || photo.status == SyncStatus.AWAITING_SYNC.status
                        val notInProgress = issueRequest.issueRequestStatus != QueueRequestStatus.IN_PROGRESS.status
                        // Example: a photo in AWAITING_SYNC on a request that is not IN_PROGRESS
                        // reports true here, and because isEligible is also set, the final
                        // callback reports true again.
                        if (isTerminal && notInProgress) {
                            isEligible = true
                            withContext(Dispatchers.Main) {
                                resultCallback(itemId, true)
                            }
                        }
                    }
                }
            }
        }
        withContext(Dispatchers.Main) {
            resultCallback(itemId, isEligible)
        }
    }
}
