/*
 * Fetches reply metadata for one mail from the API, prepares it with the project and user, saves
 * it through the mail repository and returns it mapped to a DTO.
 */
package app.mail

import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.domain.mail.dtos.MailReplyMetadataDto
import mail.mapping.MailMapper

internal class MailReplyMetadataApiCall(
    private val task: MailThreadTask,
    private val mailId: String,
    private val project: Project,
    private val userId: String,
) {
    suspend operator fun invoke(): MailReplyMetadataDto? {
        val forwardMailDataSource = task.mailRepository.apiDataSource
        // Despite its name, fwdMetaData holds reply metadata here, and it is prepared before it is
        // saved.
        val fwdMetaData = forwardMailDataSource.fetchMailReplySuspended(mailId)
        MailMapper.prepareReplyMetaData(fwdMetaData, project, userId)
        task.mailRepository.saveMailReplyMetaData(fwdMetaData)

        return MailMapper.toMailReplyMetadataDto(fwdMetaData)
    }
}
