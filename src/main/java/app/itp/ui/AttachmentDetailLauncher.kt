/*
 * Opens ItpAttachmentDetailActivity from the list fragment's host activity when an attachment item
 * is chosen, passing the item's activityId and attachmentId as intent extras.
 */
package app.itp.ui

import android.content.Intent
import app.itp.attachments.AttachmentItemDto
import com.oracle.aconex.itp.ui.ItpAttachmentDetailActivity

class AttachmentDetailLauncher(private val fragment: ItpAttachmentListFragment) : Function1<AttachmentItemDto, Unit>
{
    override fun invoke(item: AttachmentItemDto) {
        val intent = Intent(
            fragment.activity, ItpAttachmentDetailActivity::class.java
        )
        intent.putExtra("activityId", item.activityId)
        intent.putExtra("attachmentId", item.attachmentId)
        fragment.startActivity(intent)
    }
}
