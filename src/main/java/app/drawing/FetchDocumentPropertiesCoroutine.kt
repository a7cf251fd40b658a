/*
 * Loads a document's properties on the IO dispatcher and posts SetLoadingAction to pinListState:
 * true when drawingProperties is non-empty and false when it is empty.
 */
package app.drawing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchAndStoreDocumentPropertiesData(viewModel: DrawingPdfViewModel, drawingId: String) {
    try {
        val documentPropertiesDataResponse = withContext(Dispatchers.IO) {
            viewModel.drawingRepository.fetchDocumentPropertiesDataCr(
                documentId = drawingId,
            )
        }
        // A null response or null properties leaves the state unchanged.
        documentPropertiesDataResponse?.let { documentPropertiesReponseData ->
            documentPropertiesReponseData.drawingProperties?.let {
                viewModel.pinListState.value =
                    DrawingPdfEvent.SetLoadingAction((it.isEmpty().not()))
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // A failure posts true, the same value as a non-empty result.
        viewModel.pinListState.value = DrawingPdfEvent.SetLoadingAction(true)
    }
}
