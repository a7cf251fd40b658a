/*
 * Predicate that is true when an attachment's attachmentId equals the attachmentId of the
 * attachment given at construction.
 */
package attachments

import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments

class AttachmentIdMatcher(
    private val attachments: DRAttachments
) : (DRAttachments) -> Boolean {
    override fun invoke(it: DRAttachments): Boolean =
        it.attachmentId == attachments.attachmentId
}
