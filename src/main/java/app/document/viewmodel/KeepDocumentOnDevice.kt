/*
 * Marks the document as downloading in both the repository and the shared download state. It then
 * looks up stored worker data and, only if some exists, passes that request to the view model's
 * tracker on the main dispatcher.
 */
package app.document.viewmodel

import app.dashboard.documents.DocumentsDownloadState
import app.di20.ViewModelScopes
import app.offline.DocumentQueries
import com.oracle.aconex.data.documents.model.wroker.DocumentDownloadWorkerData
import com.oracle.aconex.data.utils.queue.DownloadStatus
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KeepDocumentOnDevice(
    private val viewModel: DocumentDetailViewModel,
    private val document: DocumentDto
) {
    /**
     * If the user selects keep document on the device
     * Downloads this document to the device
     */
    suspend fun keepDocument() {
        val documentId: String = document.documentId
        // Both states are set before the lookup, so they read as downloading even when no request
        // is found.
        viewModel.repository.updateDownloadStatus(DownloadStatus.DOWNLOADING, documentId)
        viewModel.downloadStateManager.postDownloadState(
            DocumentsDownloadState.DOWNLOADING, documentId)

        val request: DocumentDownloadWorkerData? =
            DocumentQueries.findDownloadWorkerData(documentId,
            documentId)
        if (request != null) {
            // The launch is not awaited, so keepDocument returns before addRequest runs.
            ViewModelScopes.scopeOf(viewModel).launch(Dispatchers.Main) {
                viewModel.analyticsTracker.addRequest(request, viewModel.downloadStateManager)
            }
        }
    }
}
