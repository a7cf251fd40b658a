/*
 * A predicate that keeps attachments whose mail id is in the given list.
 */
package app.mail3

import com.oracle.aconex.domain.mail.dtos.MailAttachmentDto

class MailIdFilter(private val mailIds: ArrayList<String>) : (MailAttachmentDto) -> Boolean {
    override fun invoke(dto: MailAttachmentDto): Boolean {
        return mailIds.contains(dto.getMailId())
    }
}
