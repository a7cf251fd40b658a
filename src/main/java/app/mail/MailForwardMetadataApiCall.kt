/*
 * Fetches forward metadata for one mail from the API, prepares it with the project and user, saves
 * it through the mail repository and returns it mapped to a DTO. Preparation comes before the
 * save, so the stored copy is the prepared one.
 */
package app.mail

import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.domain.mail.dtos.MailForwardMetadataDto
import mail.mapping.MailMapper

internal class MailForwardMetadataApiCall(
    private val task: MailThreadTask,
    private val mailId: String,
    private val project: Project,
    private val userId: String,
) {
    suspend operator fun invoke(): MailForwardMetadataDto? {
        val forwardMailDataSource = task.mailRepository.apiDataSource
        val fwdMetaData = forwardMailDataSource.fetchMailForwardSuspended(mailId)
        MailMapper.prepareForwardMetaData(fwdMetaData, project, userId)
        task.mailRepository.saveMailForwardMetaData(fwdMetaData)

        return MailMapper.toMailForwardMetadataDto(fwdMetaData)
    }
}
