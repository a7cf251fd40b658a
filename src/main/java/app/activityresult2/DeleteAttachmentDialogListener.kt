/*
 * Confirms deletion of one photo attachment. Negative only dismisses; positive removes the
 * attachment from AttachmentCache under the presenter's parentId and refreshes the list, but only
 * when the view model reports the attachment as uploadable, and dismisses the dialog in either
 * case.
 */
package app.activityresult2

import app.dialog.AlertDialogFragment
import app.dialog.TwoActionListener
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import app.dailyreports.util.AttachmentCache

class DeleteAttachmentDialogListener(
    private val fragment: DrPhotoListFragment,
    private val attachment: DRAttachmentsDto) : TwoActionListener {

    override fun onNegative(dialog: AlertDialogFragment) {
        dialog.dismiss()
    }

    override fun onPositive(dialog: AlertDialogFragment) {
        with(fragment) {
            with(drPhotoListViewModel) {
                if (isAttachmentUploadable(attachment)) {
                    with(drPhotoListFragmentPresenter) {
                        AttachmentCache.removeAttachment(parentId ?: "", attachment.attachmentId)
                        value?.refreshAttachmentsUi()
                    }
                }
            }

            dialog.dismiss()
        }
    }
}
