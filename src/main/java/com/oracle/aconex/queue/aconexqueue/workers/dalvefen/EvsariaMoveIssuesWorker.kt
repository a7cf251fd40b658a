/*
 * Sends one queued request that moves issues from one punch list to another, using the source id,
 * destination id and primary-key data from inputData. Before sending, it drops from the request
 * any issue ids whose local issue is new on the device. If no ids remain, both lists are marked
 * synced without any call. After a successful response, applyAddedIssues re-points the reported
 * issues to the destination, both lists are marked synced and the queued request is cancelled. An
 * unsuccessful response marks only the source list with a non-transient error and also cancels the
 * request. Timeouts, failed connections, a missing component or an unauthenticated user give
 * Retry.
 */
package com.oracle.aconex.queue.aconexqueue.workers.dalvefen

import dagger.internal.Preconditions
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.dalvefen.model.EvsariaMoveAPIDestination
import com.oracle.aconex.data.dalvefen.model.EvsariaMoveAPISource
import com.oracle.aconex.data.dalvefen.model.EvsariaMoveIssueAPIRequestResponse
import com.oracle.aconex.data.utils.AuthUtils
import com.oracle.aconex.data.utils.queue.SyncStatus
import taskcomponent.TaskManagerComponentBuilder
import retrofit2.Response
import app.issues2.IssueListOrigin
import app.issues2.IssueRemoteSource
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import app.core.SessionRepository
import app.dalvefen.data.EvsariaRepository

class EvsariaMoveIssuesWorker(val context: Context, workerParams: WorkerParameters) : Worker(context.applicationContext, workerParams)
{
    lateinit var task: EvsariaRepository

    /**
     * Looks up local issues by id; it is used both to filter the outgoing ids and to update issues
     * after the move.
     */
    lateinit var issueTask: IssueRemoteSource

    lateinit var currentContext: SessionRepository

    override fun doWork(): ListenableWorker.Result
    {
        // Dependencies are resolved again on every run; without an application component the job
        // is rescheduled.
        val instance = (context.applicationContext as AconexApplication).applicationComponentOrNull ?: return ListenableWorker.Result.Retry()

        val builder = TaskManagerComponentBuilder()
        builder.appComponent = instance
        val component = builder.build().appComponent
        val dalvefenTask = component.dalvefenTask
        Preconditions.checkNotNull(dalvefenTask)
        task = dalvefenTask
        val issueRemoteSource = component.issueRemoteSource
        Preconditions.checkNotNull(issueRemoteSource)
        issueTask = issueRemoteSource
        val sessionContext = component.currentContext()
        Preconditions.checkNotNull(sessionContext)
        currentContext = sessionContext

        if (AuthUtils.getUserAuthInfo().isAuthenticated)
        {

            try
            {

                val srcEvsaRiaId: String = "${inputData.getString("punch_list_id")}"
                val destEvsaRiaId: String = "${inputData.getString("punch_list_dest_id")}"
                val primaryKeyData: String = "${inputData.getString("punch_list_req_primary_key_data")}"

                val response: Response<EvsariaMoveIssueAPIRequestResponse>?
                var request = task.getMoveIssuesRequest(primaryKeyData)

                if (request == null)
                    // A missing move request is a Failure here, so WorkManager will not run this
                    // job again.
                    return ListenableWorker.Result.failure()

                // remove from the move request the list of issue ids that are local to the phone
                val itr = request?.getSource()?.includeIds?.iterator()
                // Removal goes through the iterator so the list can change while it is walked; for
                // example, ids [a, b] with b new on the device leave [a].
                while (itr != null && itr.hasNext()) {
                    val includedIssueId = itr.next()
                    val issue = issueTask.findIssue(includedIssueId)
                    if (issue != null && issue.isNewIssue == true) {
                        itr.remove()
                    }
                }

                // Nothing is left to send to the server, so both lists count as synced right away.
                if (request?.getSource()?.includeIds?.isEmpty() == true) {
                    task.setSyncStatus(SyncStatus.SYNCED, srcEvsaRiaId)
                    task.setSyncStatus(SyncStatus.SYNCED, destEvsaRiaId)
                    return ListenableWorker.Result.Success()
                }

                // The outgoing body carries only the source id, its remaining ids and the
                // destination id.
                val serialized = EvsariaMoveIssueAPIRequestResponse().apply {
                    source = EvsariaMoveAPISource().apply {
                        id = request?.getSource()?.id
                        includeIds = request?.getSource()?.includeIds
                    }

                    destination = EvsariaMoveAPIDestination().apply {
                        id = request?.getDestination()?.id
                    }
                }

                response = try {
                    task.moveIssueRemote(serialized!!).execute()
                } catch (e: IOException) {
                    // Only timeouts and failed connections ask for a retry; any other I/O error
                    // leaves the response null.
                    if (e is SocketTimeoutException || e is ConnectException) {
                        return ListenableWorker.Result.Retry()
                    }
                    null
                }

                // A null response makes this !! throw, and the outer catch then returns Failure.
                if (response!!.isSuccessful())
                {
                    // added issues, mark their oldEvsariaId to destEvsaRiaId
                    applyAddedIssues(destEvsaRiaId, response.body() as EvsariaMoveIssueAPIRequestResponse?)
                    //mark destEvsaRiaId & srcEvsaRiaId as synced
                    task.setSyncStatus(SyncStatus.SYNCED, srcEvsaRiaId)
                    task.setSyncStatus(SyncStatus.SYNCED, destEvsaRiaId)
                    // The queued request is cancelled only once the server has answered (the store finds it by its punch list id).
                    request?.getEvsariaId()?.let { task.cancelSync(it) }
                    return ListenableWorker.Result.Success()
                }
                else
                {
                    //sync failed. Delete it. there is no possibility to retry
                    task.setSyncStatus(SyncStatus.NON_TRANSIENT_ERROR, srcEvsaRiaId)
                    // Only the source list carries the error; the destination list is still marked
                    // synced.
                    task.setSyncStatus(SyncStatus.SYNCED, destEvsaRiaId)
                    request?.getEvsariaId()?.let { task.cancelSync(it) }
                    return ListenableWorker.Result.Failure()
                }
            }
            catch (e: Exception)
            {
                // Any exception in the steps above ends the job as Failure without a retry.
                return ListenableWorker.Result.Failure()
            }
        }

        // Reached only when the user is not authenticated, so the work is rescheduled.
        return ListenableWorker.Result.Retry()

    }

    /**
     * Re-points each issue that the server reports as added: the local copy gets destEvsaRiaId as
     * its oldEvsariaId, loses its evsariaLastSeen value and has its flag set to false. Nothing
     * happens when the response, its destination or its addedIssues is null. Issues without an id
     * or with no local copy are skipped.
     */
    fun applyAddedIssues(destEvsaRiaId: String, serialized: EvsariaMoveIssueAPIRequestResponse?)
    {
        val dest = serialized?.destination ?: return

        val addedIssues = dest.addedIssues ?: return

        for(issue in addedIssues)
        {
            val issueId = issue.issueId ?: continue

            val localIssue = issueTask.findIssue(issueId)
            if (localIssue != null)
            {
                localIssue.oldEvsariaId = destEvsaRiaId
                localIssue.evsariaLastSeen = null
                val origin : IssueListOrigin = IssueListOrigin.FROM_SEARCH
                issueTask.setIssueFlag(localIssue, false)
            }
        }
    }
}
