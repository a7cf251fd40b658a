/*
 * Posts a single navigation item that takes the user from lobby discovery to the home screen,
 * tagged with the single-user, single-project origin under the selection-source key.
 * ScpProjectSelectionCoroutine invokes it on the main dispatcher once a single project's metadata
 * loads.
 */
package app.lobby.coroutines

import android.os.Bundle
import app.scp.selection.ProjectListEvent
import app.scp.selection.ScpSelectionState
import app.scp.selection.SelectionOrigin
import app.scp.selection.UiElement

class ScpSingleProjectNavigationCoroutine(
    private val viewModel: LegacyLobbyDiscoveryViewModel,
) {

    operator fun invoke() {
        // The shortcuts are published before the home-screen navigation is posted, as the project
        // selection's home navigation does.
        viewModel.scpInfoProvider.publishShortcuts()
        val item = ScpSelectionState()
        val list = arrayListOf<ScpSelectionState>()
        item.apply {
            uiElement = UiElement.NAVIGATE_HOME_SCREEN
            dataToSendToProjectUserListScreen = Bundle().apply {
                // The same key is used for the project-list navigation in lobby discovery.
                putSerializable(
                    "project_selection_ui_source_key",
                    SelectionOrigin.FROM_LOBBY_DISCOVERY_SINGLE_USER_SINGLE_PROJECT_SELECTION,
                )
            }
        }
        list.add(item)
        viewModel.postScreenState(
            ProjectListEvent.ProjectListPopulated(
                list,
                2,
            ),
        )
    }
}
