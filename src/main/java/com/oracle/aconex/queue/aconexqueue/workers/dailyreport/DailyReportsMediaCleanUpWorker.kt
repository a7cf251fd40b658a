package com.oracle.aconex.queue.aconexqueue.workers.dailyreport

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.utils.AuthUtils
import com.oracle.aconex.data.utils.queue.AttachmentDownLoadStatus
import com.oracle.aconex.data.utils.queue.SyncStatus
import dailyreports.DailyReportsTask
import taskcomponent.TaskManagerComponentBuilder
import java.util.Date

/**
 *Worker which cleans up the daily report attachments left to be downloaded.
 * @param context : Application context
 * @param parameters : work manager params
 */
class DailyReportsMediaCleanUpWorker(val context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    lateinit var dailyReportsTask: DailyReportsTask

    override suspend fun doWork(): Result {
        val applicationComponent =
            TaskManagerComponentBuilder().appComponent((context.applicationContext as AconexApplication).applicationComponent)
                .build()
        dailyReportsTask = applicationComponent.appComponent.dailyReportsTask()
        // When the user is not authenticated the run ends in failure, which WorkManager does not
        // retry, so no report status is changed.
        return if (AuthUtils.getUserAuthInfo().isAuthenticated) {
            //Clean up the reports whose attachments are still to be downloaded.
            dailyReportsTask.markDailyReportsSynced(
                SyncStatus.SYNCED.status, Date(),
                AttachmentDownLoadStatus.ATTACHMENT_TO_BE_DOWNLOADED.status
            )
            // Success is returned once the update call returns; the result does not depend on how
            // many reports were updated.
            Result.success()
        } else {
            Result.failure()
        }
    }

}
