/*
 * Marks a project's documents as downloading in both the repository and the list state. If worker
 * data exists for the project, it then queues a download request on the main thread.
 */
package app.drawings

import androidx.lifecycle.viewModelScope
import app.dashboard.documents.DocumentsDownloadState
import app.offline.DocumentQueries
import com.oracle.aconex.data.utils.queue.DownloadStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private suspend fun DrawingsListViewModel.downloadDocument(
    projectId: String
) {
    drawingRepository.let {
        it.updateDocumentDownloadStatus(DownloadStatus.DOWNLOADING, projectId)
        drawingsState.postDownloadState(DocumentsDownloadState.DOWNLOADING, projectId)
        DocumentQueries.findDownloadWorkerData(projectId, projectId)?.let {
            viewModelScope.launch(Dispatchers.Main) {
                preferences.addRequest(it, drawingsState)
            }
        }
    }
}
