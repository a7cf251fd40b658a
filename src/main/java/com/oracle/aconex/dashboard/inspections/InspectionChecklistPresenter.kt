package com.oracle.aconex.dashboard.inspections

import android.content.Context
import app.base.BasePresenter
import app.common.AconexSharedPreferenceManager
import app.dto.ChecklistDto
import app.dto.ItemDto
import checklist.ChecklistGroup
import com.oracle.aconex.data.inspection.model.PhotoItemToDisplay
import inspections.PhotoDialogTask

/**
 * Presenter of the checklist screen: holds the loaded checklist, the photos queued from its items
 * and the gallery preference the attachments screen is opened with.
 */
class InspectionChecklistPresenter(
    photoDialogTask: PhotoDialogTask,
    preferenceManager: AconexSharedPreferenceManager,
) : BasePresenter<InspectionChecklistFragment>() {

    var checklist: Checklist? = null
    val photoQueue = PhotoQueue(photoDialogTask)
    val preferences = Preferences(preferenceManager)

    /** The screen this presenter is attached to, or null once it is cleared. */
    val attachedView: InspectionChecklistFragment?
        get() = value

    /** The item's number within the checklist, counting from 1 over every item in list order. */
    fun getItemNumber(itemId: String?): String {
        val items = checklist?.inspection?.dto?.getAllItems() ?: return "0"
        val index = items.indexOfFirst { it.itemId == itemId }
        return (index + 1).toString()
    }

    /** The checklist of one inspection, with its groups and the items shown under each group. */
    class Checklist(
        val inspectionId: String?,
        val inspection: Inspection?,
        val groups: List<ChecklistGroup>,
        val items: Map<String?, List<ItemDto>>,
    ) {
        fun findGroup(groupId: String): ChecklistGroup? = groups.firstOrNull { it.id == groupId }

        /** The listed entry equal to the item, looked up under the group's id (null: top level). */
        fun findItem(group: ChecklistGroup?, item: ItemDto?): ItemDto? =
            item?.let { items[group?.id]?.firstOrNull { listed -> listed == it } }
    }

    class Inspection(val dto: ChecklistDto) {
        fun getStatusName(): String? = dto.checklistStatus?.status
    }

    /** Photos waiting to be synced; each is also handed to the photo task the dialogs read. */
    class PhotoQueue(private val photoDialogTask: PhotoDialogTask) {
        val pendingItems = ArrayList<PhotoItemToDisplay>()

        fun addItem(photo: PhotoItemToDisplay) {
            if (!pendingItems.contains(photo)) {
                pendingItems.add(photo)
            }
        }

        fun enqueueSync(photo: PhotoItemToDisplay) {
            photoDialogTask.loadPhotoState(photo)
            photoDialogTask.addPhoto(photo)
        }
    }

    class Preferences(private val preferenceManager: AconexSharedPreferenceManager) {
        fun shouldSaveToGallery(context: Context): Boolean = preferenceManager.isSaveToGalleryEnabled(context)
    }
}
