/*
 * Loads mail metadata for the project named in the pair, records whether mail is enabled, and
 * posts the resulting load state to the view model. The top-level function opens a coroutine scope
 * and runs the outer class in it. That class starts the mail-metadata fetch and, when the project
 * allows daily reports, a daily-reports fetch in the same scope. Only the mail result decides the
 * state: a null result goes to ApplyResultStateCoroutine, while a non-null one updates the
 * repository and homeState before ApplyLoadedStateCoroutine runs. Posting runs on the Main
 * dispatcher and the repository write runs on IO.
 */
package homescreen2

import app.base.OneShot
import app.projects.ProjectItem
import app.state.SyncState
import app.user.User2
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Loads the metadata of the pair's project and posts its state (see FetchProjectMetadataCoroutine).
 */
suspend fun fetchProjectMetadata(
    viewModel: HomeScreenViewModel,
    pair: Pair<User2?, ProjectItem?>,
    forceRefresh: Boolean
): Unit? = coroutineScope { FetchProjectMetadataCoroutine(pair, viewModel, forceRefresh).invoke(this) }

private class FetchProjectMetadataCoroutine(
    private val pair: Pair<User2?, ProjectItem?>,
    private val viewModel: HomeScreenViewModel,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope): Unit? {
        // Returns null and posts nothing when the pair has no project, the repository doesn't find
        // it, or the found project has no id; otherwise the result is Unit.
        val requestedId = pair.second?.projectId ?: return null
        val project = viewModel.projectRepository.findProject(requestedId) ?: return null
        val projectId = project.projectId ?: return null

        // Mail metadata and daily reports are fetched in parallel; only the mail metadata is awaited.
        val mailDef = scope.async { MailDefinitionCoroutine(viewModel, projectId)() }
        if (project.viewDailyReports) {
            // This job is not awaited here, but coroutineScope in fetchProjectMetadata still waits
            // for it before that function returns.
            scope.async { StoreMetadataCoroutine(viewModel, projectId)() }
        }

        val metaData = mailDef.await()
        if (metaData == null) {
            // The forceRefresh flag is passed as success, so false posts a Retry in ERROR and true
            // posts a LOADED Resume.
            withContext(Dispatchers.Main) { ApplyResultStateCoroutine(viewModel, forceRefresh)() }
            return Unit
        }

        val mailEnabled = viewModel.mailMetaDataStore.isMetaDataValid(metaData)
        viewModel.homeState.isMailEnabled = mailEnabled
        val updated = withContext(Dispatchers.IO) {
            viewModel.projectRepository.updateMailEnabled(projectId, mailEnabled)
        }
        // homeState.currentProject takes the project returned by updateMailEnabled, not the one
        // looked up above.
        viewModel.homeState.currentProject = updated
        withContext(Dispatchers.Main) { ApplyLoadedStateCoroutine(viewModel, forceRefresh, updated)() }
        return Unit
    }

    private class ApplyResultStateCoroutine(
        private val viewModel: HomeScreenViewModel,
        private val success: Boolean
    ) {
        suspend operator fun invoke() {
            val state1 = viewModel.homeState
            if (!success) {
                val error = SyncState.Retry(HomeScreenViewModel.LoadState.ERROR, state1.currentProject, state1.user?.organizationId, viewModel.buildFeatureFlags())
                viewModel.postContentState(OneShot(error))
                return
            }

            val currentProject = viewModel.homeState.currentProject
            viewModel.buildFeatureFlags()
            viewModel.postSecondaryState(
                OneShot(
                    SyncState.Resume(HomeScreenViewModel.LoadState.LOADED, currentProject)
                 )
            )
        }
    }

    private class ApplyLoadedStateCoroutine(
        private val viewModel: HomeScreenViewModel,
        private val forceRefresh: Boolean,
        private val project: ProjectItem?
    ) {
        suspend operator fun invoke() {
            // The mail cache is cleared on both paths below.
            viewModel.mailCache.clear()
            val state = viewModel.homeState
            // Without forceRefresh, the content state gets a LOADED Retry and projectLoadState
            // stays unchanged; with it, the secondary state gets a Resume instead.
            if (!forceRefresh) {
                val status = SyncState.Retry(HomeScreenViewModel.LoadState.LOADED, state.currentProject, state.user?.organizationId, viewModel.buildFeatureFlags())
                viewModel.postContentState(OneShot(status))
                return
            }

            if (project != null) {
                val id = project.projectId
                if (id != null) {
                    state.projectLoadState = Pair(id, HomeScreenViewModel.LoadState.LOADED)
                }
            }

            val currentProject = state.currentProject
            viewModel.buildFeatureFlags()
            viewModel.postSecondaryState(
                OneShot(
                    SyncState.Resume(HomeScreenViewModel.LoadState.LOADED, currentProject)
                 )
            )
        }
    }

    private class MailDefinitionCoroutine(
        private val viewModel: HomeScreenViewModel,
        private val projectId: String
    ) {
        /**
         * Passes the storage-availability check along with the id; a null return sends the caller
         * down the no-metadata path.
         */
        suspend operator fun invoke(): MailMetaDataDto? = viewModel.mailMetaDataStore.fetchMetaDataForUpdate(
            projectId,
            viewModel.connectivityChecker.isStorageAvailable()
        )
    }


    private class StoreMetadataCoroutine(
        private val viewModel: HomeScreenViewModel,
        private val projectId: String
    ) {
        /**
         * The null second argument is passed as is, and the caller discards the result.
         */
        suspend operator fun invoke() = viewModel.dailyReportsRepository.fetchDailyReportsFromServer(
            projectId,
            null,
            viewModel.connectivityChecker.isStorageAvailable()
        )
    }
}
