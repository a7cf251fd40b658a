/*
 * Maps a document's download status to the drawing menu state. run() suspends while the status is
 * read, then posts exactly one UpdateStatusAction to the view model's pinListState, whatever the
 * status.
 */
package app.drawing

import com.oracle.aconex.data.utils.queue.DownloadStatus
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.drawings2.DrawingMenuState

/**
 * Holds no state besides the document and view model passed in, so the same instance can run again
 * to refresh the menu.
 */
class SetDownloadStatusIconCoroutine(val document: DocumentDto, val viewModel:DrawingPdfViewModel) {
    /**
     * Must be called from a coroutine. There is no try/catch here, so an exception from
     * getDownloadStatus reaches the caller and nothing is posted.
     */
    suspend fun run() {
        // The status is read on IO. postValue may be called from any thread.
        val downloadStatus = withContext(Dispatchers.IO) { viewModel.drawingRepository.getDownloadStatus(document) }
        // DOWNLOADING maps to IDLE, like IDLE. ERROR and unknown statuses offer DOWNLOAD again.
        // Only DOWNLOADED shows MORE.
        when (downloadStatus) {
            // A document that was never downloaded offers the download action.
            DownloadStatus.NOT_DOWNLOADED -> viewModel.pinListState.postValue(
                DrawingPdfEvent.UpdateStatusAction(
                    DrawingMenuState.DOWNLOAD
                )
            )
            DownloadStatus.IDLE -> viewModel.pinListState.postValue(
                DrawingPdfEvent.UpdateStatusAction(
                    DrawingMenuState.IDLE
                )
            )
            DownloadStatus.DOWNLOADING -> viewModel.pinListState.postValue(
                DrawingPdfEvent.UpdateStatusAction(
                    DrawingMenuState.IDLE
                )
            )
            DownloadStatus.ERROR -> viewModel.pinListState.postValue(
                DrawingPdfEvent.UpdateStatusAction(
                    DrawingMenuState.DOWNLOAD
                )
            )
            DownloadStatus.DOWNLOADED -> viewModel.pinListState.postValue(
                DrawingPdfEvent.UpdateStatusAction(
                    DrawingMenuState.MORE
                )
            )
            else -> viewModel.pinListState.postValue(
                DrawingPdfEvent.UpdateStatusAction(
                    DrawingMenuState.DOWNLOAD
                )
            )
        }
    }
}
