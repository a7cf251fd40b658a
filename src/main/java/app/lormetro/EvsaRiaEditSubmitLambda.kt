/*
 * Syncs the evsaria named by an edit request and refreshes it in the view model. It then posts one
 * of two Ready picker states, depending on whether the edited evsaria is closed. The editState
 * fields it reads must already be set by earlier steps.
 */
package app.lormetro

import app.dalvefen.EvsariaActionState
import app.dalvefen.EvsariaNavState
import java.util.Locale

class EvsaRiaEditSubmitLambda(
    private val viewModel: EvsaRiaEditViewModel,
    private val request: EvsariaNavState,
) {
    suspend operator fun invoke() {
        val projectId = viewModel.projectProvider.getCurrentProject()?.projectId
        // Throws ClassCastException unless the request is an edit request.
        val evsariaId = (request as EvsariaNavState.EvsaRiaRequestKind.EvsaRiaEditRequest).value
        // The connectivity flag is passed to syncEvsaria, and its result replaces editState.detail
        // even when that result is null.
        val connected = viewModel.formatter.isConnected()
        viewModel.editState.detail = viewModel.evsariaRepository.syncEvsaria(projectId, evsariaId, connected)
        // This reads the same request value again, and a null id skips the refresh below.
        val refreshId = (request as EvsariaNavState.EvsaRiaRequestKind.EvsaRiaEditRequest).value
        refreshId?.let { EvsaRiaEditViewModel.refreshEvsaria(viewModel, it) }

        // Closed dalvefen get the longer Ready form that also carries shared organizations and
        // the evsaria again. The status is lowercased with the default locale before being
        // labelled.
        viewModel.pickerState.postValue(if (viewModel.editState.isClosed()) {
            // The two Ready forms share their first five arguments. shared == true turns a missing
            // evsaria into false.
            EvsariaActionState.EvsariaDetailState.Ready(
                viewModel.statusLabel(viewModel.editState.evsaria?.status?.lowercase(Locale.getDefault())),
                viewModel.editState.rowIndex,
                viewModel.editState.evsaria?.shared == true,
                viewModel.editState.sectionIndex,
                viewModel.editState.evsaria,
                viewModel.editState.detail?.sharedOrgs,
                viewModel.editState.evsaria,
            )
        } else {
            // Open or other non-closed dalvefen get the five-argument form, without shared
            // organizations or the repeated evsaria.
            EvsariaActionState.EvsariaDetailState.Ready(
                viewModel.statusLabel(viewModel.editState.evsaria?.status?.lowercase(Locale.getDefault())),
                viewModel.editState.rowIndex,
                viewModel.editState.evsaria?.shared == true,
                viewModel.editState.sectionIndex,
                viewModel.editState.evsaria,
            )
        })
    }
}
