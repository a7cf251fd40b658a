/*
 * After a daily report's photo uploads, looks up the report by its local id and returns that id
 * with the report's sync status. The daily reports task is taken from a component built in the
 * constructor. The lookup runs on the IO dispatcher.
 */
package com.oracle.aconex.queue.aconexqueue.workers.dailyreport

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.utils.queue.SyncStatus
import dailyreports.DailyReportsTask
import app.di17.ComponentBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DRPhotoUploadCleanupWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    lateinit var task: DailyReportsTask
    init {
        val appComponent =
            (context.applicationContext as AconexApplication).applicationComponent
        task = ComponentBuilder().apply {
            dependencies(appComponent)
        }.build().dependencies.getDailyReportsTask()
    }

    override suspend fun doWork(): Result  = withContext(Dispatchers.IO){
        // If the key is absent, the nullable string's toString gives "null", and that is the id
        // looked up and returned.
        val dailyReportLocalId =
            inputData.getString("daily_report_id_identifier").toString()
        val outputBuilder = Data.Builder().putString("dailyReportId", dailyReportLocalId)
        val dailyReport = task.getDailyReportDto(dailyReportLocalId)
        outputBuilder.putInt(
            "dailyReportSyncStatus",
            dailyReport?.syncStatus ?: SyncStatus.SYNCED.status
        )
        // The work succeeds every time; the status in the output is what callers act on.
        Result.success(outputBuilder.build())
    }
}
