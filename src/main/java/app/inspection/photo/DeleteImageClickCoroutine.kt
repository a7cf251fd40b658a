/*
 * Decides whether the presenter's current photo may be deleted, then shows either a delete
 * confirmation or an alert. The queued checklist request for the item is read on the IO
 * dispatcher, and all view work runs on Main. Outcomes are written into the two Ref.BooleanRef
 * arguments supplied by the caller.
 */
package app.inspection.photo

import com.oracle.aconex.R
import com.oracle.aconex.data.inspection.model.PhotoItemToDisplay
import com.oracle.aconex.data.utils.queue.QueueRequestStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InspectionPhotoPageFragmentPresenter.deleteImageClickCoroutine(
    itemId: String,
    isUploadInProgress: Ref.BooleanRef,
    attachmentFound: Ref.BooleanRef
) {
    val queueRequest =
        withContext(Dispatchers.IO) {
            attachmentFileStore.getChecklistRequestFromId(itemId)
        }
    withContext(Dispatchers.Main) {
        // A queued request may be deleted only when its status is not IN_PROGRESS. In that case
        // the request itself is handed to the confirmation dialog.
        if (queueRequest != null) {
            isUploadInProgress.element =
                queueRequest.requestStatus == QueueRequestStatus.IN_PROGRESS.status
            if (!isUploadInProgress.element) {
                value?.let { currentView ->
                    currentView.showConfirmDialog(
                        queueRequest,
                        currentView.getString(R.string.delete_photo_item_confirmation),
                    )
                }
            } else {
                value?.let { currentView ->
                    currentView.showAlert(
                        currentView.getString(R.string.cannot_delete_photo_attachment)
                    )
                }
            }
        } else {
            // Only an already uploaded attachment that is still in the list may be deleted
            photoItemToDisplay.photoAttachment?.fileLink?.let {
                val photoItems = attachmentFileStore.photoItems
                if (photoItems.isNotEmpty()) {
                    // attachmentFound is set only here, so it keeps the caller's value when the
                    // photo has no file link or the store's list is empty.
                    attachmentFound.element = photoItems.indexOfFirst { attachment ->
                        (attachment as PhotoItemToDisplay).photoAttachment?.attachmentId == photoItemToDisplay.photoAttachment?.attachmentId
                    } != -1
                }
            }
            if (attachmentFound.element) {
                // Null is passed to the dialog because no queued request exists for this photo.
                value?.let { currentView ->
                    currentView.showConfirmDialog(
                        null,
                        currentView.getString(R.string.delete_photo_item_confirmation),
                    )
                }
            } else {
                value?.let { currentView ->
                    currentView.showAlert(
                        currentView.getString(R.string.cannot_delete_photo_attachment)
                    )
                }
            }
        }
    }
}
