/*
 * Removes a document from the device on the IO dispatcher, then marks its row as downloadable and
 * its stored status as not downloaded.
 */
package ondevice.documents.ui

import com.google.android.material.snackbar.Snackbar
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.DownloadStatus
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveDocumentFromDeviceCoroutine(private val presenter: DocumentsListPresenter, private val document: DocumentDto) {
    suspend fun invoke() {
        try {
            withContext(Dispatchers.IO) {
                RemoveDocumentFromDeviceStoreCoroutine(
                    presenter,
                    document
                ).invoke()
            }
            presenter.value?.updateDownloadState(document.documentId, DownloadState.DOWNLOAD)
            presenter.documentRepository.updateDownloadStatus(DownloadStatus.NOT_DOWNLOADED, document.documentId ?: "")
        } catch (e: Exception) {
            presenter.value?.let {
                Snackbar.make(it.recyclerView!!, it.context.getString(R.string.document_not_found), Snackbar.LENGTH_LONG).show()
                it.updateDownloadState(document.documentId, DownloadState.MORE)
            }
        }
    }
}
