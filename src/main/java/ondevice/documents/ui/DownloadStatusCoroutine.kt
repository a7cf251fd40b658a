/*
 * Looks up one document's download status on the IO dispatcher and maps it to that document's
 * download-state indicator. Downloaded maps to MORE, while error and not-downloaded both map to
 * DOWNLOAD. Downloading and idle keep their own states.
 */
package ondevice.documents.ui

import app.documents.repository.DocumentsRepository
import com.oracle.aconex.data.utils.queue.DownloadStatus
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadStatusCoroutine(
    private val presenter: DocumentsListPresenter,
    private val item: DocumentDto
) {
    suspend fun run() {
        try {
            val status = withContext(Dispatchers.IO) {
                DocumentsRepository.getDownloadStatus(item.documentId)
            }
            when (status) {
                DownloadStatus.DOWNLOADING -> {
                    // When presenter.value is null, the null-safe call skips the update in this
                    // and every other branch.
                    presenter.value?.updateDownloadState(item.documentId, DownloadState.DOWNLOADING)
                }

                DownloadStatus.DOWNLOADED -> {
                    presenter.value?.updateDownloadState(item.documentId, DownloadState.MORE)
                }

                DownloadStatus.ERROR -> {
                    presenter.value?.updateDownloadState(item.documentId, DownloadState.DOWNLOAD)
                }

                DownloadStatus.NOT_DOWNLOADED -> {
                    presenter.value?.updateDownloadState(item.documentId, DownloadState.DOWNLOAD)
                }

                DownloadStatus.IDLE -> {
                    presenter.value?.updateDownloadState(item.documentId, DownloadState.IDLE)
                }
            }
        } catch (e: Exception) {
            // Any exception thrown by the lookup or the update sets the item to DOWNLOAD.
            presenter.value?.updateDownloadState(item.documentId, DownloadState.DOWNLOAD)
        }
    }
}
