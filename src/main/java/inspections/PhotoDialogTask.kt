/*
 * Keeps the photo list of a photo dialog and tells one registered listener when that list changes.
 * Adding a photo skips one that is already present. Deleting by attachment id clears matching
 * entries from photoItems and pendingDeletes and records the photo in matchingPhotos.
 * loadPhotoState copies one photo's fields into the shared PhotoState.
 */
package inspections

import app.callbacks.AppUtils
import app.inspection2.InspectionRepository
import com.oracle.aconex.data.inspection.model.IPhotoItem
import com.oracle.aconex.data.inspection.model.PhotoItemToDisplay
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PhotoDialogTask(val dispatcher: InspectionRepository) {
    var listener: PhotoChangeListener? = null
    val photoItems = ArrayList<IPhotoItem>()
    val pendingDeletes = ArrayList<IPhotoItem>()
    val matchingPhotos = ArrayList<IPhotoItem>()
    val attachmentPairs = ArrayList<Pair<String?, String?>>()
    val state = PhotoState()

    interface PhotoChangeListener {
        fun onPhotoChanged()
    }

    class PhotoState {
        var id: String? = null
        var secondaryId: String? = null
        var status: String? = null
        var photoUrl: String? = null
        var checklistReadOnly: Boolean = false
        var respondedAt: Date? = null
    }

    /**
     * Duplicates are found through the items' equals, so a repeated photo neither grows the list
     * nor notifies the listener.
     */
    fun addPhoto(photoItem: PhotoItemToDisplay) {
        // Check if photo already exists in list
        if (!photoItems.contains(photoItem)) {
            photoItems.add(photoItem)
            listener?.onPhotoChanged()
        }
    }

    /**
     * Assumes every entry in both lists is a PhotoItemToDisplay. The listener is notified even
     * when nothing was removed.
     */
    fun deletePhotoItemInList(photoItem: PhotoItemToDisplay) {

        if (photoItems.isNotEmpty()) {
            photoItems.removeAll { item ->
                val photoItemInList = item as PhotoItemToDisplay

                // Remember the photo once an entry with the same attachment is found
                if (photoItemInList.photoAttachment?.attachmentId == photoItem.photoAttachment?.attachmentId
                ) {
                    if (!matchingPhotos.contains(photoItem)) {
                        matchingPhotos.add(photoItem)
                    }
                }

                // Entries match on attachment id alone. When the attachment or its id is missing
                // on both sides, null equals null and the entry is removed.
                photoItemInList.photoAttachment?.attachmentId == photoItem.photoAttachment?.attachmentId
            }
        }
        if (pendingDeletes.isNotEmpty()) {
            pendingDeletes.removeAll { item ->
                val pendingItem = item as PhotoItemToDisplay
                pendingItem.photoAttachment?.attachmentId == photoItem.photoAttachment?.attachmentId
            }
        }
        // The listener runs on the main dispatcher, so this method can be called from another
        // thread.
        AppUtils.newCoroutineScope(Dispatchers.Main).launch {
            listener?.onPhotoChanged()
        }
    }

    /**
     * Overwrites every PhotoState field from the given photo. Earlier values are replaced, and no
     * listener is told.
     */
    fun loadPhotoState(photoItem: PhotoItemToDisplay) {
        state.apply {
            id = photoItem.id
            secondaryId = photoItem.secondaryId
            status = photoItem.status
            checklistReadOnly = photoItem.checklistReadOnlyMode
            respondedAt = photoItem.respondedAt
            photoUrl = photoItem.photoUrl
        }
    }

    /** The stored queue request of the checklist [checklistId], or null when none is queued. */
    fun getChecklistRequestFromId(checklistId: String): ChecklistQueueRequest? =
        ChecklistQueueRequest.getChecklistRequest(ChecklistQueueRequest().apply { this.checklistId = checklistId })
}
