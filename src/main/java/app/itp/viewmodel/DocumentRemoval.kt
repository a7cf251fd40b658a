/*
 * Sets a document's UI state and repository status to DOWNLOAD on the main thread. It then calls
 * the storage checker's downloadDocumentToDevice and records NOT_DOWNLOADED for the same document
 * id.
 */
package app.itp.viewmodel

import app.dashboard.documents.DocumentsDownloadState
import app.document.viewmodel.DocumentsListState
import com.oracle.aconex.data.utils.queue.DownloadStatus
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Extension form that delegates to removeDocumentFromDevice, with this view model as the target.
 */
suspend fun StorageViewModel.removeLinkedDocumentForActivity(linkedDocument: DocumentDto) =
    removeDocumentFromDevice(this, linkedDocument)

internal suspend fun removeDocumentFromDevice(
    viewModel: StorageViewModel,
    linkedDocument: DocumentDto
) {
    // The state and status are both set before any storage work starts.
    withContext(Dispatchers.Main) {
        viewModel.state.value =
            DocumentsListState.ShowDataSourceError(
                linkedDocument.documentId,
                DocumentsDownloadState.DOWNLOAD
            )
        viewModel.repository.postDownloadStatus(
            DocumentsDownloadState.DOWNLOAD,
            linkedDocument.documentId
        )
    }
    viewModel.storageChecker.downloadDocumentToDevice(linkedDocument)
    // This runs only after downloadDocumentToDevice has returned.
    viewModel.storageChecker.updateDownloadStatus(
        DownloadStatus.NOT_DOWNLOADED,
        linkedDocument.documentId
    )

}
