package app.lobby.coroutines

import app.projects.ProjectItem
import com.oracle.aconex.domain.auth.dtos.LobbyTaskResponse

/**
 * Connectivity is read once, when the load starts. The result may be null.
 */
internal class FetchFieldMetaCoroutine(val viewModel: LobbyDiscoveryViewModel, val project: ProjectItem) {
    suspend fun fetchFieldMetaDataWithStorage(): LobbyTaskResponse<ProjectItem?>? {
        return viewModel.scpConfig.loadIssue(project, viewModel.networkStatus.isConnected())
    }
}
