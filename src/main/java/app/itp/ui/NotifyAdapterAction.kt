/*
 * A callback that ignores the attachment item it is given and tells the fragment's attachment list
 * adapter to redraw every row.
 */
package app.itp.ui

import app.itp.attachments.AttachmentItemDto
import com.oracle.aconex.itp.ui.ItpAddAttachmentListFragment

class NotifyAdapterAction(val fragment: ItpAddAttachmentListFragment) : (AttachmentItemDto) -> Unit {
    override fun invoke(item: AttachmentItemDto) {
        (fragment.itpAddAttachmentsLayoutBinding?.itpAttachmentRecyclerView?.adapter as AttachmentListAdapter).notifyDataSetChanged()
    }
}
