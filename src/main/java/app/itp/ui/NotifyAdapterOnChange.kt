/*
 * Redraws the whole attachment list whenever an attachment item is reported; the fragment's
 * recycler view must hold an AttachmentListAdapter.
 */
package app.itp.ui

import app.itp.attachments.AttachmentItemDto
import com.oracle.aconex.itp.ui.ItpAddAttachmentListFragment

internal class NotifyAdapterOnChange(
    private val fragment: ItpAddAttachmentListFragment,
) : Function1<AttachmentItemDto, Unit> {
    override fun invoke(it: AttachmentItemDto) {
        (fragment.itpAddAttachmentsLayoutBinding?.itpAttachmentRecyclerView?.adapter as AttachmentListAdapter).notifyDataSetChanged()
    }
}
