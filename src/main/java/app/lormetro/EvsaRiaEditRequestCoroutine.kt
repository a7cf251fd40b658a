/*
 * Loads one evsaria by id through syncEvsaria, using the current project id and the formatter's
 * connectivity flag. It stores the result in editState.detail and posts DetailLoaded when the
 * result is non-null.
 */
package app.lormetro

import app.dalvefen.EvsariaActionState
import app.dalvefen.EvsariaNavState

class EvsaRiaEditRequestCoroutine(
    private val viewModel: EvsaRiaEditViewModel,
    private val request: EvsariaNavState
) {

    suspend fun run() {
        // Only a ById request is accepted; any other EvsariaNavState makes this cast throw
        // ClassCastException.
        val detail =
            viewModel.evsariaRepository.syncEvsaria(
                viewModel.projectProvider.currentProject?.projectId,
                (request as EvsariaNavState.EvsaRiaRequestKind.ById).evsariaId,
                viewModel.formatter.isConnected()
            )

        // A null result still replaces any earlier detail, but no event is posted for it.
        viewModel.editState.detail = detail

        detail?.let {
            viewModel.postDialog(
                EvsariaActionState.EvsariaActionEvent.DetailLoaded(it)
            )
        }
    }
}
