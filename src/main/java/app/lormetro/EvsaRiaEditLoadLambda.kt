/*
 * Loads one evsaria for editing by casting the request to an Edit state and syncing it through the
 * repository with the current project and connectivity, then stores the result in editState.
 */
package app.lormetro

import app.dalvefen.EvsariaFilterState
import app.dalvefen.EvsariaNavState

class EvsaRiaEditLoadLambda(
    private val viewModel: EvsaRiaEditViewModel,
    private val request: EvsariaNavState,
) {
    suspend operator fun invoke() {
        val repository = viewModel.evsariaRepository
        val projectId = viewModel.projectProvider.getCurrentProject()?.projectId
        val evsariaId = (request as EvsariaNavState.Edit).evsariaId
        val connected = viewModel.formatter.isConnected()
        val detail = repository.syncEvsaria(projectId, evsariaId, connected)
        viewModel.editState.detail = detail

        // A null detail still overwrites editState.detail, but no Loaded state is posted.
        if (detail != null) {
            viewModel.viewState.postValue(EvsariaFilterState.Loaded.INSTANCE)
        }
    }
}
