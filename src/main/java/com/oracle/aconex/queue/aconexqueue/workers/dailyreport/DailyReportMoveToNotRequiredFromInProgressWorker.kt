/*
 * Sends a daily report's move from in progress to not required to the server as a WorkManager job.
 * doWork reads the report id from input data and loads the stored edits for it. The server is
 * called only when one of the status edits is "not_required"; with none, the job simply succeeds.
 * On success the report is marked synced, the returned report is saved, and the local edit data
 * for the id is cleared; on failure the report gets NON_TRANSIENT_ERROR.
 */
package com.oracle.aconex.queue.aconexqueue.workers.dailyreport

import dagger.internal.Preconditions
import android.annotation.SuppressLint
import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import taskcomponent.TaskManagerComponentBuilder
import app.dailyreports6.DailyReportMapper

import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.dailyReports.model.DRStatusEdit
import com.oracle.aconex.data.dailyReports.model.DailyReportsEditedData
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.AuthUtils
import com.oracle.aconex.data.utils.DailyReportUtils
import com.oracle.aconex.data.utils.queue.SyncStatus

import javax.inject.Inject

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The repository field is filled in init from the application component, because WorkManager
 * constructs the worker.
 */
class DailyReportMoveToNotRequiredFromInProgressWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    @Inject
    lateinit var task: app.repository.DailyReportRepository

    init {
        // resolve dependencies from the application component
        val componentBuilder = TaskManagerComponentBuilder()
        componentBuilder.appComponent = (context.applicationContext as AconexApplication).applicationComponent
        val dailyReportTask = componentBuilder.build().appComponent.dailyReportsTask()
        // A null repository from the component fails construction right away.
        Preconditions.checkNotNullFromComponent(dailyReportTask)
        task = dailyReportTask
        DailyReportMapper()
    }

    @SuppressLint("SuspiciousIndentation")
    override fun doWork(): Result {
        // Unauthenticated users get a retry, so the move is attempted again later.
        if (!AuthUtils.getUserAuthInfo().isAuthenticated) return Result.retry()
        //get daily report id
        var drId : String = inputData.getString("daily_report_id_identifier").toString()
        val project1 = task.observeUserProject()
        val project: Project? = project1?.second as Project?
        //get daily report edits
        var dailyReportsEditedData: DailyReportsEditedData? = null
        // Any failure while reading edits asks for the work to be retried.
        try {
           dailyReportsEditedData = task.getDailyReportEditsForId(drId)
        } catch (ignore: Exception) { return Result.retry() }
        // firstOrNull gives null when no entry is "not_required" or the list is null.
        var drStatusEdit : DRStatusEdit? = dailyReportsEditedData?.statusEditList?.firstOrNull{ it?.status == "not_required" }
        // With no "not_required" edit there is nothing to send, and the job reports success
        // without any network call.
        if(drStatusEdit != null) {
            //call move to not required APi
            val dailyReportWithCall = task.moveDailyReportFromInProgressToNotRequired(project?.projectId, drId)
            // Timeouts, refused connections and unknown hosts lead to a retry; any other I/O error
            // yields a null response and ends in the failure branch.
            val response = try {
                dailyReportWithCall.execute()
            } catch (e: IOException) {
                when (e){
                    is SocketTimeoutException, is ConnectException, is UnknownHostException -> {
                        return Result.retry()
                    } else -> {
                        null
                    }
                }
            }

            // On success the report is marked synced before the returned body, if any, is given
            // its primary key and saved; the local edit data is then cleared.
            return if (response != null && response.isSuccessful) {
                // Mark daily report as synced
                task.updateDailyReportStatusSync(drId, SyncStatus.SYNCED.status)
                response.body()?.let { dailyReport ->
                    dailyReport.multipleDailyReportPrimaryKey = DailyReportUtils.constructPrimaryKey(dailyReport)
                    task.saveNewDailyReportFromServer(dailyReport)
                }
                task.clearDailyReportData(drId)
                Result.success()
            } else {
                // Any unsuccessful response, or a null one, marks the report NON_TRANSIENT_ERROR
                // and fails the job, with no connectivity check first.
                task.updateSyncStatus(SyncStatus.NON_TRANSIENT_ERROR.status, drId)
                Result.failure()
            }
        } else {
            return Result.success()
        }

    }
}
