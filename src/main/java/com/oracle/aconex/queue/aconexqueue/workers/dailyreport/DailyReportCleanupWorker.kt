/*
 * Cleans up after a daily report's attachments sync. For the report's local id, it deletes the
 * local file of each synced attachment and clears that attachment's path. If no attachment is
 * still awaiting sync, it marks the report SYNCED. The task and repository come from a component
 * built in init, so both exist before doWork runs.
 */
package com.oracle.aconex.queue.aconexqueue.workers.dailyreport

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.utils.queue.SyncStatus
import dailyreports.DailyReportsTask
import app.di17.ComponentBuilder
import app.dailyreports6.DailyReportMapper
import app.dailyreports5.DailyReportRepository
import java.io.File

class DailyReportCleanupWorker(
    context: Context,
    parameters: WorkerParameters
) : Worker(context, parameters) {

    lateinit var task: DailyReportsTask
    private val dailyReportMapper: DailyReportMapper = DailyReportMapper()
    lateinit var dailyReportRepository: DailyReportRepository

    init {
        val appComponent =
            (context.applicationContext as AconexApplication).applicationComponent
        val component = ComponentBuilder().apply {
            dependencies(appComponent)
        }.build()

        task = component.dependencies.getDailyReportsTask()
        dailyReportRepository = task.localStore
    }

    override fun doWork(): Result {
        // An absent key yields the string "null" rather than null.
        val dailyReportLocalId =
            inputData.getString("daily_report_id_identifier").toString()
        val output = Data.Builder().putString("dailyReportId", dailyReportLocalId).build()

        try {
            val dailyReportAttachments =
                dailyReportRepository.getAllDailyReportAttachmentFromDB(dailyReportLocalId)

            // Only AWAITING_SYNC attachments hold back the report's status. Attachments in any
            // other state are neither cleaned nor counted.
            val notSyncedAttachments = dailyReportAttachments?.filter { it?.syncStatus == SyncStatus.AWAITING_SYNC.status }
            val syncedAttachments = dailyReportAttachments?.filter { it?.syncStatus == SyncStatus.SYNCED.status }

            syncedAttachments?.forEach { attachment ->
                val noteImageFile = attachment?.filePath
                if (noteImageFile != null) {
                    // The result of delete is not checked. The path is cleared on the attachment
                    // object whether or not the file was removed.
                    File(noteImageFile).delete()
                    attachment.filePath = null
                }
            }

            // A null list never marks the report synced, but an empty list does. For example, with
            // two synced attachments and one awaiting sync, both files are deleted and the status
            // stays unchanged.
            if (notSyncedAttachments?.isEmpty() == true) {
                task.updateSyncStatus(SyncStatus.SYNCED.status, dailyReportLocalId)
            }
        } catch (e: Exception) {
            // Cleanup failures ask WorkManager to run the worker again later.
            return Result.retry()
        }

        return Result.success(output)
    }
}
