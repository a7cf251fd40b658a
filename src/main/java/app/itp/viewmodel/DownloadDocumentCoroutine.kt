/*
 * Starts a download for one document: it marks the document as downloading, posts an idle state to
 * the repository, then looks up its worker data and queues it.
 */
package app.itp.viewmodel

import app.offline.DocumentQueries
import androidx.lifecycle.viewModelScope
import app.dashboard.documents.DocumentsDownloadState
import com.oracle.aconex.data.utils.queue.DownloadStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadDocumentCoroutine(
    private val viewModel: StorageViewModel,
    private val documentId: String
) {
    suspend fun execute() {
        viewModel.storageChecker.updateDownloadStatus(DownloadStatus.DOWNLOADING, documentId)

        viewModel.repository.postDownloadState(DocumentsDownloadState.IDLE, documentId)

        val worker = DocumentQueries.findDownloadWorkerData(
            documentId, documentId
        )

        // When no worker data is found, nothing is queued.
        worker?.let { down ->
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel.resources.addRequest(down, viewModel.repository)
            }
        }
    }
}
