/*
 * Loads the user metadata and selected project, stores the name-sorted project list and the
 * selection in home state, and then chooses how to refresh the home screen. Without a selected
 * project id it stores only the user. If there is no selected project, or the redesign flag is
 * off, it fetches project metadata on IO. Otherwise it posts a tile update and then, depending on
 * the app config version, either sends a migration request or fetches metadata.
 */
package homescreen2

import app.base.OneShot
import app.projects.ProjectItem
import app.state.MigrationAction
import app.state.SyncState
import app.util.AppUtils
import kotlinx.coroutines.CoroutineModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.SessionCache

suspend fun handleProjectDataFetch(viewModel: HomeScreenViewModel) {
    val pair = viewModel.userInfoRepository.loadMetaDataList()
    val state = viewModel.homeState

    // A null project list leaves the previous state.projects in place.
    val projectList = pair.first?.projects
    if (projectList != null) {
        val sorted = projectList.sortedWith(SortOrderComparator())
        val newList = ArrayList<ProjectItem>(sorted)
        state.projects = ArrayList(newList)
    }

    state.selectedProject = pair.second

    // state.user is assigned only on this early-return path.
    if (pair.first?.selectedProjectId == null) {
        state.user = pair.first
        return
    }

    val firstPairElement = pair.first
    val selectedProject = pair.second

    if (selectedProject == null || !viewModel.projectHomeRedesignFlag.isEnabled()) {
        withContext(Dispatchers.IO) { fetchProjectMetadata(viewModel, pair, false) }
        return
    }

    val documentList = selectedProject.projectId?.let { viewModel.getRecentDrawingsList() }

    // With cached related info, tiles are posted without instance info. Otherwise permissions are
    // fetched first and the instance is included, and a null project id posts no tile event at
    // all.
    if (SessionCache.isRelatedInfoAvailable()) {
        val flagsOf = viewModel.buildFeatureFlags()
        val updateEvent = SyncState.UpdateHomeScreenTiles(
            selectedProject,
            flagsOf,
            firstPairElement?.organizationId,
            null,
            documentList
        )
        viewModel.homeScreenTilesEvent.postValue(OneShot<SyncState>(updateEvent))
    } else {
        val instanceInfo = viewModel.instanceRepository.getUserSelectedInstance()

        val projectId = selectedProject.projectId
        if (projectId != null) {
            viewModel.fetchAndUpdateProjectPermissions(projectId)
            val enableFlags = viewModel.buildFeatureFlags()
            val updateEvent2 = SyncState.UpdateHomeScreenTiles(
                viewModel.homeState.selectedProject,
                enableFlags,
                firstPairElement?.organizationId,
                instanceInfo,
                documentList
            )
            viewModel.homeScreenTilesEvent.postValue(OneShot<SyncState>(updateEvent2))
        }
    }

    val appConfigResponse3 = CoroutineModule.appConfig
    val appConfig3 = appConfigResponse3
    val versionName = appConfig3?.version ?: "0.0.0"
    // ff is true unless isVersionLess reports the version as below 22.3.0. A missing config is
    // compared as "0.0.0".
    val ff = if (AppUtils.isVersionLess(versionName, "22.3.0")) false else true

    if (ff) {
        // A null project id is sent as an empty string.
        val projectId = selectedProject.projectId ?: ""
        val loadingState = HomeScreenViewModel.LoadState.LOADING
        val computedValue = true
        val loadAction = MigrationAction.Apply(projectId, loadingState, computedValue)
        viewModel.processRequest(loadAction)
    } else {
        withContext(Dispatchers.IO) { fetchProjectMetadata(viewModel, pair, false) }
    }
}
