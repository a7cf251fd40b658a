/*
 * A background coroutine worker that downloads one document for offline use and records the
 * outcome. Each run builds a dependency component from the application component and assigns the
 * document task, download service and mapper from it. It then checks authentication and reads
 * "documentId" from the input data. The stored document record is read from the default Realm,
 * detached and mapped to a DocumentDto before processDocument checks it, checks free storage,
 * downloads it and writes download and AV-scan status through the document task. Each failure path
 * goes through createFailureResult, which marks the document NOT_DOWNLOADED and puts the error
 * keys in the output data.
 */
package com.oracle.aconex.queue.aconexqueue.workers.documents

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.utils.AuthUtils
import com.oracle.aconex.data.utils.queue.DownloadStatus
import com.oracle.aconex.utils.AppUtils
import app.common.StorageMonitor
import app.di17.ComponentBuilder
import app.documents.task.DocumentTask
import app.drawings.coroutines.OfflineDownloadService
import document.dto.DocumentDto
import io.realm.Case
import io.realm.Realm
import java.io.IOException
import app.documents.mapper.DocumentMapper

class DocumentDownloadWorker(
    private val context: Context,
    private val workerParams: WorkerParameters
) : CoroutineWorker(context.applicationContext, workerParams) {


    lateinit var documentTask: DocumentTask
    lateinit var offlineDownloadService: OfflineDownloadService
    lateinit var documentsDomainMarshaller: DocumentMapper

    private val logTag = DocumentDownloadWorker::class.simpleName
    /**
     * Error codes that createFailureResult writes under the "DOC_QUEUE_ERROR" output key.
     */
    object DocumentQueueError {
        const val DOWNLOAD_DOC_NOT_VALID = "not_a_valid_document"
        const val DOWNLOAD_FAILED = "download_failed"
        const val NOT_ENOUGH_MEMORY_AVAILABLE = "not_enough_memory_available"
    }

    override suspend fun doWork(): Result = runWork()

    /**
     * The lateinit fields are assigned here, before any other use, because the worker has no other
     * injection step.
     */
    private suspend fun runWork(): Result {
        val builder = ComponentBuilder()
        builder.dependencies =
            (context.applicationContext as AconexApplication).applicationComponent
        val component = builder.build()
        documentTask = checkNotNull(component.dependencies.getDocumentTask())
        component.registerServices()
        offlineDownloadService = component.createFacade()
        documentsDomainMarshaller = DocumentMapper(checkNotNull(component.dependencies.urlProvider()))

        // An unauthenticated user gets a retry rather than a failure, so the work is run again
        // later.
        if (!AuthUtils.getUserAuthInfo().isAuthenticated) {
            return Result.retry()
        }

        val documentId = workerParams.inputData.getString("documentId")
        documentId?.let {
            // The status is reset to IDLE before the lookup only when an id was supplied.
            documentTask.updateDownloadStatus(DownloadStatus.IDLE, it)
        }

        var documentModel: DocumentDto? = null
        var document: DocumentResponse? = null
        // The Realm is closed in the finally block, so copyFromRealm detaches the record to keep
        // it usable after the close.
        val realm = Realm.getDefaultInstance()
        try {
            document = realm
                .where(DocumentResponse::class.java)
                .equalTo("documentId", documentId, Case.SENSITIVE)
                .findFirst()
            if (document != null) {
                document = realm.copyFromRealm(document)
            }
        } catch (ex: Exception) {
            ex.message
        } finally {
            realm.refreshAndClose()
        }

        if (document != null) {
            documentModel = documentsDomainMarshaller.toDocumentModel(document)
        }

        // A null here means no matching record was found or the query threw, and both cases are
        // retried.
        if (documentModel == null) {
            return Result.retry()
        }

        return processDocument(documentModel)
    }

    private suspend fun processDocument(doc: DocumentDto): Result {

        // A document without coordinates fails at once, with no retry.
        if (!AppUtils.hasCoordinates(doc)) {
            return createFailureResult(
                doc.documentId, DocumentQueueError.DOWNLOAD_DOC_NOT_VALID
            )
        }

        val storageMonitor = StorageMonitor()

        // file size plus a 2 MB margin, in bytes
        val fileSize = ((doc.fileSize.toLong()) + 2 * 1024 * 1024)
        // Example: a 10 MB file (10,485,760 bytes) needs 12,582,912 bytes. With 20,971,520 bytes
        // free, 20,971,520 − 10,485,760 leaves 10,485,760, which is below the need, so the storage
        // error is returned.
        val storageAvailableBytes = (StorageMonitor.getAvailableBytes() - doc.fileSize.toLong())

        if (fileSize >= storageAvailableBytes) {
            return createFailureResult(
                doc.documentId, DocumentQueueError.NOT_ENOUGH_MEMORY_AVAILABLE
            )
        }

        try {

            // A null response from the service is treated as a failed download.
            val documentResponse = offlineDownloadService.downloadOfflineDrawing(doc)
            documentResponse?.let {
                documentTask.updateDownloadStatus(DownloadStatus.DOWNLOADED, doc.documentId)
                val pendingDocumentIds = DocumentTask.pendingDocumentIds

                // On success the AV-scan status is stored with a null code and a null tracking id.
                documentTask.updateAvScanStatus(
                    doc.documentId, null,
                    null
                )
                val outputData = Data.Builder()
                    .putString("documentId", doc.documentId)
                    .build()
                return Result.success(outputData)
            } ?: run {
                return createFailureResult(
                    doc.documentId,
                    DocumentQueueError.DOWNLOAD_FAILED
                )
            }
        } catch (ex: IOException) {

            // Walks the cause chain to the innermost throwable, so the status code is read from
            // the lowest-level error message.
            var rootError: Throwable = ex
            while (rootError.cause != null) {
                rootError = rootError.cause!!
            }

            logTag
            rootError.message

            // AV scan status code taken from the root error message
            var avStatusCode: String? = null
            // Example: a message "HTTP 409 Conflict" gives "409". Because 409 is tested first, a
            // message holding both codes also gives "409". A null message becomes "null" and
            // matches neither.
            if (rootError.message.toString().contains("409")) {
                avStatusCode = "409"
            } else if (rootError.message.toString().contains("422")) {
                avStatusCode = "422"
            }

            documentTask.updateAvScanStatus(doc.documentId, avStatusCode, doc.trackingId)


            documentTask.updateDownloadStatus(DownloadStatus.NOT_DOWNLOADED, doc.documentId)
            // The root error message, not avStatusCode, is what goes into the output under
            // "AV_SCAN_ERROR_CODE".
            return createFailureResult(
                doc.documentId,
                DocumentQueueError.DOWNLOAD_FAILED,
                rootError.message
            )
        }
    }

    /**
     * Sets NOT_DOWNLOADED and returns a failure carrying the id, the queue error code and
     * docError. The key for docError is written even when docError is null.
     */
    private suspend fun createFailureResult(
        documentId: String,
        error: String,
        docError: String? = null
    ): Result {
        documentTask.updateDownloadStatus(DownloadStatus.NOT_DOWNLOADED, documentId)
        val outputData = Data.Builder()
            .putString("documentId", documentId)
            .putString("DOC_QUEUE_ERROR", error)
            .putString("AV_SCAN_ERROR_CODE", docError)
            .build()
        return Result.failure(outputData)
    }
}
