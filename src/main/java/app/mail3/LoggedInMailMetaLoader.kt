/*
 * Looks up mail metadata for the logged-in user and project, and returns it mapped to a DTO
 * together with the lookup's second part.
 */
package app.mail3

import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto
import mail.mapping.MailMapper

internal class LoggedInMailMetaLoader(
    private val viewModel: MailListViewModel2
) {
    fun load(): Pair<MailMetaDataDto?, Pair<*, *>?> {
        val context = viewModel.projectContext
        val loggedIn = context.service.getLoggedInUserAndProject()
        val metaData = loggedIn?.let { pair ->
            context.findMailMetaData(pair)
        }
        // With no logged-in user, the lookup is skipped and the mapper receives null.
        return Pair(MailMapper.toMailMetaDataDto(metaData?.first), metaData?.second)
    }
}
