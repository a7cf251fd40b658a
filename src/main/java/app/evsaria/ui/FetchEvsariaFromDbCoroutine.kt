package app.evsaria.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchEvsariaFromDbCoroutine(
    viewModel: EvsaRiaIssueExportFragmentViewModel,
    evsariaId: String,
    updateUI: () -> Unit){
        // The lookup runs on the caller's dispatcher; only updateUI is moved to Main.
        viewModel.evsaria = viewModel.evsariaRepository.findEvsaria(evsariaId)

    withContext(Dispatchers.Main) {
        // Runs after evsaria has been assigned.
        updateUI()
    }
}
