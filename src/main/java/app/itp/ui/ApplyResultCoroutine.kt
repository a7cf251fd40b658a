package app.itp.ui

import app.itp.attachments.AttachmentItemDto
import com.oracle.aconex.itp.ui.ItpAddAttachmentListFragment

/**
 * Redraws the attachment list once an added item is in place; does nothing once the view is gone.
 */
class ApplyResultCoroutine(private val fragment: ItpAddAttachmentListFragment) : Function1<AttachmentItemDto, Unit> {
    override fun invoke(item: AttachmentItemDto) {
        fragment.itpAddAttachmentsLayoutBinding?.itpAttachmentRecyclerView?.adapter?.notifyDataSetChanged()
    }
}
