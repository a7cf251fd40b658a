package homescreen2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the repository counts on the IO dispatcher. With no selected project it returns 0 and
 * leaves the counts untouched; otherwise it stores each count on homeState and returns their sum.
 */
suspend fun getAwaitingSyncCount(viewModel: HomeScreenViewModel): Int = withContext(Dispatchers.IO) {
    val state = viewModel.homeState
    val projectIdHolder = state?.selectedProject
    val projectId = projectIdHolder?.projectId ?: return@withContext 0

    state.unsavedRecordCount = viewModel.workspaceCleaner.countUnsynced(projectId)

    viewModel.homeState.awaitingIssueCount = viewModel.issueRepository.awaitingSyncIssuesItemCount(projectId)

    viewModel.homeState.awaitingRecordCount = viewModel.userInfoRepository.countByProject(projectId)

    viewModel.homeState.documentAwaitingCount = viewModel.syncService.getAwaitingSyncCount(projectId)

    val current = viewModel.homeState
    current.awaitingIssueCount + current.unsavedRecordCount +
        current.awaitingRecordCount + current.documentAwaitingCount
}
