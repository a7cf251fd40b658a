/*
 * Uploads a daily report's attachments that are awaiting sync, limited to the attachment ids
 * passed in the work input, and records each result in local storage. doWork first builds its
 * dependencies and shows a progress notification. It then runs on the IO dispatcher: it fetches
 * the pending attachments, gives each distinct checklist id one random chunk id, and uploads in
 * parallel batches of ten. Report-level attachments, whose checklistId equals the report id, go
 * through uploadAttachmentChunk, and all others go through drSingleApiForSectionAttachments. After
 * each upload, updateAttachmentStatus sets statuses, links and previews, and
 * storeAndLinkAttachments persists the attachment and links synced ones into the report or item.
 * The worker's result is then chosen from the statuses read back from storage.
 */
package com.oracle.aconex.queue.aconexqueue.workers.dailyreport

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.media.ThumbnailUtils
import android.os.Build
import android.os.CancellationSignal
import android.provider.MediaStore
import android.util.Size
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.callbacks.AppUtils
import app.callbacks.toSyncStatus
import app.common.ImageUtils
import app.common.NetworkMonitor
import app.dailyreports5.DailyReportRepository
import app.dailyreports6.DailyReportMapper
import dailyreports.DailyReportsTask
import app.di17.ComponentBuilder
import app.ui.clicks.ThumbnailHelper
import attachments.NotificationHelper
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments
import com.oracle.aconex.data.utils.AuthUtils
import com.oracle.aconex.data.utils.CommonUtils
import com.oracle.aconex.data.utils.queue.AttachmentDownLoadStatus
import com.oracle.aconex.data.utils.queue.PhotoSyncStatus
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.data.utils.queue.UploadSyncStatus
import com.oracle.aconex.utils.FileUtils
import io.realm.RealmList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import java.io.File
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * WHAT: Uploads pending consolidated-photo attachments for a single daily report (checklist-level or item-level photos).
 */

class DRConsolidatedPhotoUploadWorker(
    private val context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    /**
     * These fields are assigned at the start of doWork, and every private helper reads them, so no
     * helper may run before that assignment.
     */
    lateinit var task : DailyReportsTask
    lateinit var dailyReportRepository: DailyReportRepository
    private lateinit var fileUtils : FileUtils
    lateinit var networkChecker:NetworkMonitor

    private val tag = DRConsolidatedPhotoUploadWorker::class.java.simpleName

    /**
     * Returns retry when the user is not authenticated, when any requested attachment is still
     * AWAITING_SYNC, or on socket, unknown-host or cancellation errors, or on any other error
     * while offline. Returns success when nothing matches or every requested attachment is SYNCED.
     * Otherwise it marks the report NON_TRANSIENT_ERROR and returns failure.
     */
    override suspend fun doWork(): Result {
        // Dependencies are built again on every run from the application component, and the cast
        // requires the application to be AconexApplication.
        val applicationComponent =
            (context.applicationContext as AconexApplication).applicationComponent
        // Daily Report dependency injection
        val component =
            ComponentBuilder().dependencies(applicationComponent).build().dependencies
        task = component.dailyReportsTask()
        val mapper = DailyReportMapper()
        dailyReportRepository = component.dailyReportsRepository()
        fileUtils = component.fileUtils()
        networkChecker = component.networkMonitor()
        // With notification permission granted, a sync notification with id 1 is posted directly.
        // Without it, below API 33 the worker is promoted to foreground with a notification, and
        // on API 33 and later no notification is shown.
        if (context.checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            val title = applicationContext.getString(R.string.notification_progress)
            val cancel = context.getString(R.string.notification_title)
            val notification = NotificationHelper.buildSyncNotification(applicationContext, title, cancel)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(1, notification)
        } else {
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
                val message = applicationContext.getString(R.string.notification_progress)
                val cancel = context.getString(R.string.notification_title)
                setForeground(NotificationHelper.postSyncNotification(applicationContext, message, cancel))
            }
        }
        return withContext(Dispatchers.IO) {

            // An unauthenticated run retries without touching any report or attachment status.
            if (!AuthUtils.getUserAuthInfo().isAuthenticated) {
                return@withContext Result.retry()
            }
            // Maps each checklistId, null included, to the chunk id that its section uploads
            // share.
            val chunks = HashMap<String?, String>()
            // A missing report id becomes an empty string, so the queries below then look up that
            // empty id.
            val drId = inputData.getString("DAILY_REPORT_ID") ?: ""
            // The ids are read from the raw input map as a String array. If the key is absent or
            // holds another type, the list falls back to one empty id, so only attachments with
            // the id "" would match.
            val attachmentIds = inputData
                .keyValueMap["attachment_id"]
                    as? Array<String> ?: arrayOf("")
            val nativeSessionId = inputData
                .getString("session_id") ?: ""

            val status = SyncStatus.AWAITING_SYNC
            // Only attachments of this report that are in AWAITING_SYNC and whose ids were
            // requested are fetched, so anything already synced is never uploaded again.
            var attachments = dailyReportRepository.fetchDrAttachmentsWithDrIdSyncStatus(
                drId, status.status, attachmentIds
            )

            // A run that finds nothing pending, such as one that repeats after every upload has
            // finished, marks the report synced and ends.
            if (attachments.isEmpty()) {
                updateSyncStatus(drId, SyncStatus.SYNCED,UploadSyncStatus.SYNCED)
                return@withContext Result.success()
            }

            try {
                // The report stays AWAITING_SYNC while its upload status shows IN_PROGRESS until a
                // final status is chosen below.
                updateSyncStatus(drId, SyncStatus.AWAITING_SYNC,UploadSyncStatus.IN_PROGRESS)

                // One UUID is made per distinct checklistId. For example, checklist ids A, A and B
                // give two chunk ids, and both A attachments send the same one. A null checklistId
                // also gets an entry, because let is called without a safe call.
                for (draft in attachments) {
                    draft.checklistId.let { checklistId ->
                        if (!chunks.containsKey(checklistId)) {
                            val chunkId = CommonUtils.getRandomUUIDInLowerCase()
                            chunks[checklistId] = chunkId
                        }
                    }
                }

                //parallel process for each chunk of attachments
                val chunkEntries = attachments.chunked(10)
                // Splits the list into batches of ten, so 23 attachments become batches of 10, 10
                // and 3. Each batch runs in its own async on the IO context, and the attachments
                // within a batch are handled one after another.
                val deferred = chunkEntries.map { chunk ->
                    async {
                        chunk.forEach { drAttachment ->
                            run {
                                // Returning from run skips only the current attachment, and
                                // forEach moves on to the next. An attachment skipped while
                                // offline stays AWAITING_SYNC, which later leads to a retry.
                                if (!networkChecker.isOnline()) return@run
                                // A checklistId equal to the report id marks a report-level
                                // attachment. Every other value is treated as an item-level
                                // attachment.
                                if (drId == drAttachment.checklistId) {
                                    if (!networkChecker.isOnline()) {
                                        Result.failure()
                                        return@run
                                    }

                                    val attachmentId = drAttachment.attachmentId

                                    if (drAttachment.syncStatus != SyncStatus.SYNCED.status) {
                                        val path = drAttachment.filePath
                                        // Uploads only when the local file still exists. If the
                                        // file is missing, the attachment keeps its status but is
                                        // still stored below.
                                        if (drAttachment.syncStatus != SyncStatus.SYNCED.status
                                            && path != null && File(path).exists()
                                        ) {
                                            val attachmentFile = File(path)
                                            //add for image compression
                                            if (drAttachment.category == "image") {
                                                // Image files are compressed in place before upload,
                                                // so the uploaded bytes are the compressed ones.
                                                ImageUtils.compressImage(attachmentFile)
                                            }
                                            // The task's upload result is turned into a SyncStatus
                                            // by the toSyncStatus extension.
                                            val resultState: SyncStatus =
                                                task.uploadAttachmentChunk(
                                                    drId,
                                                    attachmentId,
                                                    attachmentFile,
                                                    nativeSessionId
                                                ).toSyncStatus()

                                            //delete the local file once it is synced
                                            if (resultState == SyncStatus.SYNCED) {
                                                // After a successful upload the local links are
                                                // cleared and the file is deleted.
                                                // updateAttachmentStatus then sets the server links
                                                // again.
                                                drAttachment.fileLink = null
                                                drAttachment.filePath = null
                                                drAttachment.previewLink = null
                                                attachmentFile.delete()
                                            }
                                            resultState.toString()
                                            updateAttachmentStatus(
                                                drAttachment,
                                                resultState,
                                                drId
                                            )
                                        }
                                    }
                                    // Each attachment is saved right after it is handled, so its
                                    // progress is kept even if a later batch throws.
                                    storeAndLinkAttachments(
                                        listOf(drAttachment),
                                        drId
                                    )
                                } else {
                                    if (!networkChecker.isOnline()) {
                                        Result.failure()
                                        return@run
                                    }
                                    // A missing chunk id, attachment id or checklist id is sent as
                                    // an empty string.
                                    val chunkId = chunks[drAttachment.checklistId] ?: ""
                                    val attachmentId = drAttachment.attachmentId ?: ""
                                    val checklistId = drAttachment.checklistId ?: ""

                                    if (drAttachment.syncStatus != SyncStatus.SYNCED.status) {
                                        val path = drAttachment.filePath
                                        if (drAttachment.syncStatus != SyncStatus.SYNCED.status
                                            && path != null && File(path).exists()
                                        ) {
                                            val currentAttachment = File(path)
                                            //add for image compression
                                            if (drAttachment.category == "image") {
                                                ImageUtils.compressImage(currentAttachment)
                                            }
                                            // Section uploads pass the checklist's shared chunk
                                            // id, so attachments of one checklist carry the same
                                            // id even when they fall in different batches.
                                            val resultState: SyncStatus =
                                                task.drSingleApiForSectionAttachments(
                                                    drId,
                                                    attachmentId,
                                                    checklistId,
                                                    currentAttachment,
                                                    chunkId
                                                ).toSyncStatus()
                                            if (resultState == SyncStatus.SYNCED) {
                                                drAttachment.fileLink = null
                                                drAttachment.filePath = null
                                                drAttachment.previewLink = null
                                                currentAttachment.delete()
                                            }
                                            resultState.toString()
                                            updateAttachmentStatus(
                                                drAttachment,
                                                resultState,
                                                drId
                                            )
                                        }
                                    }
                                    storeAndLinkAttachments(
                                        listOf(drAttachment),
                                        drId
                                    )
                                }
                            }
                        }
                    }
                }
                // An exception thrown in any batch surfaces here and is handled by the catch
                // below.
                deferred.awaitAll() // wait for all chunks to complete

                // Persists the whole list again, so the statuses read back next include every
                // update made by the batches.
                storeAndLinkAttachments(attachments, drId)

                val allAttachments = arrayListOf<DRAttachments>()
                // The list is read back per attachment, so a checklist with three pending
                // attachments adds its list three times. The checks below only look at statuses,
                // so these duplicates do not change the outcome.
                for (attachment in attachments) {
                    val attachmentsFetched =
                        if (attachment.checklistId == drId) {
                            getUniqueAttachments(drId)
                        } else {
                            attachment.checklistId?.let { getUniqueAttachments(it) }
                        }
                    attachmentsFetched?.let { allAttachments.addAll(it) }
                }

                // Keeps only the requested ids. For example, with ids a and b, other attachments
                // of the same checklist are ignored.
                val filteredAllAttachments = allAttachments
                    .filterTo(arrayListOf()) { it.attachmentId in attachmentIds }

                when {
                    // The order of the cases matters. Anything that is neither all synced nor
                    // awaiting counts as an error, so statuses SYNCED and AWAITING_SYNC give
                    // retry, while SYNCED plus an error status gives failure.
                    filteredAllAttachments.isEmpty() -> {
                        // No attachments to process
                        updateSyncStatus(drId,SyncStatus.SYNCED, UploadSyncStatus.SYNCED)
                        Result.success()
                    }

                    allSynced(filteredAllAttachments) -> {
                        updateSyncStatus(drId,SyncStatus.SYNCED,UploadSyncStatus.SYNCED)
                        Result.success()
                    }

                    hasAwaitingSync(filteredAllAttachments) -> {
                        Result.retry()
                    }

                    else -> {
                        // All are sync error
                        updateSyncStatus(drId,SyncStatus.NON_TRANSIENT_ERROR,UploadSyncStatus.NON_TRANSIENT_ERROR)
                        Result.failure()
                    }
                }
            } catch (e:Exception) {
                // The current in-memory statuses are saved before the error is classified.
                storeAndLinkAttachments( attachments,drId)
                // Timeouts, socket errors, a message equal to "job was cancelled" ignoring case,
                // and UnknownHostException, whether thrown directly or as the cause, all retry.
                // Any other error retries while offline and fails the report while online.
                if (e is SocketTimeoutException || e is SocketException) Result.retry() else
                    if (e.message?.lowercase() == "job was cancelled"
                        || e.cause is UnknownHostException || e is UnknownHostException
                    ) Result.retry() else {
                        if (networkChecker.isOnline()) {
                            e.message
                            updateSyncStatus(drId,SyncStatus.NON_TRANSIENT_ERROR,UploadSyncStatus.NON_TRANSIENT_ERROR)
                            Result.failure()
                        } else {
                            Result.retry()
                        }
                    }
            }
            finally {
                // This also runs after the catch, so on an error the list is linked twice.
                // Removing the entries with the same attachment id before adding them keeps that
                // harmless.
                storeAndLinkAttachments(attachments,drId)
            }
        }

    }

    /**
     * Sets both statuses from the upload result, then rebuilds the links and picks the preview and
     * download state by attachment type.
     */
    private fun updateAttachmentStatus(
        attachment: DRAttachments,
        resultState: SyncStatus,
        drId: String
    ) {
        attachment.syncStatus = resultState.status
        attachment.photoSyncStatus = PhotoSyncStatus.SYNCED.status

        // The second-API flag is checked only when the first-API flag is non-null and false. For
        // example, a false first flag and a true second flag put both statuses back to
        // AWAITING_SYNC, while a null first flag leaves the upload result as it is.
        attachment.uploadStatus?.isFirstApiFailed?.let {
            if (attachment.uploadStatus?.isFirstApiFailed == true) {
                attachment.syncStatus = SyncStatus.AWAITING_SYNC.status
                attachment.photoSyncStatus = SyncStatus.AWAITING_SYNC.status
            } else attachment.uploadStatus?.isSecondApiFailed?.let { isSecondApiFailed ->
                if (attachment.uploadStatus?.isSecondApiFailed == true) {
                    attachment.syncStatus = SyncStatus.AWAITING_SYNC.status
                    attachment.photoSyncStatus = SyncStatus.AWAITING_SYNC.status
                }
            }
        }
        // The server links come from the report id and the attachment id, and selfLink mirrors
        // fileLink.
        attachment.fileLink = dailyReportRepository.buildAttachmentURLFrom(drId,attachment.attachmentId)
        attachment.previewLink = dailyReportRepository.buildPreviewAttachmentURLFrom(drId,attachment.attachmentId)
        attachment.selfLink = attachment.fileLink
        // An unsynced video gets a square thumbnail from its local file and is marked downloaded
        // at 100 percent. A synced video gets no local preview, progress -1, and the
        // to-be-downloaded state.
        if (attachment.isVideoAttachment()) {
            if(attachment.syncStatus != SyncStatus.SYNCED.status) {
                attachment.attachmentDownloadProgress = 100
                attachment.attachmentDownLoadStatus =
                    AttachmentDownLoadStatus.SYNCED.status
                try {
                    // The .mp4 extension is swapped for .jpeg before the name is built, so the
                    // saved preview is named as an image.
                    val fileName = buildPreviewImageName(
                        attachment.checklistId,
                        attachment.attachmentId,
                        attachment.filename?.replace(".mp4", ".jpeg", false)
                    )
                    val createFile = task.createFile(fileName)
                    //Thumbnail Utils is supported in Android Version 10(Q) and above
                    val bitmap = try {
                        // From API 29 on, a 128 by 128 thumbnail is made from the File, and before
                        // that the MINI_KIND thumbnail is made from the path. Any failure gives a
                        // null bitmap, and then no preview path is set.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ThumbnailUtils.createVideoThumbnail(
                                File(attachment.filePath),
                                Size(128, 128),
                                CancellationSignal()
                            )
                                ?.let { AppUtils.cropToSquare(it) }

                        } else {
                            ThumbnailUtils.createVideoThumbnail(
                                attachment.filePath ?: "",
                                MediaStore.Video.Thumbnails.MINI_KIND
                            )?.let {
                                AppUtils.cropToSquare(it)
                            }
                        }
                    } catch (e: Exception) {
                        null
                    }
                    bitmap?.let {
                        // The user id and project id are passed to saveBitmap, with empty strings
                        // used when either is unknown.
                        val myUserAndProject = task.observeUserProject()
                        FileUtils.saveBitmap(
                            it,
                            File(createFile),
                            fileName,
                            context,
                            myUserAndProject?.first?.userId ?: "",
                            myUserAndProject?.second?.projectId ?: ""
                        )
                        attachment.previewImageFilePath = createFile
                    }
                } catch (ex: Exception) {
                    // the preview image is optional, so failures are ignored
                } } else {
                attachment.previewImageFilePath = null
                attachment.attachmentDownloadProgress = -1
               attachment.attachmentDownLoadStatus =
                    AttachmentDownLoadStatus.ATTACHMENT_TO_BE_DOWNLOADED.status
            }
        } else if (attachment.isImageAttachment()) {
            // Unlike the video branch, this branch has no try, so a failure to make or save the
            // thumbnail propagates out of the upload loop to doWork's catch.
            if(attachment.syncStatus != SyncStatus.SYNCED.status) {
            val fileName = buildPreviewImageName(
                attachment.checklistId,
                attachment.attachmentId,
                attachment.filename
            )
            val createFile = task.createFile(fileName)
            val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ThumbnailUtils.createImageThumbnail(
                    File(attachment.filePath),
                    Size(128, 128),
                    CancellationSignal()
                )
                    ?.let { AppUtils.cropToSquare(it) }
            } else {
                ThumbnailHelper.createImageThumbnail(attachment.filePath.toString())
                    ?.let { AppUtils.cropToSquare(it) }
            }
            val myUserAndProject = task.observeUserProject()
            FileUtils.saveBitmap(
                bitmap,
                File(createFile),
                fileName,
                context,
                myUserAndProject?.first?.userId ?: "",
                myUserAndProject?.second?.projectId ?: ""
            )
            attachment.previewImageFilePath = createFile
            } else {
                attachment.previewImageFilePath =null
            }
            // Image attachments, and the other types below, are always marked
            // IN_VALID_TO_DOWNLOAD, whatever their sync status.
            attachment.attachmentDownLoadStatus =
                AttachmentDownLoadStatus.IN_VALID_TO_DOWNLOAD.status

        } else {
            if(attachment.syncStatus != SyncStatus.SYNCED.status) {
                // For other types, the local file itself serves as the preview while it is
                // unsynced.
                attachment.previewImageFilePath = attachment.filePath
            } else {
                attachment.previewImageFilePath =null
            }
            attachment.attachmentDownLoadStatus =
                AttachmentDownLoadStatus.IN_VALID_TO_DOWNLOAD.status
        }

    }

   /**
    * Saves every attachment given, links only the SYNCED ones into their report or checklist item,
    * and then passes the synced ids to addOrgs.
    */
   private fun storeAndLinkAttachments(
        attachments: List<DRAttachments>,
        drId: String
    ) {
       val repository = dailyReportRepository
       repository.storeDrAttachments(attachments)

       val syncedAttachments = attachments.filter {
           it.syncStatus == SyncStatus.SYNCED.status  }

       syncedAttachments.forEach { attachment ->
           if (attachment.checklistId == drId) {
               // Daily report-level attachment
               val dr = try {
                   // A failed lookup counts as no report, so this attachment is not linked.
                   task.getDailyReportById(drId)
               } catch (_: Exception) {
                   null
               }

               if (dr != null){
                   if (dr.attachments == null){
                       dr.attachments = RealmList()
                   }
                   // Any entry with the same attachmentId is removed before appending, so repeated
                   // calls leave one copy. attachmentCount then follows the list size.
                   dr.attachments?.removeIf { it1 ->
                       it1.attachmentId == attachment.attachmentId
                   }
                   dr.attachments?.addAll(listOf(attachment))
               }

               dr?.let {
                   // attachmentCount follows the list size after duplicates are removed.
                   it.attachmentCount = (dr.attachments?.size)
               }

               // The whole report is saved again with its updated attachment list.
               dr?.let { task.saveNewDailyReportFromServer(it) }
           } else {
               // Item-level attachment
               try {
                   val dr = task.getDailyReportById(drId)
                   // Finds the first group that holds an item with this checklistId, and then that
                   // item. Any exception on this path is swallowed, so the attachment is simply
                   // left unlinked.
                   val item = dr?.groups
                       ?.firstOrNull { group -> group.items?.firstOrNull {
                           it.id == attachment.checklistId }?.id != null }
                       ?.items?.firstOrNull { it.id == attachment.checklistId }

                   item?.let {
                       if (it.attachments == null) {
                           it.attachments = RealmList()
                       }
                       it.attachments?.removeIf {it1 ->
                           it1.attachmentId == attachment.attachmentId
                       }
                       it.attachments?.add(attachment)
                       dr?.let { it1 -> task.saveNewDailyReportFromServer(it1) }
                   }
               } catch (_: Exception) { }
           }
       }

       // Null ids are dropped, and addOrgs is still called when the list is empty.
       val attachmentIds = syncedAttachments.mapNotNull { it.attachmentId }

       task.addOrgs(
           drId,
           attachmentIds
       )
    }


    private fun updateSyncStatus(
        drId: String,
        status: SyncStatus,
        uploadStatus : UploadSyncStatus,
    ) {
        task.updateDailyReportStatusNew(
            drId,
            status.status,
            uploadStatus.status)
    }

    /**
     * Walks the stored list from the end and keeps the first entry seen for each attachment id, so
     * the last stored copy wins and the result is in reverse order. For example, old a1, b, new a1
     * gives new a1, b. Returns null when the repository returns null.
     */
    private fun getUniqueAttachments(drId: String): ArrayList<DRAttachments>? {
        val allDailyReportAttachmentFromDB =
            dailyReportRepository.getAllDailyReportAttachmentFromDB(drId)
                ?: return null

        val seen = HashSet<String?>()
        val unique = ArrayList<DRAttachments>()

        for (attachment in allDailyReportAttachmentFromDB.reversed()) {
            if (seen.add(attachment.attachmentId)) {
                unique.add(attachment)
            }
        }
        return unique
    }

    /**
     * True when at least one attachment is still AWAITING_SYNC.
     */
    private fun hasAwaitingSync(attachments: ArrayList<DRAttachments>): Boolean {
        val awaitingSync = attachments.filter { item: DRAttachments ->
            item.syncStatus == SyncStatus.AWAITING_SYNC.status
        }
        return awaitingSync.isNotEmpty()
    }

    /**
     * Returns true for an empty list, but doWork checks for empty before calling this.
     */
    private fun allSynced(attachments: ArrayList<DRAttachments>): Boolean =
        attachments.filter { item ->
           item.syncStatus != SyncStatus.SYNCED.status
        }.isEmpty()

    /**
     * For example, checklist c1, attachment a9 and file video1.jpeg give
     * DR_PREVIEW_IMAGE_c1_a9_image1.jpeg. A null part is written as the text null.
     */
    private fun buildPreviewImageName(checklistId: String?, attachmentId: String?, fileName:String?): String {
        return "DR_PREVIEW_IMAGE_" +
                checklistId +
                "_" +
                attachmentId +
                "_" +
                fileName?.replace("video", "image", false)
    }

}
