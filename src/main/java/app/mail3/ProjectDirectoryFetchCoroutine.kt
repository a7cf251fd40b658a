/*
 * Loads the stored project directory and routes it to one of two callbacks. The success callback
 * stores it, builds the tabs and posts a project-selected action. The error callback posts a
 * closed action.
 */
package app.mail3

import com.oracle.aconex.domain.mail.dtos.ProjectDirectoryDto

internal class ProjectDirectoryFetchCoroutine(
    private val viewModel: DirectoryListViewModel
) {
    suspend fun run() {
        val directorySuccess = ProjectDirectorySuccessCallback(viewModel)
        val directoryError = ProjectDirectoryErrorCallback(viewModel)
        viewModel.jwtToken.loadProjectDirectory()?.let {
            directorySuccess(it)
        }?:run {
            directoryError(Throwable("Project Directory is null in DB"))
        }
    }

    internal class ProjectDirectorySuccessCallback(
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

    internal class ProjectDirectoryErrorCallback(
        private val viewModel: DirectoryListViewModel
    ) : Function1<Throwable, Unit> {
        override fun invoke(p1: Throwable) {
            // The throwable is not read, so every error closes the directory the same way.
            viewModel.postDirectoryModel(MailDirectoryAction.MailDirectoryClosed())
        }
    }
}
