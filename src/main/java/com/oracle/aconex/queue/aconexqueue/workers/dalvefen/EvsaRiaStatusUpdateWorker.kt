package com.oracle.aconex.queue.aconexqueue.workers.dalvefen

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.currentcontext.CurrentContext
import app.di17.ComponentBuilder
import retrofit2.Response
import app.dalvefen.data.EvsariaRepository
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.dalvefen.model.EvsaRiaStatusUpdateQueueRequest
import com.oracle.aconex.data.dalvefen.model.Evsaria
import com.oracle.aconex.data.utils.AuthUtils
import com.oracle.aconex.data.utils.queue.SyncStatus
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.ArrayList
import java.util.HashMap

class EvsaRiaStatusUpdateWorker(
    private val context: Context,
    parameters: WorkerParameters
) : Worker(context.applicationContext, parameters) {

    lateinit var task: EvsariaRepository
    private lateinit var currentContext: CurrentContext

    override fun doWork(): Result {
        // grabbing the repositories for the db task
        val appComponent =
            (context.applicationContext as AconexApplication).applicationComponentOrNull
                ?: return Result.retry()
        val repositoryComponent = ComponentBuilder().apply {
            dependencies = appComponent
        }.build()

        task = repositoryComponent.dependencies.getDalvefenTask()
        currentContext = repositoryComponent.dependencies.getCurrentContext()
        if (!AuthUtils.getUserAuthInfo().isAuthenticated) {
            return Result.retry()
        }
        try {

            // grabbing the evsaria id
            val evsaRiaId = inputData.getString("punch_list_id").toString()
            // grabbing the q request primary key data
            val removeCommentQueryPk =
                inputData.getString("punch_list_req_primary_key_data").toString()

            // fetching the status update queue request with the given primaryKey
            val statusUpdateRequest = task.getStatusUpdateRequest(removeCommentQueryPk)
                ?: return Result.retry()


            // Only closing is gated. The retry checks come first, so pending title/due-date work
            // or a queued evsaria waits before hasPendingChanges can fail the close.
            if (statusUpdateRequest.status == "Closed") {
                when {
                    // other pending work for this evsaria -> wait for it to complete
                    task.isIssueInEvsaria(evsaRiaId, "evsaria_title_duedate_update_type") || task.isEvsariaPresent(evsaRiaId) ->
                        return Result.retry()
                    // -> mark syncStatus of evsaria as NON_TRANSIENT_ERROR and fail the worker
                    task.hasPendingChanges(evsaRiaId) -> {
                        markSyncFailed(evsaRiaId, statusUpdateRequest)
                        return Result.failure()
                    }
                    // otherwise -> continue as normal
                }
            }

            var evsariaUpdateRequest = task.toStatusUpdateApiRequest(
                statusUpdateRequest
            )

            // If no API request can be built, response stays null and the sync is marked failed.
            val updateEvsariaApiCall =
                evsariaUpdateRequest?.let { task.updateEvsaRia(evsaRiaId, it) }

            val response: Response<*>? = try {
                updateEvsariaApiCall?.execute()
            } catch (e: IOException) {
                // Timeouts and refused connections retry; other IO errors are treated as a failed
                // response.
                if (e is SocketTimeoutException || e is ConnectException) {
                    return Result.retry()
                } else {
                    null
                }
            }

            return if (response != null && response.isSuccessful) {
                val remoteResponse = response.body() as Evsaria?
                if (remoteResponse != null) {
                    remoteResponse.syncStatus = SyncStatus.SYNCED.status
                    // Starts empty. The same list goes to addIssuesToEvsaria and then to
                    // saveIssueLinks.
                    val issues = ArrayList<Issue>()
                    task.addIssuesToEvsaria(remoteResponse, issues)
                    val queryMap = HashMap<String, String?>()
                    queryMap.put("page_number", "1")

                    // projectId is added only when a current project is set; page_number is always
                    // "1".
                    currentContext.currentProject?.projectId?.let {
                        queryMap.put("projectId", it)
                    }

                    // Copied from the local evsaria, so the server copy does not replace this
                    // value.
                    remoteResponse.lastAccessedViaSearch =
                        task.getEvsariaById(
                            evsaRiaId
                        )!!.lastAccessedViaSearch
                    task.saveIssueLinks(issues, queryMap)
                    task.markDeleted(remoteResponse)

                    task.removeEvsaria(remoteResponse)

                    // The queue request is marked synced only after the local evsaria is saved.
                    statusUpdateRequest.primaryKey?.let { task.markSynced(it) }
                    Result.success()
                } else {
                    markSyncFailed(evsaRiaId, statusUpdateRequest)
                    Result.failure()
                }
            } else {
                // the syncStatus will be set to failed
                markSyncFailed(evsaRiaId, statusUpdateRequest)
                Result.failure()
            }
        } catch (e: Exception) {
            // Failures here skip markSyncFailed, so the evsaria's sync status is left as it was.
            return Result.failure()
        }

    }

    /**
     * Marks the local evsaria NON_TRANSIENT_ERROR and also marks the queue request synced, so
     * the failed update is not sent again.
     */
    private fun markSyncFailed(evsaRiaId: String, statusUpdateRequest: EvsaRiaStatusUpdateQueueRequest) {
        val evsaria = task.getEvsariaById(evsaRiaId)!!
        evsaria.syncStatus = SyncStatus.NON_TRANSIENT_ERROR.status
        task.removeEvsaria(evsaria)
        statusUpdateRequest.primaryKey?.let {
            task.markSynced(it)
        }
    }
}
