/*
 * Stores the current project and user on the form state, then fetches reply or forward metadata
 * for the given mail.
 */
package app.mail3

import com.oracle.aconex.domain.mail.dtos.MailDetailDto
import mail.mapping.MailMapper

suspend fun SolvaTroViewModel.replyMetaDataSuspend(mailDetailDto: MailDetailDto?, isForward: Boolean): Any? {
        // The pair holds the user first and the project second.
        val pair = directoryManager.getProjectAndUserPair()
        val project = pair.second
        val user = pair.first
        formState.project = project
        formState.user = user
        // A null user still clears formState.user, but it leaves sendState unchanged.
        if (user != null) {
            formState.sendState =
                MailMapper.toUserModel(user)
        }
        // When there is no project or project id, the function returns null after project and user
        // are already stored.
        if (project == null) return null
        val projectId = project.projectId ?: return null
        // Mails not yet synced (or failed to sync) are replied to through their reply/forward id
        val mailId: String? = mailDetailDto?.let {
            when (it.syncStatus) {
                "mail_awaiting_sync" -> it.mailIdForReplyForward
                "mail_error" -> it.mailIdForReplyForward
                else -> it.mailId
            }
        }
        // Forward lookups use the mail id alone, and replies also pass the project id. mailId is
        // null when no detail is given.
        return if (isForward) {
            directoryManager.getMailReplyMetadataById(mailId)
        } else {
            directoryManager.getMailReplyMetadata(mailId, projectId)
        }
    }
