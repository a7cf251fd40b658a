/*
 * Reacts to checklist status updates for a fragment's photo attachments. It removes the matching
 * photo from the adapter list and from the fragment, or shows an alert when removal is refused.
 * Progress and loaded statuses are handled; any other status is ignored. After a removal it shows
 * the empty state when the adapter list is empty.
 */
package app.issues.ui

import app.dialog.AlertDialogBuilder
import app.dialog.OneActionDialogBuilder
import app.issues.viewmodels.CheckListStatus
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem

internal class PhotoActionHandler(
    private val fragment: IssueFileAttachmentFragment
) : (CheckListStatus) -> Unit {
    override fun invoke(status: CheckListStatus) {
        when {
            status is CheckListStatus.CheckListProgress -> handleCheckListProgress(status)
            status is CheckListStatus.CheckListLoaded -> handleCheckListLoaded(status)
        }
    }

    private fun handleCheckListProgress(status: CheckListStatus.CheckListProgress) {
        val adapter = fragment.attachmentAdapter
        val attachmentId = status.attachmentId
        // The path is looked up before the adapter list changes, so it is still known after the
        // photo is removed.
        val filePath = adapter?.getPhotoByAttachmentId(attachmentId)

        // inProgress true means the delete goes ahead and the new list size is kept; a null
        // adapter gives a null size, so the empty state is not shown.
        val updatedSize = if (status.inProgress) {
            adapter?.let { a ->
                val list = a.photos
                attachmentId?.let { a.getPhotoByAttachmentId(it) }?.let { list.remove(it) }
                a.notifyDataSetChanged()
                list.size
            }
        } else {
            // The photo cannot be deleted: tell the user and keep the list as it is
            val dialog = AlertDialogBuilder(OneActionDialogBuilder()).apply {
                setTitle(fragment.getString(R.string.Alert))
                setMessage(fragment.getString(R.string.cannot_delete_photo_attachment))
                setPositiveText(fragment.getString(R.string.ok))
                setListener(DismissActionListener())
            }.build()

            dialog?.setCancelable(false)
            dialog?.show(fragment.childFragmentManager, fragment.getString(R.string.Alert))
            return
        }

        filePath?.let { fragment.removePhotosByPath(it) }
        // The empty state appears only when an adapter exists and its list is now empty, for
        // example after removing the one photo in a list of one.
        if (updatedSize == 0) fragment.showNoAttachments()
    }

    private fun handleCheckListLoaded(status: CheckListStatus.CheckListLoaded) {
        val adapter = fragment.attachmentAdapter
        val pickerFileInfo = adapter?.getPhotoByAttachmentId(status.attachmentId)

        // Photos that are already synced stay in the list
        if (pickerFileInfo != null && pickerFileInfo.syncStatus == SyncStatus.SYNCED.status) return

        // The photo is looked up again by the found item's attachment id; if nothing was found,
        // nothing is removed, but the adapter is still notified.
        val updatedSize = adapter?.let { a ->
            val target = pickerFileInfo?.attachmentId?.let { a.getPhotoByAttachmentId(it) }
            val list = a.photos
            target?.let { list.remove(it) }
            a.notifyDataSetChanged()
            list.size
        }

        pickerFileInfo?.let { fragment.removePhotosByPath(it) }
        if (updatedSize == 0) fragment.showNoAttachments()
    }
}
