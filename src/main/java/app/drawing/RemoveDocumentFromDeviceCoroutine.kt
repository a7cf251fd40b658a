/*
 * Reverts a document to not downloaded: posts the DOWNLOAD menu state to the pin list, the
 * DOWNLOAD state to the UI state and NOT_DOWNLOADED to the repository.
 */
package app.drawing

import com.oracle.aconex.data.utils.queue.DownloadStatus
import app.dashboard.documents.DocumentsDownloadState
import app.drawing.DrawingPdfEvent.UpdateDownloadStateAction
import app.drawings2.DrawingMenuState
import document.dto.DocumentDto

class RemoveDocumentFromDeviceCoroutine(private val document: DocumentDto?, private val viewModel: DrawingPdfViewModel) {
    suspend operator fun invoke() {
        viewModel.pinListState.postValue(UpdateDownloadStateAction(DrawingMenuState.DOWNLOAD))
        // With a null document the two calls below still run, using an empty id in place of a
        // document id.
        val documentId = document?.documentId ?: ""
        viewModel.uiState.postDownloadStatus(DocumentsDownloadState.DOWNLOAD, documentId)
        viewModel.drawingRepository.updateDocumentDownloadStatus(DownloadStatus.NOT_DOWNLOADED, documentId)
    }
}
