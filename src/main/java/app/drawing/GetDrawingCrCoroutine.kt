/*
 * Loads the drawing into viewModel.drawing, then posts a details event on the main thread and
 * starts a properties fetch for the drawing's document id.
 */
package app.drawing

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun getDrawingCr(viewModel: DrawingPdfViewModel, drawingId: String, forceLoad: Boolean) {
    try {
        viewModel.drawing = viewModel.drawingRepository.getDocumentItem(
            drawingId,
            forceLoad
        )
        // Neither launch is awaited, so both run after this function may already have returned.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.pinListState.value =
                DrawingPdfEvent.ShowDocumentDetailsAction(viewModel.drawing!!)
        }
        viewModel.drawing?.documentId?.let {
            // This runs in viewModelScope, so it is cancelled along with the view model.
            viewModel.viewModelScope.launch {
                fetchAndStoreDocumentPropertiesData(viewModel, it)
            }
        }
    } catch (e: Exception) {
        // A drawing that cannot be loaded is ignored
    }
}
