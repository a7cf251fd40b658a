/*
 * Runs one queued title and due-date update for a punch list as a WorkManager job. It reads the
 * pending request by the primary-key data passed in inputData and turns it into an API request
 * through EvsariaRepository. It then sends that request synchronously and updates local storage
 * from the answer. A successful response is stored as synced, keeps some local fields, and the
 * queued request is cleared. Any other answer marks the stored record with a non-transient error
 * and clears it too. Timeouts, failed connections, a missing app component, no pending request or
 * an unauthenticated user give Retry; other exceptions give Failure.
 */
package com.oracle.aconex.queue.aconexqueue.workers.dalvefen

import dagger.internal.Preconditions
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.dalvefen.model.EvsaRiaTitleDueDateUpdateQueueRequest
import com.oracle.aconex.data.dalvefen.model.Evsaria
import com.oracle.aconex.data.utils.AuthUtils
import com.oracle.aconex.data.utils.queue.SyncStatus
import taskcomponent.TaskManagerComponentBuilder
import retrofit2.Call
import retrofit2.Response
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import app.core.SessionRepository
import app.dalvefen.data.EvsariaRepository

class EvsaRiaTitleDueDateUpdateWorker(val context: Context, workerParams: WorkerParameters) : Worker(context.applicationContext, workerParams) {

    /**
     * Repository for queued requests and stored punch lists; set from the task-manager component
     * before doWork uses it.
     */
    lateinit var task: EvsariaRepository

    lateinit var currentContext: SessionRepository

    /**
     * When the application has no component yet, this block leaves both lateinit fields unset;
     * doWork resolves them again in any case.
     */
    init {
        (context.applicationContext as AconexApplication).applicationComponentOrNull?.let { instance ->
            val builder = TaskManagerComponentBuilder()
            builder.appComponent = instance
            val component = builder.build().appComponent
            val dalvefenTask = component.dalvefenTask
            Preconditions.checkNotNull(dalvefenTask)
            task = dalvefenTask
            val sessionContext = component.currentContext()
            Preconditions.checkNotNull(sessionContext)
            currentContext = sessionContext
        }
    }

    override fun doWork(): ListenableWorker.Result {
        // Without an application component nothing can be resolved, so the job asks to run again
        // instead of failing.
        val instance = (context.applicationContext as AconexApplication).applicationComponentOrNull ?: return ListenableWorker.Result.Retry()

        val builder = TaskManagerComponentBuilder()
        builder.appComponent = instance
        val component = builder.build().appComponent
        val dalvefenTask = component.dalvefenTask
        Preconditions.checkNotNull(dalvefenTask)
        task = dalvefenTask
        val sessionContext = component.currentContext()
        Preconditions.checkNotNull(sessionContext)
        currentContext = sessionContext

            if (AuthUtils.getUserAuthInfo().isAuthenticated) {
                try {
                    // A string template turns a missing key into the text "null" rather than a
                    // Kotlin null, so these values are never null.
                    val punc_list_id: String = "${inputData.getString("punch_list_id")}"
                    val primaryKeydata: String = "${inputData.getString("punch_list_req_primary_key_data")}"
                    val titleDueDateUpdateRequest: EvsaRiaTitleDueDateUpdateQueueRequest? = task.getPendingTitleDueDateUpdate(primaryKeydata)
                    // Retry rather than Failure keeps the work scheduled when no pending request
                    // is found for this key.
                    if (titleDueDateUpdateRequest == null) {
                        return ListenableWorker.Result.Retry()
                    }
                    val apiRequest = task.toTitleDueDateApiRequest(titleDueDateUpdateRequest)
                    // A null API request leaves both call and response null, which falls through
                    // to the error branch below.
                    val call: Call<Evsaria>? = if (apiRequest != null) task.updateEvsaRia(punc_list_id, apiRequest) else null
                    val response: Response<Evsaria>? = try {
                        call?.execute()
                    } catch (e: IOException) {
                        // Only timeouts and failed connections count as transient; other I/O
                        // errors yield a null response and end in the error branch.
                        if (e is SocketTimeoutException || e is ConnectException) {
                            return ListenableWorker.Result.Retry()
                        }
                        null
                    }

                    when {
                        response?.isSuccessful() == true -> {
                            val serialized: Evsaria? = response.body() as Evsaria?
                            serialized?.let {
                                // The server copy is marked synced before it is merged with the
                                // issue links and the stored copy.
                                it.syncStatus = SyncStatus.SYNCED.status
                                val links: ArrayList<Issue> = ArrayList()
                                task.addIssuesToEvsaria(serialized, links)

                                // Issue links are saved under filters for page "1" and, when a
                                // project is open, its project id.
                                val currentPage: String = "1"
                                val currentProjectId: String? = currentContext?.currentProject?.projectId
                                val filters: HashMap<String, String?> = HashMap()
                                filters["page_number"] = currentPage
                                currentProjectId?.let {
                                    filters["projectId"] = it
                                }
                                task.saveIssueLinks(links, filters)
                                task.markDeleted(serialized)
                                // The stored copy must exist; otherwise the !! throws and the
                                // outer catch turns that into Failure.
                                val evsaria = task.getEvsariaById(punc_list_id)!!
                                serialized.lastAccessedViaSearch = evsaria.lastAccessedViaSearch
                                // While a "evsaria_update_request" is reported for this id, the
                                // local status and sync status override the server's values.
                                if (task.isIssueInEvsaria(punc_list_id, "evsaria_update_request")) {
                                    serialized.status = evsaria.status
                                    serialized.syncStatus = evsaria.syncStatus
                                }

                                task.removeEvsaria(serialized)
                                // The queued request is cleared by its primary key, and only when
                                // it has one.
                                titleDueDateUpdateRequest.primaryKey?.let { it ->
                                    task.clearLocalEvsaria(it)
                                }
                                return ListenableWorker.Result.Success()
                            } ?: return ListenableWorker.Result.Failure()
                        }
                        else -> {
                            //sync failed. Delete it. there is no possibility to retry
                            val evsaria = task.getEvsariaById(punc_list_id)!!
                            // Every non-successful answer, including no response at all, is
                            // treated as final: the record is flagged and the request cleared.
                            evsaria.syncStatus = SyncStatus.NON_TRANSIENT_ERROR.status
                            task.removeEvsaria(evsaria)
                            titleDueDateUpdateRequest.primaryKey?.let {
                                task.clearLocalEvsaria(it)
                            }
                            return ListenableWorker.Result.Failure()
                        }
                    }
                } catch (e: Exception) {
                    // Any other exception, including one thrown by a !! above, ends the job as
                    // Failure, so it is not retried.
                    return ListenableWorker.Result.Failure()
                }

            } else {
                return ListenableWorker.Result.Retry()
            }

    }
}
