/*
 * Decides where lobby discovery goes after the project list is fetched. With exactly one project
 * it loads that project's permissions, stores it as the selected project and fetches its metadata
 * on the IO dispatcher. It then navigates home on success, or posts a login-failed error on the
 * user-name field. With zero or several projects it posts a single navigation item to the project
 * list screen.
 */
package app.lobby.coroutines

import app.projects.ProjectItem
import android.os.Bundle
import app.result.Result
import app.scp.selection.ProjectListEvent
import app.scp.selection.ScpSelectionState
import app.scp.selection.SelectionOrigin
import app.scp.selection.UiElement
import com.oracle.aconex.R
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.projects.model.ProjectPermissionsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScpProjectSelectionCoroutine(
    private val viewModel: LegacyLobbyDiscoveryViewModel,
) {

    suspend operator fun invoke() {
        // A null data value is treated as an empty list, which leads to the project-list
        // navigation below.
        val projects = (viewModel.zenviRia.fetchLobbyTasks().data as List<ProjectItem>?) ?: listOf()
        if (projects.size == 1) {
            val metaData = viewModel.authUseCase.loadMetaDataList()
            // A single project with no id ends the coroutine without posting any state.
            val projectId = projects[0].projectId ?: return
            // Failures from the permissions fetch are captured rather than thrown; a failure or a
            // null value returns without posting any state.
            val fetchedProjectId = runCatching {
                viewModel.preferences.fetchProjectPermissions(
                    projectId,
                )
            }
            val fetchedProjectObject = Result(
                fetchedProjectId.exceptionOrNull(),
                fetchedProjectId.getOrNull(),
                fetchedProjectId.isSuccess,
            )
            if (!fetchedProjectId.isSuccess || fetchedProjectObject.value == null) {
                return
            }
            // The selected project and its permissions are stored before the metadata fetch is
            // attempted.
            viewModel.preferences.updateSelectedProject(
                projectId,
            )
            Project.updateProjectPermissions(
                projectId,
                fetchedProjectObject.value as ProjectPermissionsResponse,
            )
            // A non-null result from the metadata fetch counts as success.
            if (withContext(Dispatchers.IO) {
                    LegacyProjectMetadataFetch(
                        viewModel,
                        metaData.first to projects[0],
                    ).fetchProjectMetadata(this)
                } != null) {
                withContext(Dispatchers.Main) {
                    ScpSingleProjectNavigationCoroutine(viewModel)()
                }
                return
            }
            val arrayList = arrayListOf<ScpSelectionState>()
            val appString = viewModel.app.getString(
                R.string.login_failed,
            )
            // When the metadata fetch fails, the user-name field shows the login-failed message
            // with empty text, and the progress item is posted with false.
            val value = ScpSelectionState().apply {
                uiElement = UiElement.USER_NAME_EDIT_TEXT
                hasError = true
                errorMessage = appString
                isEnabled = true
                text = ""
            }
            arrayList.add(value)
            arrayList.add(viewModel.buildProgressItem(UiElement.PROGRESS, false))
            viewModel.postScreenState(
                ProjectListEvent.ProjectListPopulated(
                    arrayList,
                    2,
                ),
            )
            return
        }
        val list = arrayListOf<ScpSelectionState>()
        list.clear()
        val item = ScpSelectionState().apply {
            uiElement = UiElement.NAVIGATE_PROJECT_LIST
            dataToSendToProjectUserListScreen = Bundle().apply {
                putSerializable(
                    "project_selection_ui_source_key",
                    SelectionOrigin.FROM_LOBBY_DISCOVERY_PROJECT_SELECTION,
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
