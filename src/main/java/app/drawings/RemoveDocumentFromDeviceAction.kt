/*
 * Removes a document from the device and marks it not downloaded, first telling the UI to show the
 * DOWNLOAD menu state.
 */
package app.drawings

import app.dashboard.documents.DocumentsDownloadState
import app.drawings2.DrawingMenuState
import com.oracle.aconex.data.utils.queue.DownloadStatus
import document.dto.DocumentDto

class RemoveDocumentFromDeviceAction(
    private val viewModel: DrawingsListViewModel,
    private val document: DocumentDto?
) {
    suspend fun execute() {
        viewModel.uiState.value =
            DrawingsListEvent.ErrorEvent(
                document?.documentId ?: "",
                DrawingMenuState.DOWNLOAD
            )
        // With a null document, only the UI event and the repository update run.
        document?.let {
            viewModel.networkStore.removeFromDevice(it)
            viewModel.drawingsState.postDownloadStatus(
                DocumentsDownloadState.DOWNLOAD,
                it.documentId ?: ""
            )
        }
        viewModel.drawingRepository.updateDocumentDownloadStatus(
            DownloadStatus.NOT_DOWNLOADED,
            document?.documentId ?: ""
        )

    }
}
