/*
 * Deletes a drawing's local files on the IO dispatcher, then marks it as not downloaded in both
 * its list button and the repository.
 */
package app.ondevice.drawings

import com.google.android.material.snackbar.Snackbar
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.DownloadStatus
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OnDeviceDrawingsPresenter.removeDrawingFromDevice(item: DocumentDto) {
    try {
        withContext(Dispatchers.IO) {
            view.deleteLocalFiles(item)
        }

        value?.updateDownloadButton(item.documentId, DownloadState.DOWNLOAD)
        // Reached only after deletion and the button update succeed, so a failed delete leaves the
        // stored status untouched.
        drawingsRepository.updateDocumentDownloadStatus(
            DownloadStatus.NOT_DOWNLOADED,
            item.documentId ?: ""
        )
    } catch (ex: Exception) {
        // Any failure shows a not-found snackbar and resets the button to MORE.
        value?.run {
            Snackbar.make(
                recyclerView,
                context.getString(R.string.drawing_not_found),
                Snackbar.LENGTH_LONG,
            ).show()

            updateDownloadButton(item.documentId, DownloadState.MORE)
        }
    }
}
