/*
 * Loads issue data for one project item through scpConfig, passing whether the network is
 * connected.
 */
package app.lobby.coroutines

import app.projects.ProjectItem

class LegacyFieldMetaDataFetch(private val viewModel: LegacyLobbyDiscoveryViewModel, private val metadata: ProjectItem)  {
    suspend fun invokeSuspend(): Any = viewModel.run {
        scpConfig.loadIssue(metadata, networkStatus.isConnected())
    }
}
