/*
 * Handles the two buttons of the dialog that confirms removing a photo from a checklist item. On
 * OK it prunes the queued checklist request, stores it on an IO coroutine, removes the photo item
 * through the presenter's attachment file store and tells the hosting activity. Cancel only
 * dismisses. Each step reads the presenter's photoItemToDisplay, so that value must still be the
 * photo being removed when OK is pressed.
 */
package app.inspection.photo

import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest

import app.dialog.AlertDialogFragment
import app.dialog.TwoActionListener
import app.inspections.PhotoSelectionCallback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChecklistConfirmListener(
        private val checklistReqRealmResult: ChecklistQueueRequest?,
        private val fragment: InspectionPhotoPageFragment
) : TwoActionListener {
    override fun onPositive(dialog: AlertDialogFragment?) {
        dialog?.dismiss()
        checklistReqRealmResult?.let { checklistReqResult ->
            val presenter = fragment.getPresenter()
            var itemKey = presenter.photoItemToDisplay.id
            // Offline: drop the pending photo url of the matching checklist item
            if (!presenter.networkChecker.isConnected() && itemKey != null) {
                // When offline with a known item id, updatesList must be non-null; the !! throws
                // otherwise.
                for (updateItemRecord in checklistReqResult.updatesList!!) {
                    if (updateItemRecord.item != null && updateItemRecord.item?.id == itemKey)
                        updateItemRecord.item?.photoUrl = null
                }
            }
            // Queued photo requests are dropped only if one for this item carries the shown
            // photo's attachment id. The removal then drops every request with that attachment id,
            // whatever its item, or only this item's requests when there is no attachment id yet.
            if (!checklistReqResult.inspectionPhotoItemList.isNullOrEmpty()) {
                var matchAttachmentId = false
                checklistReqResult.inspectionPhotoItemList?.let {
                    for (item in it) {
                        if (item.itemId != null && item.itemId == presenter.photoItemToDisplay.id) {
                            // Kotlin == treats two nulls as equal, so a photo with no attachment
                            // id yet matches a request of the same item whose attachmentId is also
                            // null.
                            if (item.attachmentId == presenter.photoItemToDisplay.photoAttachment?.attachmentId) {
                                matchAttachmentId = true
                            }
                        }
                    }
                }
                if (matchAttachmentId)
                    checklistReqResult.inspectionPhotoItemList?.let { photoRequests ->
                        photoRequests.removeAll { photoRequest ->
                            photoRequest.attachmentId == presenter.photoItemToDisplay.photoAttachment?.attachmentId &&
                                    (photoRequest.attachmentId != null || photoRequest.itemId == presenter.photoItemToDisplay.id)
                        }
                    }
            }
            // The new IO scope is launched and not awaited, so the file store removal below can
            // run before the request has been stored.
            CoroutineScope(Dispatchers.IO).launch {
                presenter.storeChecklistRequestCoroutine(checklistReqResult)
            }
        }
        // This runs even when no queued request was passed, so a null request still removes the
        // photo and notifies the activity.
        val presenter = fragment.getPresenter()
        presenter.attachmentFileStore.deletePhotoItemInList(presenter.photoItemToDisplay)
        (fragment.activity as? PhotoSelectionCallback)?.onPhotoRemoved(fragment.getPresenter().photoItemToDisplay)
    }

    override fun onNegative(dialog: AlertDialogFragment?) {
        dialog?.dismiss()
    }
}
