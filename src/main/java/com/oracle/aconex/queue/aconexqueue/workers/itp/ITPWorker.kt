/*
 * Uploads the pending attachment requests of one ITP as a WorkManager job and turns their stored
 * sync statuses into the job result. runSync builds dependencies, loads the ItpRequestsTable for
 * the itp_id input from Realm, sends each awaiting file and doc attachment request through
 * uploadRequest, then counts statuses across both lists. Doc uploads are written to Realm here,
 * while file uploads are recorded through the repository's observeFileUpload. Failed doc uploads
 * and every finished file upload publish per-attachment progress Data. Any awaiting request makes
 * WorkManager retry; otherwise any permanent failure fails the job, else it succeeds.
 */
package com.oracle.aconex.queue.aconexqueue.workers.itp

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachment
import com.oracle.aconex.data.itp.itpModels.ItpDocAttachmentUploadRequest
import com.oracle.aconex.data.itp.itpModels.ItpFileAttachmentUploadRequest
import com.oracle.aconex.data.itp.itpModels.ItpRequest
import com.oracle.aconex.data.itp.itpModels.ItpRequestsTable
import com.oracle.aconex.data.utils.AconexException
import com.oracle.aconex.data.utils.extensions.execute
import com.oracle.aconex.data.utils.queue.SyncStatus
import app.common.NetworkMonitor
import app.di17.ComponentBuilder
import itp.repository.ItpRepository
import io.realm.Realm
import retrofit2.HttpException
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Keys shared by the input, progress and output Data; itp_id is read from the input and written
 * back into progress and output.
 */
private const val key_itp_id = "itp_id"
private const val key_activity_id = "activity_id"
private const val key_attachment_id = "attachment_id"
private const val key_ITP_SYNC_STATUS = "ITP_SYNC_STATUS"
private const val key_ITP_ATTACHMENT_SYNC_STATUS = "ITP_ATTACHMENT_SYNC_STATUS"

class ITPWorker(private val context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context.applicationContext, parameters) {

    private val TAG = "ITPWorker"

    /**
     * Set on each run by runSync; itpRequests is the Realm object whose child lists are both
     * uploaded and then counted.
     */
    private var itpId: String? = null
    private var itpRequests: ItpRequestsTable? = null

    /**
     * Assigned at the start of runSync, so uploadRequest and uploadITPFile must only run after
     * that point.
     */
    lateinit var networkChecker: NetworkMonitor

    lateinit var itpRepository: ItpRepository

    override suspend fun doWork(): Result {
        return runSync()
    }

    private suspend fun runSync(): Result {
        // Requires the application context to be an AconexApplication; any other type throws
        // ClassCastException here.
        val dependencies = ComponentBuilder().apply {
            dependencies = (context.applicationContext as AconexApplication).applicationComponent
        }.build()
        networkChecker = dependencies.dependencies.networkMonitor()

        itpRepository = dependencies.createApiClient()

        itpId = inputData.getString(key_itp_id)
        val id = itpId ?: ""
        var itpRequest: ItpRequestsTable? = null
        val realm = Realm.getDefaultInstance()
        // findFirst yields null when no row matches, which leads to the early success return
        // below.
        realm.executeTransaction {
            itpRequest = realm.where(ItpRequestsTable::class.java).equalTo("itpId", id).findFirst()
        }
        var request = itpRequest
        itpRequests = request
        // Uploads run one at a time, file attachments before doc attachments; only AWAITING_SYNC
        // entries are sent, so entries already synced or permanently failed are not resent on a
        // retry.
        itpRequests?.fileAttachmentRequests?.filter { it.getSyncStatus() == SyncStatus.AWAITING_SYNC.status }
            ?.forEach { uploadRequest(it) }
        itpRequests?.docAttachmentRequests?.filter { it.getSyncStatus() == SyncStatus.AWAITING_SYNC.status }
            ?.forEach { uploadRequest(it) }
        request = itpRequests
        if (request == null) {
            realm.close()
            return Result.success()
        }

        var awaitingRequests = 0
        var syncedRequests = 0
        var failedRequests = 0

        // Reads the statuses as they stand after the uploads above; statuses other than the three
        // counted are ignored.
        request.fileAttachmentRequests?.forEach {
            when (SyncStatus.from(it.getSyncStatus())) {
                SyncStatus.AWAITING_SYNC -> awaitingRequests++
                SyncStatus.NON_TRANSIENT_ERROR -> failedRequests++
                SyncStatus.SYNCED -> syncedRequests++
                else -> {
                }
            }
        }

        request.docAttachmentRequests?.forEach {
            when (SyncStatus.from(it.getSyncStatus())) {
                SyncStatus.AWAITING_SYNC -> awaitingRequests++
                SyncStatus.NON_TRANSIENT_ERROR -> failedRequests++
                SyncStatus.SYNCED -> syncedRequests++
                else -> {
                }
            }
        }

        // Awaiting outranks failed, and failed outranks synced: 1 awaiting, 2 failed and 3 synced
        // gives AWAITING_SYNC and a retry, while empty lists give SYNCED and success.
        val status = when {
            awaitingRequests > 0 -> SyncStatus.AWAITING_SYNC
            failedRequests > 0 -> SyncStatus.NON_TRANSIENT_ERROR
            else -> SyncStatus.SYNCED
        }

        val outputData = Data.Builder()
            .putString(key_itp_id, itpId)
            .putInt(key_ITP_SYNC_STATUS, status.status)
            .build()

        realm.close()
        return when (status) {
            // A retry carries no output Data; only failure and success return the ITP id and
            // overall status.
            SyncStatus.AWAITING_SYNC -> Result.retry()
            SyncStatus.NON_TRANSIENT_ERROR -> Result.failure(outputData)
            SyncStatus.SYNCED -> Result.success(outputData)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Copies link hrefs into the attachment by rel; "file" and "self" both set fileLink, so the
     * later one in the list wins. A null attachment does nothing, otherwise the result is saved to
     * Realm.
     */
    private fun saveAttachmentLinks(attachment: ItpActivityAttachment?) {
        attachment?.let { at ->
            at.links?.forEach {
                when (it.rel) {
                    "thumbnail" -> at.thumbnailLink = it.href
                    "file", "self" -> at.fileLink = it.href
                }
            }
            val r = Realm.getDefaultInstance()
            r.execute { r.copyToRealmOrUpdate(at) }
        }
    }

    /**
     * The AconexException wrapper is unwrapped first, so HTTP errors map by status code; ex is
     * AconexException only when no original exception is present. A plain IOException stays
     * AWAITING_SYNC, while FileNotFoundException or any non-IO exception becomes
     * NON_TRANSIENT_ERROR. A null throwable also becomes NON_TRANSIENT_ERROR, which is the case
     * for an unsuccessful response without an exception.
     */
    private fun Throwable?.toSyncStatus(): SyncStatus {
        return when (val ex =
            (this as? AconexException)?.originalException ?: this) {
            is HttpException -> SyncStatus.from(ex.code())
            else -> {
                val isTransientError =
                    ex is SocketTimeoutException || ex is SocketException || ex is SecurityException
                            || ex is UnknownHostException || ex is SSLException
                val isPermanentError =
                    ex is FileNotFoundException || ex is AconexException || (!isTransientError && ex !is IOException)
                if (isPermanentError) SyncStatus.NON_TRANSIENT_ERROR else SyncStatus.AWAITING_SYNC
            }
        }
    }

    /**
     * A missing sync status is reported as 0.
     */
    private suspend fun reportFileStatus(request: ItpFileAttachmentUploadRequest) {
        val workData = Data.Builder()
            .putString(key_itp_id, request.itpId)
            .putString(key_activity_id, request.activityId)
            .putString(key_attachment_id, request.attachmentId)
            .putInt(key_ITP_ATTACHMENT_SYNC_STATUS, request.getSyncStatus() ?: 0)
            .build()
        setProgress(workData)
    }

    private suspend fun uploadRequest(itpBase: ItpRequest) {
        when (itpBase) {
            is ItpDocAttachmentUploadRequest -> {
                val response = kotlin.runCatching {
                    itpRepository.observeDocAttachmentUpload(itpBase)
                }
                // Success needs both the call to complete without throwing and the HTTP response
                // to be successful.
                if (response.isSuccess && response.getOrNull()?.isSuccessful == true) {
                    val r = Realm.getDefaultInstance()
                    itpBase.setSyncStatus(SyncStatus.SYNCED.status)
                    r.execute { r.copyToRealmOrUpdate(itpBase) }
                    saveAttachmentLinks(response.getOrNull()?.body() as ItpActivityAttachment?)
                } else {
                    val e = response.exceptionOrNull()
                    // A socket timeout is recorded as SYNCED while the device reports online;
                    // offline, it falls back to toSyncStatus, giving AWAITING_SYNC.
                    val isSocketTimeoutException = ((e as? AconexException)?.originalException
                        ?: e) is SocketTimeoutException
                    val syncStatus = when {
                        isSocketTimeoutException -> if (networkChecker.isOnline()) SyncStatus.SYNCED else e.toSyncStatus()
                        else -> e.toSyncStatus()
                    }

                    // The status is set before cancelUpload so the repository receives the new
                    // code.
                    itpBase.setSyncStatus(syncStatus.status)
                    itpRepository.cancelUpload(itpBase, itpBase.getSyncStatus() ?: 0)
                    val workData = Data.Builder()
                        .putString(key_itp_id, itpBase.itpId)
                        .putString(key_activity_id, itpBase.activityId)
                        .putString(key_attachment_id, itpBase.attachmentId)
                        .putInt(key_ITP_ATTACHMENT_SYNC_STATUS, itpBase.getSyncStatus() ?: 0)
                        .build()
                    // Not awaited, unlike reportFileStatus, which suspends on setProgress.
                    setProgressAsync(workData)
                }
            }

            is ItpFileAttachmentUploadRequest -> {
                uploadITPFile(itpBase)
            }
        }
    }

    private suspend fun uploadITPFile(request: ItpFileAttachmentUploadRequest) {
        try {
            val response = kotlin.runCatching {
                itpRepository.observeFileAttachmentUpload(request)
            }
            // Links are saved before the repository records SYNCED for the request.
            if (response.isSuccess && response.getOrNull()?.isSuccessful == true) {
                saveAttachmentLinks(response.getOrNull()?.body() as ItpActivityAttachment?)
                itpRepository.observeFileUpload(request, SyncStatus.SYNCED.status)
            } else {
                val e = response.exceptionOrNull()
                val isSocketTimeoutException = ((e as? AconexException)?.originalException
                    ?: e) is SocketTimeoutException
                val syncStatus = when {
                    isSocketTimeoutException -> if (networkChecker.isOnline()) SyncStatus.SYNCED else e.toSyncStatus()
                    else -> e.toSyncStatus()
                }

                // The same timeout rule as the doc path decides the status here.
                request.setSyncStatus(syncStatus.status)
                itpRepository.observeFileUpload(request, request.getSyncStatus() ?: 0)
                // The local file is deleted only once the status is final (SYNCED or
                // NON_TRANSIENT_ERROR); it is kept while AWAITING_SYNC, the state that makes
                // runSync retry.
                request.filePath?.let {
                    if (request.filePath!!.isNotEmpty() && syncStatus != SyncStatus.AWAITING_SYNC) {
                       val file= File(it)
                        try {
                            file.delete()
                        } catch (e: FileNotFoundException) {
                            e.message
                        }
                    }
                }
            }
            // Progress is reported for both the success and the failure outcome.
            reportFileStatus(request)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops; any other exception is only logged,
            // leaving the request's status as it was for the counting in runSync.
            if (e is CancellationException) throw e
            Log.e(TAG, "ITP file attachment upload failed", e)
        }
    }
}
