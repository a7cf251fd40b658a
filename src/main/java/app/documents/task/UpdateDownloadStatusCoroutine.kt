/*
 * Sets a document's download status by delegating to DocumentQueries with the repository's
 * documents cache.
 */
package app.documents.task

import app.offline.DocumentQueries
import com.oracle.aconex.data.utils.queue.DownloadStatus

class UpdateDownloadStatusCoroutine(private val task: DocumentTask, private val fileStatus: DownloadStatus, private val id: String) {

    suspend fun run() {
        DocumentQueries.updateDocumentStatus(fileStatus,id,task.documentsRepository.documentsCache)
    }

}
