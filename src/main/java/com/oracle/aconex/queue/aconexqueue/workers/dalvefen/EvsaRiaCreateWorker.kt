package com.oracle.aconex.queue.aconexqueue.workers.dalvefen

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.di17.ComponentBuilder
import app.dalvefen.data.EvsariaRepository
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.dalvefen.model.EvsaRiaDetail
import com.oracle.aconex.data.dalvefen.model.Evsaria
import com.oracle.aconex.data.utils.AuthUtils
import com.oracle.aconex.data.utils.queue.SyncStatus
import app.ui4.DateParser
import app.ui4.DateUtils
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.Date

open class EvsaRiaCreateWorker(
    private val context: Context,
    parameters: WorkerParameters
) : Worker(context.applicationContext, parameters) {

    lateinit var task: EvsariaRepository

    /**
     * The class is open but doWork is final, so subclasses cannot change this flow. If the
     * application component is not ready, the work retries.
     */
    final override fun doWork(): Result {
        // get the component instance and retrieve the required repositories & dependencies
        val appComponent =
            (context.applicationContext as AconexApplication).applicationComponentOrNull ?: return Result.retry()

        val repositoriesComponent = ComponentBuilder().apply {
            dependencies = appComponent
        }.build()

        task = repositoriesComponent.dependencies.getDalvefenTask()
        repositoriesComponent.dependencies.getDalvefenTask()

        if (!AuthUtils.getUserAuthInfo().isAuthenticated) {
            return Result.retry()
        }
        // getting the punch list id
        val evsaRiaId = inputData.getString("punch_list_id").toString()
        // fetching the punch list create queue request instance from db for the given punch list id
        val evsaRiaCreateRequest = task.getCreateRequest(evsaRiaId)
        // creating punch list create request for the given punch list
        val evsariaCreateApiRequest = evsaRiaCreateRequest?.let {
            task.toCreateApiRequest(
                it
            )
        }
        // getting the punch list detail
        val evsaria = task.getEvsariaById(evsaRiaId)
        // Title and due date come from the local evsaria and replace the values in the queued
        // request. A missing local evsaria is not guarded here.
        evsariaCreateApiRequest?.title = evsaria!!.title
        evsariaCreateApiRequest?.dueDate = evsaria!!.dueDate

        // executing the api call
        val createApiCall = evsariaCreateApiRequest?.let {
            // With no queued request, no call is made and response stays null, so the failure
            // branch runs.
            task.createEvsariaRemote(evsariaCreateApiRequest.project?.id!!,
                evsariaCreateApiRequest
            )
        }
        // Timeouts and refused connections retry; any other IOException becomes a null response
        // and is treated as a permanent failure.
        val response = try {
            createApiCall?.execute()
        } catch (e: IOException) {
            if (e is SocketTimeoutException || e is ConnectException) {
                return Result.retry()
            } else {
                null
            }
        }

        // checking the response of the api call
        return if (response != null && response.isSuccessful) {
            // the api call has been executed successfully
            val evsariaResponse = response.body() as EvsaRiaDetail
            val createdEvsaria = Evsaria().apply {
                id = evsariaResponse.id
                // updatedAt is the current time at millisecond precision, passed through the ISO
                // pattern and parsed back.
                updatedAt = DateParser.parseIsoDate(
                    DateUtils.formatWithPattern(
                        Date(),
                        context,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    )
                )
                status = evsariaResponse.status
                title = evsariaResponse.title
                syncStatus = SyncStatus.SYNCED.status
                number = evsariaResponse.number
                shared = evsariaResponse.shared
                readOnly = evsariaResponse.readOnly
                percentCompleted = evsariaResponse.percentCompleted?.toInt()
                createdAt = evsariaResponse.createdAt
                createdBy = evsariaResponse.createdBy
                updatedBy = evsariaResponse.updatedBy
                organization = evsariaResponse.organization
                project = evsariaResponse.project
                isNewEvsaria = false
                lastAccessedViaSearch = -1
                dueDate = evsariaResponse.dueDate

                // Response permissions are kept only if this object already has a permissions
                // list.
                evsariaResponse.permissions?.let { permissions?.addAll(it) }

                // Runs after id and project are assigned, and is skipped when the response has no
                // project id.
                evsariaResponse.project?.getProjectId()?.let { updatePrimaryKey(it) }
            }

            task.markDeleted(createdEvsaria)
            task.removeEvsaria(createdEvsaria)

            // success has been returned
            Result.success()
        } else {
            // projectId is null when no queued request was found, and that null is passed on.
            val projectId = evsaRiaCreateRequest?.projectId
            // setting the sync status to failed
            task.updateIssueCount(evsaRiaId, SyncStatus.NON_TRANSIENT_ERROR.status, projectId)
            Result.failure()
        }
    }

}
