/*
 * Downloads one daily report attachment in the background, named by the report, item and
 * attachment ids in the work input, and records its status and progress through the repository.
 * doWork first posts a progress notification or, below TIRAMISU without the notification
 * permission, promotes itself to the foreground. It then resolves the repository from the
 * application component and does the rest on the IO dispatcher. There it collects the repository's
 * download flow and saves progress in five percent steps, and on cancellation or failure it resets
 * the stored state.
 */
package com.oracle.aconex.queue.aconexqueue.workers.dailyreport

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import attachments.NotificationHelper
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.AuthUtils
import com.oracle.aconex.data.utils.queue.AttachmentDownLoadStatus
import app.repository.DailyReportRepository
import app.repository.DailyReportRepository.DailyReportRepositoryDefaults
import taskcomponent.TaskManagerComponentBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.concurrent.CancellationException

/**
 *Worker which downloads attachment from the daily reports.This
 *also saves the file progress in db.we need
 * context and work manager params to launch notification.
 * @param context : Application context
 * @param workerParams : work manager params
 */

class DailyReportsMediaDownLoadWorker(val context: Context, val workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    /**
     * Assigned in doWork before any other use, so reading it earlier throws.
     */
    lateinit var dailyReportsTask: DailyReportRepository

    /**
     * Shows the download notification, then downloads the attachment on the IO dispatcher.
     */

    override suspend fun doWork(): ListenableWorker.Result {
        // On TIRAMISU and above without the permission, neither branch runs and the download
        // continues with no notification.
        if (context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            val progressText = applicationContext.getString(R.string.dr_media_download_notification_progress)
            val title = context.getString(R.string.dr_download_notification_title)
            val completeNotification = NotificationHelper.buildSyncNotification(
                applicationContext,
                progressText,
                title
            )
            val notificationMgr =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The fixed id 1 makes each run replace the same notification rather than stack a new
            // one.
            notificationMgr.notify(1, completeNotification)
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val progressText = applicationContext.getString(R.string.dr_media_download_notification_progress)
            val title = context.getString(R.string.dr_download_notification_title)
            val foregroundInfo = NotificationHelper.postSyncNotification(
                applicationContext,
                progressText,
                title
            )
            // Runs the worker as foreground work with the notification built from the same
            // progress and title strings.
            setForeground(foregroundInfo)
        }

        val applicationComponent =
            TaskManagerComponentBuilder().appComponent((context.applicationContext as AconexApplication).applicationComponent)
                .build()
        dailyReportsTask = applicationComponent.appComponent.dailyReportsTask()
        // Starts as retry, and this is the result returned whenever nothing later overwrites it.
        var workResult: Result = Result.retry()
        return withContext(Dispatchers.IO) {
            /**
             * If it is not authenticated we don't need to continue this work,this is
             * considered as failure.
             */
            if (!AuthUtils.getUserAuthInfo().isAuthenticated) {
                workResult = Result.failure()
                return@withContext workResult
            }

            // A missing input key yields null, which is passed on to the repository calls as it
            // is.
            val reportId = workerParams.inputData.getString("dailyReportId")
            val itemId = workerParams.inputData.getString("dr_item_id")
            val attachmentId = workerParams.inputData.getString("dr_attachment_id")
            val attachment = dailyReportsTask.getAttachment(
                reportId,
                attachmentId,
                itemId
            )
            val fileSize = attachment?.size?.toInt()
            // Marked in progress before the null check below, so a missing attachment or size ends
            // the work with retry while this status stays set.
            dailyReportsTask.updateDailyReportAttachmentDownloadStatus(reportId, attachmentId, AttachmentDownLoadStatus.IN_PROGRESS.status, itemId)
            try {
                if (fileSize == null || attachment == null) return@withContext workResult
                attachment.fileLink?.let {
                    val progressStore = HashMap<Int, Boolean>()
                    // The local name joins checklistId, attachmentId, an underscore and filename;
                    // for example checklist "7", attachment "42" and file "a.pdf" give
                    // "742_a.pdf". The last argument is true only when the report id equals the
                    // item id.
                    val flow = dailyReportsTask.createUploadTask(
                        it,
                        "${attachment.checklistId}${attachment.attachmentId}_${attachment.filename}",
                        fileSize,
                        reportId == itemId
                    )
                    // Each emission is one of three kinds, handled in the order shown: the file
                    // already exists, an error code of 422 or 409, or a progress update.
                    flow.flowOn(Dispatchers.IO).collect { uploadDto ->
                        if (uploadDto.fileAlreadyExists) {
                            // An existing file is stored as synced at 100 percent with its path,
                            // so the work succeeds without any progress steps.
                            dailyReportsTask.updateDailyReportAttachmentDownloadStatus(reportId, attachmentId, AttachmentDownLoadStatus.SYNCED.status, itemId)
                            DailyReportRepositoryDefaults.saveDrAttachmentProgress(dailyReportsTask, reportId, attachmentId, 100, itemId)
                            dailyReportsTask.saveDailyReportDataAfterMediaDownload(reportId, attachmentId, 100, uploadDto.filePath, AttachmentDownLoadStatus.SYNCED.status, Date(), itemId)

                            workResult = Result.success()
                        } else if (uploadDto.errorCode == 422 || uploadDto.errorCode == 409) {
                            // Progress is saved as 100 together with the error code. workResult is
                            // left as it was, so unless another emission sets success the work
                            // ends with retry.
                            dailyReportsTask.saveDrAttachmentProgress(
                                reportId,
                                attachmentId,
                                100,
                                itemId,
                                uploadDto.errorCode ?: -1
                            )
                        } else {
                            // Bytes so far over the total size, truncated to an int. With a 2000
                            // byte file, 130 bytes give 6.5, truncated to 6 and skipped, while 200
                            // bytes give exactly 10 and are saved.
                            val progressPercentage =
                                ((uploadDto.fileDownloadProgress.toFloat() / fileSize) * 100).toInt()
                            /* The progress is saved once for every five percent step
                            of the download.
                             */
                            if (progressPercentage > 0 && (progressPercentage % 5 == 0)) {
                                // Several emissions can land on the same percentage, and the map
                                // makes sure each step is written only once.
                                if (progressStore[progressPercentage] == null) {
                                    progressStore[progressPercentage] = true
                                    DailyReportRepositoryDefaults.saveDrAttachmentProgress(dailyReportsTask, reportId, attachmentId, progressPercentage, itemId)
                                    dailyReportsTask.updateDailyReportAttachmentDownloadStatus(reportId, attachmentId, AttachmentDownLoadStatus.IN_PROGRESS.status, itemId)
                                }
                                // Checked outside the once-only guard, so every emission at 100
                                // percent saves the final data again.
                                if (progressPercentage == 100) {
                                    dailyReportsTask.saveDailyReportDataAfterMediaDownload(reportId, attachmentId, progressPercentage, uploadDto.filePath, AttachmentDownLoadStatus.SYNCED.status, Date(), itemId)
                                    workResult = Result.success()
                                }
                            }
                        }


                    }
                }
            } catch (e: Exception) {
                // A cancelled download deletes the partial file and resets the attachment to be
                // downloaded with progress -1. The work still reports success, so it is not
                // rescheduled.
                if (e is CancellationException) {
                    //Delete the partially downloaded file and update
                    //the status as attachment to be downloaded
                    dailyReportsTask.deleteAttachment(
                        reportId,
                        attachmentId,
                        attachment?.filePath
                    )
                    dailyReportsTask.updateDailyReportAttachmentDownloadStatus(reportId, attachmentId, AttachmentDownLoadStatus.ATTACHMENT_TO_BE_DOWNLOADED.status, itemId)
                    DailyReportRepositoryDefaults.saveDrAttachmentProgress(dailyReportsTask, reportId, attachmentId, -1, itemId)
                    workResult = Result.success()
                } else {
                    // Any other exception marks the attachment as errored with progress 0 and
                    // returns retry, so the work is scheduled again.
                    dailyReportsTask.updateDailyReportAttachmentDownloadStatus(reportId, attachmentId, AttachmentDownLoadStatus.ERROR.status, itemId)
                    DailyReportRepositoryDefaults.saveDrAttachmentProgress(dailyReportsTask, reportId, attachmentId, 0, itemId)
                    workResult = Result.retry()
                }
            }
            return@withContext workResult
        }
    }

}
