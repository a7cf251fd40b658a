/*
 * Reads a document's download status from DocumentsRepository and maps it to a
 * DocumentsDownloadState for the UI. The result is passed to the callback on the main thread.
 */
package app.itp.viewmodel

import app.dashboard.documents.DocumentsDownloadState
import app.documents.repository.DocumentsRepository
import com.oracle.aconex.data.utils.queue.DownloadStatus
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun getDocumentStatus(
    viewModel: StorageViewModel,
    linkedDocument: DocumentDto,
    callback: (DocumentsDownloadState) -> Unit
) {

    // The status is read on the caller's dispatcher, before switching to the main thread.
    val status: DownloadStatus = DocumentsRepository.getDownloadStatus(
        linkedDocument.documentId
    )
    withContext(Dispatchers.Main) {
        callback(
            when (status) {
                // For example, DOWNLOADED maps to MORE and NOT_DOWNLOADED maps to IDLE. Any status
                // not listed falls back to DOWNLOAD.
                DownloadStatus.DOWNLOADING -> DocumentsDownloadState.DOWNLOADING
                DownloadStatus.DOWNLOADED -> DocumentsDownloadState.MORE
                DownloadStatus.NOT_DOWNLOADED -> DocumentsDownloadState.IDLE
                else -> DocumentsDownloadState.DOWNLOAD
            }
        )
    }
}
