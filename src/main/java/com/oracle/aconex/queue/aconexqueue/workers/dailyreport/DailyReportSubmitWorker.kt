package com.oracle.aconex.queue.aconexqueue.workers.dailyreport

import dagger.internal.Preconditions
import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import taskcomponent.TaskManagerComponentBuilder

import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.dailyReports.model.DRStatusEdit
import com.oracle.aconex.data.dailyReports.model.DailyReport
import com.oracle.aconex.data.dailyReports.model.DailyReportsEditedData
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.AuthUtils
import com.oracle.aconex.data.utils.DailyReportUtils
import com.oracle.aconex.data.utils.queue.SyncStatus

import retrofit2.Response

import javax.inject.Inject

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Sends a daily report's pending submit to the server.
 */
class DailyReportSubmitWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    @Inject
    lateinit var task: app.repository.DailyReportRepository

    init {
        // resolve dependencies from the application component
        val componentBuilder = TaskManagerComponentBuilder()
        componentBuilder.appComponent = (context.applicationContext as AconexApplication).applicationComponent
        val dailyReportTask = componentBuilder.build().appComponent.dailyReportsTask()
        Preconditions.checkNotNullFromComponent(dailyReportTask)
        task = dailyReportTask
    }

    override fun doWork(): Result {
        if (!AuthUtils.getUserAuthInfo().isAuthenticated) return Result.retry()
        val drId: String = inputData.getString("daily_report_id_identifier").toString()
        val project: Project? = task.observeUserProject()?.second as Project?
        // Any failure while reading edits asks WorkManager to retry.
        var dailyReportsEditedData: DailyReportsEditedData? = null
        try {
            dailyReportsEditedData = task.getDailyReportEditsForId(drId)
        } catch (e: Exception) {
            return Result.retry()
        }
        val drStatusEdit: DRStatusEdit? = dailyReportsEditedData?.statusEditList?.firstOrNull { it?.status == "submitted" }
        // With no pending "submitted" edit there is nothing to send, so the work completes.
        if (drStatusEdit == null) return Result.success()
        return send(drId) { task.submitDailyReportWithCall(project?.projectId, drId).execute() }
    }

    // A timeout, refused connection or failed host lookup asks WorkManager to retry; any other I/O
    // failure counts as a failed response.
    private fun send(drId: String, call: () -> Response<DailyReport>): Result {
        val response = try {
            call()
        } catch (e: IOException) {
            if (e is SocketTimeoutException || e is ConnectException || e is UnknownHostException) return Result.retry()
            null
        }
        // On success the server copy replaces the local report and the local edits are cleared;
        // otherwise the report is marked as failed to sync.
        return if (response != null && response.isSuccessful) {
            task.updateDailyReportStatusSync(drId, SyncStatus.SYNCED.status)
            response.body()?.let { dailyReport ->
                dailyReport.multipleDailyReportPrimaryKey = DailyReportUtils.constructPrimaryKey(dailyReport)
                task.saveNewDailyReportFromServer(dailyReport)
            }
            task.clearDailyReportData(drId)
            Result.success()
        } else {
            task.updateSyncStatus(SyncStatus.NON_TRANSIENT_ERROR.status, drId)
            Result.failure()
        }
    }
}
