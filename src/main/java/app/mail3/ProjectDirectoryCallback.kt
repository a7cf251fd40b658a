/*
 * Takes a loaded project directory, stores it in the UI state and builds the directory tabs, then
 * posts a project-selected action carrying the tab values and type key.
 */
package app.mail3

import com.oracle.aconex.domain.mail.dtos.ProjectDirectoryDto

internal class ProjectDirectoryCallback(
    private val viewModel: DirectoryListViewModel
) : Function1<ProjectDirectoryDto, Unit> {
    override fun invoke(p1: ProjectDirectoryDto) {
        p1.also { viewModel.uiState.project = it }.let {
            DirectoryListViewModel.buildDirectoryTabs(viewModel, it)
            val directoryTabs = viewModel.uiState
            viewModel.postDirectoryModel(
            MailDirectoryAction.MailDirectoryProjectSelected(p1, directoryTabs.values, directoryTabs.typeKey)
            )
        }
    }
}
