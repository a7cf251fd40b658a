/*
 * Marks a document as downloading in the drawing repository, then, only if the offline queries
 * find download worker data for it, sends that data and the view model's UI state to analytics on
 * the main thread.
 */
package app.drawing

import androidx.lifecycle.viewModelScope
import com.oracle.aconex.data.utils.queue.DownloadStatus
import app.offline.DocumentQueries
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KeepDrawingOnDeviceCoroutine(
    private val document: DocumentDto,
    private val viewModel: DrawingPdfViewModel
) {

    suspend operator fun invoke() {
        val documentId = document.documentId
        viewModel.drawingRepository.updateDocumentDownloadStatus(
            DownloadStatus.DOWNLOADING,
            documentId
        )
        // The document id is passed as both arguments; a null result skips the analytics request.
        DocumentQueries.findDownloadWorkerData(documentId, documentId)
            ?.let { workData ->
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    // Launched in viewModelScope, so invoke returns without waiting for this
                    // request.
                    viewModel.analytics.addRequest(workData, viewModel.uiState)
                }
            }
    }
}
