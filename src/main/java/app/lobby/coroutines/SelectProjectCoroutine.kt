/*
 * Handles a tap on a project in the lobby list and ends by emitting either a home-screen
 * navigation state or a rebuilt list through updateState. When networkMonitor.isStorageAvailable()
 * is false, the project is checked against the lobby tasks and lobby response before navigating.
 * Otherwise the list is redrawn with the tapped project marked IN_PROGRESS, permissions and
 * metadata are fetched, and then the app navigates home or shows the list with that project in
 * ERROR. itemFactory.selectedProject holds the tapped entry from the redraw until the metadata
 * step finishes, and is cleared on both outcomes.
 */
package app.lobby.coroutines

import app.result.Result
import app.projects.ProjectItem
import app.scp.selection.ItemSelectionState
import app.scp.selection.ListType
import app.scp.selection.ProjectEntry
import app.scp.selection.ProjectListModel
import app.scp.selection.SelectionOrigin
import app.scp.selection.ViewType
import app.lobby.sorting.ProjectSorting
import app.util.AppUtils
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.R
import model.SessionCache
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * project is the tapped entry, matched against lobby data by code; text is the current search
 * text, and an empty text lists every lobby project.
 */
internal suspend fun ProjectLobbyUserSelectionViewModel.handleConfiguredProjectSelection(
    project: ProjectEntry,
    text: String
) {
    val data = itemFactory
    val projectId = project.code

    if (networkMonitor.isStorageAvailable()) {
        // When CoroutineModule.appConfig holds nothing, the app config is loaded for this project before continuing.
        val cachedConfig = kotlinx.coroutines.CoroutineModule.appConfig
        if (cachedConfig == null) {
            navigationHelper.fetchAppConfig(project.code)
        }
    } else {
        // The project must appear in the lobby task data and fetchLobbyResponse must return data
        // exactly true; otherwise an error list is shown and the function returns before any
        // selection is stored.
        val lobbyTaskResponse = permissionsRepository.fetchLobbyTasks()
        val selectedProject = lobbyUseCase.loadMetaDataList()?.second
        if (!lobbyTaskResponse.isSuccess()) {
            return
        }
        // A null task list returns silently, with no error list emitted.
        val lobbyProjects = lobbyTaskResponse.data as List<ProjectItem>? ?: return
        val lobbyProjectCode = lobbyProjects.firstOrNull { it.projectId == project.code }?.projectId
        if (lobbyProjectCode == null) {
            showProjectSelectionError(
                lobbyTaskResponse,
                project,
                selectedProject,
                buildItemWithMultiSelect(ViewType.SWIPE_TO_REFRESH_LAYOUT, true)
            )
            return
        }
        val validation = permissionsRepository.fetchLobbyResponse(lobbyProjectCode)
        if (!validation.isSuccess() || validation.data != true) {
            showProjectSelectionError(
                lobbyTaskResponse,
                project,
                selectedProject,
                buildItemWithMultiSelect(ViewType.SWIPE_TO_REFRESH_LAYOUT, true)
            )
            return
        }
        // The selection is stored, shortcuts published and home navigation emitted only after both
        // checks pass.
        projectsTask.updateSelectedProject(project.code)
        featureFlags.publishShortcuts()
        updateState(
            ProjectListModel.ProjectListModelLoaded(
                emptyList(),
                ListType.NAVIGATE_TO_HOME_SCREEN
            )
        )
        return
    }

    itemFactory.selectedProject = project
    val lobbyTaskResponse = permissionsRepository.fetchLobbyTasks()
    // A failed task fetch skips the redraw, but the permission and metadata steps below still run.
    if (lobbyTaskResponse.isSuccess()) {
        val list = mutableListOf<ProjectEntry>()
        // Only the multi-lobby origin gets the cross button and tabs row first; the back and
        // accounts buttons follow for every origin.
        if (data.origin == SelectionOrigin.FROM_HOME_MULTI_LOBBY_USER_PROJECT_SELECTION) {
            val caseType = ViewType.ALL_THE_TABS
            list.add(
                buildNavigableItem(
                    ViewType.CROSS_BUTTON_TYPE,
                    false
                )
            )
            list.add(ProjectEntry().also { it.viewType = caseType; it.pinned = false })
        }
        val scpRelatedInfo = SessionCache.getRelatedInfo()
        val hatCount = scpRelatedInfo?.hatCount
        // A missing hatCount counts as 1, so the accounts button's first flag is true only for two
        // or more.
        val count = hatCount ?: 1
        val accountsButton = createAccountsButton(
            count > 1,
            false
        )
        list.add(
            buildItemWithFlags(
                ViewType.BACK_BUTTON_TYPE,
                true,
                false
            )
        )
        list.add(accountsButton)
        val allBuilds = mutableListOf<ProjectEntry>()
        val isTextEmpty = text.isEmpty()
        // With no search text, each project is marked by code: taps on B among A and B give A
        // DEFAULT and B IN_PROGRESS.
        if (isTextEmpty) {
            val data2 = lobbyTaskResponse.data as List<ProjectItem>?
            val anyList = mapMetaDataItems(data2)
            val list2 = anyList.map { aconexProjectItem ->
                val status = if (aconexProjectItem.code == project.code) {
                    ItemSelectionState.IN_PROGRESS
                } else {
                    ItemSelectionState.DEFAULT
                }
                aconexProjectItem.selectionState = status
                aconexProjectItem
            }
            allBuilds.addAll(list2.sortedWith(ProjectSorting.comparator()))
        } else {
            // Projects with a null short name are dropped; text " Tower " keeps "North TOWER"
            // because "tower" is contained in "north tower".
            val data3 = lobbyTaskResponse.data as List<ProjectItem>?
            val elements = data3?.filter {
                // Both checks compare the trimmed name case-insensitively against the trimmed search text
                val valueText = it.projectShortName?.trim()
                val valueText2 = text.trim().lowercase(Locale.getDefault())
                val orFalse = valueText?.lowercase(Locale.getDefault())?.contains(
                    valueText2,
                    false
                ) == true || it.projectShortName?.trim()?.lowercase(Locale.getDefault())?.contains(
                    text.trim().lowercase(Locale.getDefault()),
                    false
                ) == true
                orFalse
            }
            // With no match, allBuilds stays empty and the list holds only the header rows and the
            // refresh row.
            if (!elements.isNullOrEmpty()) {
                allBuilds.clear()
                val item2 = markSelectedItems(
                    mapMetaDataItems(elements),
                    project.code,
                    ItemSelectionState.IN_PROGRESS
                ).sortedWith(ProjectSorting.comparator())
                val list3 = item2.map { element ->
                    val result = allBuilds.firstOrNull {
                        it.code == element.code
                    }
                    if (result != null) {
                        element.status = result.status
                    }
                    element
                }
                allBuilds.addAll(list3)
            }
        }
        list.addAll(allBuilds.sortedWith(ProjectSorting.comparator()))
        // The refresh row always comes last; this path passes false, while the error returns in
        // the other branch pass true.
        list.add(buildItemWithMultiSelect(ViewType.SWIPE_TO_REFRESH_LAYOUT, false))
        updateState(
            ProjectListModel.ProjectListModelLoaded(
                list,
                data.resolveListType()
            )
        )
    }
    // A missing config counts as "0.0.0", which is below "22.3.0", so permissions are then not
    // fetched.
    val appConfigVersion = kotlinx.coroutines.CoroutineModule.appConfig?.version ?: "0.0.0"
    val shouldFetchPermissions = !AppUtils.isVersionLess(appConfigVersion, "22.3.0")
    val permissionsResult = if (shouldFetchPermissions) {
        // runCatching would also catch cancellation, so onFailure rethrows CancellationException
        // to keep coroutine cancellation working.
        runCatching {
            withContext(kotlinx.coroutines.Dispatchers.IO) { projectsTask.fetchProjectPermissions(projectId) }
        }.onFailure { if (it is kotlinx.coroutines.CancellationException) throw it }
    } else {
        null
    }
    // Without a fetch, isSuccess defaults to true, but permissions stays null, so nothing is
    // stored below.
    val isSuccess = permissionsResult?.isSuccess ?: true
    val permissions = permissionsResult?.let {
        Result(it.exceptionOrNull(), it.getOrNull(), it.isSuccess).value
    }
    if (shouldFetchPermissions && isSuccess && permissions != null) {
        projectsTask.updateSelectedProject(project.code)
        withContext(kotlinx.coroutines.Dispatchers.IO) { Project.updateProjectPermissions(projectId, permissions) }
    }
    // The selected project is updated again whatever the permission outcome, before metadata is
    // loaded.
    projectsTask.updateSelectedProject(project.code)
    val selection = lobbyUseCase.loadMetaDataList()
    // The metadata fetch runs on the IO dispatcher; a non-null result leads home, while null falls
    // through to the error list.
    val metaData = withContext(kotlinx.coroutines.Dispatchers.IO) { ProjectMetadataFetch(this@handleConfiguredProjectSelection, selection) }
    if (metaData != null) {
        featureFlags.publishShortcuts()
        itemFactory.selectedProject = null
        updateState(
            ProjectListModel.ProjectListModelLoaded(
                emptyList(),
                ListType.NAVIGATE_TO_HOME_SCREEN
            )
        )
        return
    }
    // The error list is built from the same lobbyTaskResponse data, with the tapped project given
    // ERROR and the metadata-failed message.
    itemFactory.selectedProject = null
    val errorList = mutableListOf<ProjectEntry>()
    errorList.addAll(
        markMatchingItems(
            lobbyTaskResponse.data as List<ProjectItem>?,
            project,
            ItemSelectionState.ERROR,
            app.getString(R.string.field_meta_data_failed)
        ).sortedWith(ProjectSorting.comparator())
    )
    // For the multi-lobby origin, the tabs row, the accounts button with its second flag true and
    // the cross button follow the sorted projects, in the reverse order of the loading list, and
    // no back button is added.
    if (data.origin == SelectionOrigin.FROM_HOME_MULTI_LOBBY_USER_PROJECT_SELECTION) {
        errorList.add(ProjectEntry().also { it.viewType = ViewType.ALL_THE_TABS; it.pinned = false })
        val count = SessionCache.getRelatedInfo()?.hatCount ?: 1
        errorList.add(
            createAccountsButton(
                count > 1,
                true
            )
        )
        errorList.add(
            buildNavigableItem(
                ViewType.CROSS_BUTTON_TYPE,
                false
            )
        )
    }
    updateState(
        ProjectListModel.ProjectListModelLoaded(
            errorList,
            data.resolveListType()
        )
    )
}
