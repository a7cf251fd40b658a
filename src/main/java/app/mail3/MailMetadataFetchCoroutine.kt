/*
 * Loads the current user and project into the form state, then returns the project's mail
 * metadata, or null when there is no project or project id.
 */
package app.mail3

import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto

internal class MailMetadataFetchCoroutine(
    private val viewModel: SolvaTroViewModel
) {
    suspend fun run(): MailMetaDataDto? {
        val userAndProject = viewModel.directoryManager.getProjectAndUserPair()
        viewModel.formState.project = userAndProject.second
        viewModel.formState.user = userAndProject.first
        return userAndProject.second?.projectId?.let { projectId ->
            viewModel.directoryManager.getMailMetaDataDto(projectId)
        }
    }
}
