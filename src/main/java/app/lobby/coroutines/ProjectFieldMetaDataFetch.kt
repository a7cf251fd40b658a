package app.lobby.coroutines

import app.projects.ProjectItem

class ProjectFieldMetaDataFetch(private val viewModel: ProjectLobbyUserSelectionViewModel, private val metadata: ProjectItem) {
    /**
     * Same as LegacyFieldMetaDataFetch, except connectivity is read from networkMonitor.
     */
    suspend fun invokeSuspend(): Any = viewModel.run {
        fetchFieldMetaUseCase.loadIssue(metadata, networkMonitor.isStorageAvailable())
    }
}
