/*
 * Loads the issue configuration for one project through the view model's scpConfig, passing along
 * whether the network is currently connected.
 */
package app.lobby.coroutines

import app.projects.ProjectItem
import account.model.IssueConfig

internal class FetchFieldMetaCoroutine(val viewModel: LobbyDiscoveryViewModel, val project: ProjectItem) {
    suspend fun fetchFieldMetaDataWithStorage(): IssueConfig? {
        return viewModel.scpConfig.loadIssue(project, viewModel.networkStatus.isConnected())
    }
}
