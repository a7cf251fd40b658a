package app.mail3

import com.oracle.aconex.domain.mail.dtos.MailDetailDto
import com.oracle.aconex.domain.mail.dtos.MailForwardMetadataDto
import mail.mapping.MailMapper

/**
 * Loads the current project and user into the form state and fetches the
 * forward metadata of the given mail
 */
class MailForwardMetaDataFetcher(
    private val viewModel: SolvaTroViewModel,
    private val dto: MailDetailDto?,
    private val isOnline: Boolean
) {
    suspend fun fetch(): MailForwardMetadataDto? {
        // Project and user are written into the form state before the project check, so they are
        // set even when fetch returns null.
        val (user, project) = viewModel.directoryManager.getProjectAndUserPair()
        with(viewModel.formState) {
            this.project = project
            this.user = user

            user?.let {
                sendState = MailMapper.toUserModel(it)
            }
        }

        // Without a project id no metadata is requested.
        if (project?.projectId == null) {
            return null
        }

        // Mails not yet synced (or failed to sync) are referenced by their reply/forward id
        val mailId = if (dto?.syncStatus == "mail_awaiting_sync" || dto?.syncStatus == "mail_error") {
            dto?.mailIdForReplyForward
        } else {
            dto?.mailId
        } ?: return null

        // Online the metadata is fetched by id from the server; offline the stored metadata is read.
        return if (isOnline) {
            viewModel.directoryManager.getMailForwardMetadataById(mailId)
        } else {
            viewModel.directoryManager.getMailForwardMetadata(mailId)
        }
    }
}
