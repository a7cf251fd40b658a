/*
 * Starts a document download. It marks the document DOWNLOADING in the repository and posts the
 * IDLE download state. It then looks up the worker data and queues it with the access repository
 * on the main dispatcher. If the lookup returns null, the job stops after the two status updates.
 */
package app.document.viewmodel

import androidx.lifecycle.viewModelScope
import app.offline.DocumentQueries
import app.dashboard.documents.DocumentsDownloadState
import com.oracle.aconex.data.utils.queue.DownloadStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The DownloadDocument job.
 * @property downloadViewModel Reference to the downloader view model.
 */
internal class DownloadDocumentJob(
    private val documentId: String,
    private val downloadViewModel: DocumentsListViewModel) {

    suspend fun run() {
        downloadViewModel.documentRepository.updateDownloadStatus(DownloadStatus.DOWNLOADING, documentId)
        downloadViewModel.dataSourceProvider.postDownloadState(DocumentsDownloadState.IDLE, documentId)
        val document = DocumentQueries.findDownloadWorkerData(documentId, documentId) ?: return

        downloadViewModel.viewModelScope.launch(Dispatchers.Main) {
            downloadViewModel.accessRepository.addRequest(document, downloadViewModel.dataSourceProvider)
        }
    }
}
