package com.oracle.aconex.queue.aconexqueue.workers.dalvefen

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.currentcontext.CurrentContext
import app.di17.ComponentBuilder
import app.issues2.IssueDataSource
import app.dalvefen.data.EvsariaRepository
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.dalvefen.model.RemoveIssueApiRequestResponse
import com.oracle.aconex.data.utils.AuthUtils
import com.oracle.aconex.data.utils.queue.SyncStatus
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException

class EvsaRiaIssueRemoveWorker(
        private val context: Context,
        parameters: WorkerParameters
) : Worker(context.applicationContext, parameters) {

    lateinit var task: EvsariaRepository
    private lateinit var issueTask: IssueDataSource
    private lateinit var projectContext: CurrentContext

    override fun doWork(): Result {
        // grabbing the repositories for the db task
        val appComponent =
            (context.applicationContext as AconexApplication).applicationComponentOrNull ?: return Result.retry()

        val repositoryComponent = ComponentBuilder().apply {
            dependencies = appComponent
        }.build()

        task = repositoryComponent.dependencies.getDalvefenTask()
        issueTask = repositoryComponent.dependencies.getIssueRemoteSource()
        projectContext = repositoryComponent.dependencies.getCurrentContext()

        // check if the user is authenticated
        if (!AuthUtils.getUserAuthInfo().isAuthenticated) {
            return Result.retry()
        }

        // Any exception, including from the database lookups, ends as failure. Network
        // IOExceptions are handled first by the inner catch.
        return try {

            // grabbing the evsaria id
            val evsaRiaId = inputData.getString("punch_list_id").toString()
            // grabbing the q request primary key data
            val removeCommentQueryPk =
                inputData.getString("punch_list_req_primary_key_data").toString()

            // fetching issue remove queue request info from the queue
            val issueRemoveQueueRequest = task.getRemoveIssuesRequest(removeCommentQueryPk)
            // if we do not have the remove request then the work fails
            if (issueRemoveQueueRequest == null) {
                // No queued request means nothing to send; the evsaria sync status is left
                // unchanged.
                return Result.failure()
            }

            // setting the issue ids to be removed
            val removeIssueApiRequestResponse = RemoveIssueApiRequestResponse()
            // Given a fresh list so the queued ids always have a non-null target.
            removeIssueApiRequestResponse.issueIds = ArrayList()

            issueRemoveQueueRequest?.issueIds?.let {
                removeIssueApiRequestResponse.issueIds?.addAll(it)
            }


            val call = task.removeIssueFromEvsaria(
                evsaRiaId,
                removeIssueApiRequestResponse
            )

            val evsaRiaResponse = try {
                call.execute()
            } catch (e: IOException) {
                // user does not have internet connection
                // to retry this request we pass the retry flag
                if (e is SocketTimeoutException || e is ConnectException) {
                    // Only timeouts and refused connections retry; other IO errors fall through as
                    // a failed response.
                    return Result.retry()
                } else {
                    null
                }
            }

            if (evsaRiaResponse != null && evsaRiaResponse.isSuccessful) {

                // Only ids the server echoes back are cleared locally. A null body clears nothing
                // but still marks the evsaria SYNCED.
                val response = evsaRiaResponse.body() as RemoveIssueApiRequestResponse?
                response?.issueIds?.forEach {
                    // Ids with no local issue are skipped.
                    issueTask.findIssueByRef(it)?.let {
                        it.evsariaId = null
                        it.evsariaLastSeen = null
                        issueTask.setIssueFlag(it, false)
                    }
                }

                task.setSyncStatus(SyncStatus.SYNCED, evsaRiaId)

                issueRemoveQueueRequest?.primaryKey?.let {
                    task.deleteLocalEvsaria(it)
                }

                Result.success()
            } else {
                task.setSyncStatus(
                    SyncStatus.NON_TRANSIENT_ERROR,
                    evsaRiaId
                )
                // The queue request's key goes to deleteLocalEvsaria on failure as well as on
                // success, so a failed removal is not retried. The evsaria carries
                // NON_TRANSIENT_ERROR instead.
                issueRemoveQueueRequest?.primaryKey?.let {
                    task.deleteLocalEvsaria(it)
                }
                Result.failure()
            }
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
