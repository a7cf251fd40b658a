/*
 * Reports the outcome of an SCP project selection on LobbyDiscoveryViewModel by posting
 * ProjectListPopulated states. Besides the two outcomes in the function's own doc, a single
 * project can also end in a login-failed error on the user-name field when its metadata fetch
 * returns null. The function returns silently, posting nothing, for a missing or invalid auth
 * response, a null project id, or a failed or null permission fetch.
 */
package app.lobby.coroutines

import android.os.Bundle
import app.projects.ProjectItem
import app.result.Result
import app.scp.selection.ProjectListEvent
import app.scp.selection.ScpSelectionState
import app.scp.selection.SelectionOrigin
import app.scp.selection.UiElement
import com.oracle.aconex.R
import com.oracle.aconex.data.lobby.models.SCPAuthResponseData
import com.oracle.aconex.data.projects.model.Project
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles project selection after SCP authentication: shows the project list unless exactly
 * one project is available, in which case that project is selected and the home screen is opened.
 */
suspend fun scpProjectSelectionCoroutine2(
    scpData: SCPAuthResponseData,
    lobbyViewModel: LobbyDiscoveryViewModel
) {
    // Null response data, or a response that zenviRia rejects, ends the flow with no state change.
    val lobbyAuthResponse = scpData.scpAuthResponseData ?: return
    if (!lobbyViewModel.zenviRia.isValidResponse(lobbyAuthResponse)) {
        return
    }

    val itemsResult = lobbyViewModel.zenviRia.fetchLobbyTasks()
    // A null payload counts as an empty list and so leads to the project list, and the elements
    // are treated as ProjectItem without a check.
    val projectItems = (itemsResult.data as List<ProjectItem>?) ?: emptyList()

    // Example: zero projects and three projects both take this branch, because only a size of
    // exactly 1 skips it.
    if (projectItems.size != 1) {
        val list = ArrayList<ScpSelectionState>()
        list.clear()

        val item = ScpSelectionState()
        item.uiElement = UiElement.NAVIGATE_PROJECT_LIST
        val args = Bundle()
        // The bundle records its SelectionOrigin under project_selection_ui_source_key, and the
        // single-project path below uses the same key with a different origin.
        args.putSerializable(
            "project_selection_ui_source_key",
            SelectionOrigin.FROM_LOBBY_DISCOVERY_PROJECT_SELECTION
        )
        item.dataToSendToProjectUserListScreen = args
        list.add(item)
        lobbyViewModel.postScreenState(ProjectListEvent.ProjectListPopulated(list, 2))
        return
    }

    // The first element of this result is paired with the project for the metadata fetch below.
    val topUser = lobbyViewModel.authUseCase.loadMetaDataList()
    val firstItem = projectItems[0]
    val projectId = firstItem.projectId ?: return

    // runCatching turns a thrown permission fetch into a failed Result, so an exception ends the
    // flow quietly instead of propagating.
    val permissionsResult = runCatching {
        lobbyViewModel.preferences.fetchProjectPermissions(projectId)
    }

    val succeeded = permissionsResult.isSuccess
    val permissionsResponse = Result(permissionsResult.exceptionOrNull(), permissionsResult.getOrNull(), succeeded)
    val permissionResult = permissionsResponse.value
    if (!succeeded || permissionResult == null) {
        return
    }

    // The selected project and its cached permissions are updated only after a non-null permission
    // result.
    lobbyViewModel.preferences.updateSelectedProject(projectId)
    Project.updateProjectPermissions(projectId, permissionResult)

    val selectedPair = Pair(topUser.first, firstItem)
    // Metadata loads on IO with that block's scope passed along, and a null result sends the flow
    // to the error branch.
    val selectedResult = withContext(Dispatchers.IO) {
        lobbyViewModel.fetchProjectMetadataWithStorage(selectedPair, this)
    }

    if (selectedResult != null) {
        // Publishing shortcuts and posting the home navigation both happen on the main dispatcher.
        withContext(Dispatchers.Main) {
            lobbyViewModel.scpInfoProvider.publishShortcuts()

            val navigationState = ScpSelectionState()
            val targetList = ArrayList<ScpSelectionState>()
            navigationState.uiElement = UiElement.NAVIGATE_HOME_SCREEN
            val args = Bundle()
            args.putSerializable(
                "project_selection_ui_source_key",
                SelectionOrigin.FROM_LOBBY_DISCOVERY_SINGLE_USER_SINGLE_PROJECT_SELECTION
            )
            navigationState.dataToSendToProjectUserListScreen = args
            targetList.add(navigationState)
            lobbyViewModel.postScreenState(ProjectListEvent.ProjectListPopulated(targetList, 2))
        }
    } else {
        // A null selection shows the login-failed error on the user-name field, clears its text,
        // with the progress item built as false.
        val list = ArrayList<ScpSelectionState>()
        val errorMessage = lobbyViewModel.app.getString(R.string.login_failed)
        val errorState = ScpSelectionState()
        errorState.uiElement = UiElement.USER_NAME_EDIT_TEXT
        errorState.isEnabled = true
        errorState.hasError = true
        errorState.errorMessage = errorMessage
        errorState.isVisible = true
        errorState.text = ""
        list.add(errorState)
        // Appending the progress item after the error delivers both updates in a single posted
        // list.
        list.add(
            lobbyViewModel.buildProgressItem(UiElement.PROGRESS, false)
        )
        lobbyViewModel.postScreenState(ProjectListEvent.ProjectListPopulated(list, 2))
    }
}
