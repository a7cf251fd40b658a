package app.document.viewmodel

import com.oracle.aconex.data.utils.queue.DownloadStatus
import com.oracle.aconex.utils.AppUtils
import document.dto.DocumentDto
import documents.search.FilterQueryBuilder
import java.io.File
import app.documents.repository.DocumentsRepository
import kotlin.coroutines.cancellation.CancellationException

private suspend fun DocumentDetailViewModel.updateUiCoroutine(
    file: File,
    document: DocumentDto
) {
    // Link is emitted first on every path, before the coordinate and file type checks.
    uiState.setValue(DocumentEvent.Link(file.absolutePath, document.documentId))
    // Documents without coordinates get only Closed after Link.
    if (AppUtils.hasCoordinates(document)) {
        if (FilterQueryBuilder.FileTypeChecker.isSupportedFileType(filename = file.name)) {
            uiState.setValue(DocumentEvent.TextMessage(file.absolutePath))
        } else {
            try {
                // If the status lookup throws, nothing is emitted after Link.
                val downloadStatus = DocumentsRepository.getDownloadStatus(documentId = document.documentId)
                // Back always precedes DocumentDownloaded.
                uiState.setValue(DocumentEvent.Back.INSTANCE)
                if(downloadStatus == DownloadStatus.DOWNLOADED || isActive) {
                    uiState.setValue(DocumentEvent.DocumentDownloaded(document, file))
                } else {
                    uiState.setValue(DocumentEvent.DocumentDownloaded(document, file))
                    uiState.setValue(DocumentEvent.Empty())
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
            }
        }
    } else {
        uiState.setValue(DocumentEvent.Closed.INSTANCE)
    }
}
