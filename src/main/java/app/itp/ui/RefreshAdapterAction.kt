/*
 * Refreshes the attachment list after a change: the whole adapter is redrawn, the host activity
 * finishes once no attachments remain, and a DOCUMENTS attachment advances selectedIndex, starting
 * from 1 when it is unset.
 */
package app.itp.ui

import app.itp.attachments.AttachmentItemDto
import com.oracle.aconex.itp.ui.ItpAddAttachmentListFragment

class RefreshAdapterAction(private val fragment: ItpAddAttachmentListFragment, private val attachmentItemDto: AttachmentItemDto) : () -> Unit {
    override fun invoke() {
        (fragment.itpAddAttachmentsLayoutBinding?.itpAttachmentRecyclerView?.adapter as AttachmentListAdapter).notifyDataSetChanged()
        if (fragment.viewModel?.attachments?.isEmpty() == true) {
            fragment.activity?.finish()
        }
        if (attachmentItemDto.attachmentType == "DOCUMENTS") {
            fragment.selectedIndex = if (fragment.selectedIndex == null) 1 else fragment.selectedIndex!!.plus(1)
        }
    }
}
