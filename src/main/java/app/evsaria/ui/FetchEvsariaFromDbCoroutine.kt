/*
 * Loads an evsaria by id into the view model on the caller's dispatcher, then runs the UI callback
 * on the main thread.
 */
package app.evsaria.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchEvsariaFromDbCoroutine(
    viewModel: EvsaRiaIssueExportViewModel,
    evsariaId: String,
    updateUI: () -> Unit){
        viewModel.selectedEvsaria = viewModel.evsariaRepository.getEvsariaById(evsariaId)

    withContext(Dispatchers.Main) {
        // Runs after evsaria has been assigned.
        updateUI()
    }
}
