/*
 * Sends a read or unread mark for one mail to the server and stores the mail summary the server
 * returns. The same user, project and mail ids fill two param objects: the read params build the
 * request link, and the detail params feed the mapper. The summary is marked synced and fully
 * fetched, prepared by the mapper, and given a created mail type if it is a draft. It is then
 * saved and returned.
 */
package app.mail

import com.oracle.aconex.data.mail.models.MailDetail
import com.oracle.aconex.domain.mail.dtos.MailDetailParams
import com.oracle.aconex.domain.mail.dtos.MailReadParams
import com.oracle.aconex.domain.mail.dtos.MailReplyType
import mail.mapping.MailMapper

internal class UpdateReadStatusOnServer(
    val task: MailThreadTask,
    val mailId: String,
    val isRead: Boolean,
) {
    /**
     * Fetch Summary from API and update local Database
     */
    suspend operator fun invoke(): MailDetail {
        val mailQueryParams = MailReadParams()
        val mailThreadQueryParams = MailDetailParams()

        val (userId, projectId) = task.getUserAndProjectIds()
        mailThreadQueryParams.projectId = projectId
        mailThreadQueryParams.userId = userId
        mailThreadQueryParams.mailId = mailId

        mailQueryParams.projectId = projectId
        mailQueryParams.mailId = mailId
        // The server receives the flag as the word "read" or "unread".
        mailQueryParams.read = if (isRead) "read" else "unread"

        val link = task.buildMailUrl(mailQueryParams)

        val summary = task.mailRepository.apiDataSource.getMailSummary(link)
        // Set before the draft check below, so that check sees a synced status unless the mapper
        // calls in between change it.
        summary.syncStatus = "mail_synced"
        summary.isCompleteDetailFetched = true
        MailMapper.updateMyMailsOnly(summary, mailThreadQueryParams.userId)
        MailMapper.prepareMailDetail(mailThreadQueryParams.projectId,
            mailThreadQueryParams.userId,
            summary)
        summary.apply {
            // Synced drafts without a created mail type get one from their reply type
            if (createdMailType == null && syncStatus == "mail_synced") {
                // Only mails whose box type contains draftbox get a type. For example, a draft
                // with reply type REPLY gets server_reply_draft_edit_request_type, while an
                // unmatched reply type leaves it null.
                if (this.mailBoxType?.contains("draftbox") == true) {
                    when (this.replyType) {
                        MailReplyType.NEVER_RESPONDED.type -> {
                            this.createdMailType = "server_draft_edit_request_type"
                        }

                        MailReplyType.REPLY.type -> {
                            this.createdMailType = "server_reply_draft_edit_request_type"
                        }

                        MailReplyType.FORWARD.type -> {
                            this.createdMailType = "server_forward_draft_edit_request_type"
                        }

                        else -> this.createdMailType = null
                    }
                }
            }
        }
        // The save comes after all edits, so the stored row matches the returned summary.
        task.mailRepository.saveMailDetail(summary)

        return summary
    }
}
