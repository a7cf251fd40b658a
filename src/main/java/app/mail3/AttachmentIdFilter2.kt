package app.mail3

import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto

/**
 * Keeps only attachments whose id appears in attachmentIds.
 */
internal class AttachmentIdFilter2(
    private val attachmentIds: ArrayList<String>,
) : Function1<RegisteredDocumentAttachmentDto, Boolean> {

    override fun invoke(p1: RegisteredDocumentAttachmentDto): Boolean {
        return attachmentIds.contains(p1.attachmentId)
    }

}
