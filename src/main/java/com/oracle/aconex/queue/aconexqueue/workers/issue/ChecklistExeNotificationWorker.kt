/*
 * Reports a saved checklist back through WorkManager. The worker resolves the inspection
 * repository when it is constructed. doWork then retries while the user is not authenticated,
 * looks up the checklist named by "checklist_id", and, when that checklist exists, returns its id,
 * request type, ON_SAVE source and old id as both progress and output data. When the checklist is
 * absent, it succeeds with no data.
 */
package com.oracle.aconex.queue.aconexqueue.workers.issue

import dagger.internal.Preconditions
import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.inspection.model.Checklist
import com.oracle.aconex.data.utils.AuthUtils
import com.oracle.aconex.data.utils.parser.GsonParser
import taskcomponent.TaskManagerComponentBuilder
import app.inspection2.InspectionRepository
import app.pin.queue.ResponseSource

/**
 * [ListenableWorker] class that reports the id, request type and source of a saved checklist as its result data
 */
class ChecklistExeNotificationWorker(
    appContext: Context,
    workerParams: WorkerParameters
) :
    Worker(appContext.applicationContext, workerParams) {

    lateinit var inspectionRepository: InspectionRepository
    /**
     * Assigned in doWork; it is an empty string when the input has no "checklist_id".
     */
    lateinit var checklistId: String

    /**
     * This runs when WorkManager constructs the worker, so the repository is resolved even for
     * runs that then retry.
     */
    init {
        val componentBuilder = TaskManagerComponentBuilder()
        componentBuilder.appComponent =
            (appContext.applicationContext as AconexApplication).applicationComponent
        val repository = componentBuilder.build().appComponent.inspectionRepository()
        Preconditions.checkNotNullFromComponent(repository)
        inspectionRepository = repository
    }

    override fun doWork(): Result {
        if (!AuthUtils.getUserAuthInfo().isAuthenticated) {
            // Retry lets WorkManager schedule the job again under its backoff policy.
            return Result.Retry()
        }

        checklistId = inputData.getString("checklist_id").orEmpty()
        val checklist = InspectionRepository.getChecklistById(checklistId)
        checklistId
        checklist?.id

        // The queue request is looked up only for a checklist that was found.
        val queueRequest = checklist?.let { InspectionRepository.getQueueRequest(checklistId) }

        checklist?.originalChecklistAsJson = null
        val checklistOriginal = checklist?.let {
            GsonParser.getInstance().gson.fromJson(it.originalChecklistAsJson, Checklist::class.java)
        }

        val checklistOldId = queueRequest?.oldChecklistId
        if(checklist != null) {
            // -1 is sent when no queue request was found or its type is null.
            val reqType = queueRequest?.requestType ?: -1
            val data = Data.Builder()
                .putString("checklist_id", checklist.id)
                .putInt("checklist_req_type", reqType)
                .putInt("checklist_source", ResponseSource.ON_SAVE.responseSource)
                .putString("checklist_old_id", checklistOldId)
                .build()
            data.toString()
            // The same data is published as progress and then returned as the success output.
            setProgressAsync(data)
            return Result.Success(data)
        }

        return Result.Success()
    }
}
