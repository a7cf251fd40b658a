/*
 * A background coroutine worker that re-downloads the documents changed since a given timestamp.
 * Like the single-document worker, it first builds a dependency component from the application
 * component, assigns the drawing task, download service and mapper, and checks authentication. It
 * then asks the download service for the records updated since "updateTimeStamp", maps each one to
 * a DocumentDto, downloads it and marks it DOWNLOADED through the drawing task. An empty list ends
 * in failure with an "EMPTY" status. Otherwise the result is success if any download returned a
 * value, and stays retry if none did.
 */
package com.oracle.aconex.queue.aconexqueue.workers.documents

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.utils.AuthUtils
import com.oracle.aconex.data.utils.queue.DownloadStatus
import app.di17.ComponentBuilder
import app.drawings.coroutines.DrawingTask
import app.drawings.coroutines.OfflineDownloadService
import app.documents.mapper.DocumentMapper

class UpdateDocumentOnRefreshDownloadWorker(
    private val context: Context,
    private val workerParams: WorkerParameters
) : CoroutineWorker(context.applicationContext, workerParams) {

    lateinit var drawingTask: DrawingTask
    lateinit var offlineDownloadService: OfflineDownloadService
    lateinit var documentsDomainMarshaller: DocumentMapper

    private val logTag = UpdateDocumentOnRefreshDownloadWorker::class.simpleName
    /**
     * Value written under the "updated_drawing_list_status" output key when there is nothing to
     * update.
     */
    object DrawingQueueError {
        const val DOWNLOAD_DRAWING_EMPTY_LIST = "EMPTY"
    }

    override suspend fun doWork(): Result = runRefresh()

    private suspend fun runRefresh(): Result {
        val builder = ComponentBuilder()
        builder.dependencies =
            (context.applicationContext as AconexApplication).applicationComponent
        val component = builder.build()
        // Throws IllegalStateException when the component provides no document task.
        checkNotNull(component.dependencies.getDocumentTask())
        drawingTask = component.createRepository()
        component.registerServices()
        offlineDownloadService = component.createFacade()
        documentsDomainMarshaller = DocumentMapper(checkNotNull(component.dependencies.urlProvider()))

        if (!AuthUtils.getUserAuthInfo().isAuthenticated) {
            return Result.retry()
        }

        val updateDocumentOnRefresh = workerParams.inputData.getString("updateDocumentOnRefresh")
        // When the key is missing, -1 is passed to getUpdatedDrawings unchanged.
        val updateTimeStamp = workerParams.inputData.getLong("updateTimeStamp", -1)
        // Starts as retry and changes only when a download in the loop succeeds.
        var result = Result.retry()

        // documents updated since updateTimeStamp
        val documentUpdateList = offlineDownloadService.getUpdatedDrawings(updateTimeStamp)
        if (documentUpdateList.isEmpty()) {
            logTag
            val outputData = Data.Builder()
                .putString("updateDocumentOnRefresh", updateDocumentOnRefresh)
                .putString("updated_drawing_list_status", DrawingQueueError.DOWNLOAD_DRAWING_EMPTY_LIST)
                .build()
            return Result.failure(outputData)
        }

        // A null download leaves that document's status unchanged and does not undo an earlier
        // success. Example: with three records where only the second returns null, the final
        // result is success.
        for (documentResponse in documentUpdateList) {
            val updateDocument = documentsDomainMarshaller.toDocumentModel(documentResponse)

            val documentDownloaded = offlineDownloadService.downloadOfflineDrawing(updateDocument)
            documentDownloaded?.let {
                drawingTask.updateDocumentDownloadStatus(DownloadStatus.DOWNLOADED, updateDocument.documentId)

                // The output carries only the refresh flag, not the ids of the documents that were
                // downloaded.
                val outputData = Data.Builder()
                    .putString("updateDocumentOnRefresh", updateDocumentOnRefresh)
                    .build()
                result = Result.success(outputData)
            }
        }
        return result
    }
}
