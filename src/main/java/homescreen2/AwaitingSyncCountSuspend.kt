/*
 * On the IO dispatcher, reads the unpublished or pending counts for the selected project from four
 * sources, stores each on home state and returns their sum. If there is no selected project id, it
 * returns 0 and leaves the state unchanged.
 */
package homescreen2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getAwaitingSyncCount(viewModel: HomeScreenViewModel): Int = withContext(Dispatchers.IO) {
    val state = viewModel.homeState
    val projectIdHolder = state?.selectedProject
    val projectId = projectIdHolder?.projectId ?: return@withContext 0

    state.unsavedRecordCount = viewModel.workspaceCleaner.getUnpublishedErrors(projectId).countUnpublished

    viewModel.homeState.awaitingIssueCount = viewModel.issueRepository.countPending(projectId)

    viewModel.homeState.awaitingRecordCount = viewModel.userInfoRepository.getUnpublishedErrorItems(projectId).countUnpublished

    viewModel.homeState.documentAwaitingCount = viewModel.syncService.getUnpublishedErrorCounts(projectId).countUnpublished

    val current = viewModel.homeState
    current.awaitingIssueCount + current.unsavedRecordCount +
        current.awaitingRecordCount + current.documentAwaitingCount
}
