package app.drawings

import androidx.lifecycle.viewModelScope
import com.oracle.aconex.data.utils.queue.DownloadStatus
import dao.getDocumentDownloadWorkerData
import documents.DownloadEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private suspend fun DrawingsListViewModel.downloadDocument(
    projectId: String
) {
    drawingRepository.let {
        // Status becomes DOWNLOADING even when no worker data is found and nothing gets queued.
        it.updateDocumentDownloadStatus(DownloadStatus.DOWNLOADING, projectId)
        downloadStatus.setEventAndNotify(DownloadEnum.DOWNLOADING, projectId)
        getDocumentDownloadWorkerData(projectId, projectId)?.let {
            // The request is queued on the main thread.
            viewModelScope.launch(Dispatchers.Main) {
                downloadQueue.addRequest(it, downloadStatus)
            }
        }
    }
}
