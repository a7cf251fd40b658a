/*
 * On the main dispatcher, sets the list view state and posts a DOWNLOAD status. It then passes the
 * document to the repository's downloadDocumentToDevice and marks its status NOT_DOWNLOADED.
 */
package app.document.viewmodel

import app.dashboard.documents.DocumentsDownloadState
import com.oracle.aconex.data.utils.queue.DownloadStatus
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveDocumentFromDevice(
    private val listViewModel: DocumentsListViewModel,
    private val document: DocumentDto?,
    private val revision: Int
) {
    /**
     * If the user selects remove document from the device
     * Removes this document from the device
     */
    suspend fun removeDocument() {
        withContext(Dispatchers.Main) {
            val documentId = document?.documentId
            // A null document sets the view state to null rather than to an error state.
            listViewModel.viewState.value =
                documentId?.let {
                DocumentsListState.ShowDataSourceError(it, DocumentsDownloadState.DOWNLOAD)
            }
            // A null document falls back to an empty id for both the posted status and the
            // repository update.
            val documentIdValue = document?.documentId ?: ""
            listViewModel.dataSourceProvider.postDownloadStatus(
                DocumentsDownloadState.DOWNLOAD,
                documentIdValue)
        }
        listViewModel.documentRepository.downloadDocumentToDevice(document)
        val documentId = document?.documentId ?: ""
        listViewModel.documentRepository.updateDownloadStatus(
            DownloadStatus.NOT_DOWNLOADED,
            documentId)
    }
}
