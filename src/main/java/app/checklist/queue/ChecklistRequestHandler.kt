/*
 * Turns a checklist queue request into a WorkManager one-time job and enqueues it, along with a
 * notification job, under unique names keyed by the checklist id. createWorkRequest chooses the
 * job's input data and tags from the request type and stores a checklist-derived UUID on the
 * request. addRequest passes that builder to workScheduler. Its enqueue callback prunes, builds
 * the notification job through scheduleExeNotification, and appends both jobs. A request of any
 * other type produces no job.
 */
package app.checklist.queue

import androidx.work.workDataOf
import app.di17.WorkQueueConfigurator
import app.repository.DailyReportRepository
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequest
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequestHandler
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexRequestCreator
import com.oracle.aconex.queue.aconexqueue.workers.issue.ChecklistExeNotificationWorker
import com.oracle.aconex.queue.aconexqueue.workers.issue.ChecklistWorker
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkRequest
import java.nio.charset.Charset
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * One instance both builds the work requests and enqueues them through workScheduler.
 */
class ChecklistRequestHandler(
    private val workScheduler: WorkQueueConfigurator,
    private val appConfig: DailyReportRepository
) :
    IAconexQueueRequestHandler, IAconexRequestCreator {
    override fun addRequest(
        request: IAconexQueueRequest,
        response: IAconexQueueResponse
    ) {

    }

    override fun createWorkRequest(request: IAconexQueueRequest): WorkRequest? {
        // The cast is unconditional, so any request that is not a ChecklistQueueRequest throws
        // ClassCastException here.
        request as ChecklistQueueRequest
        val workRequest: OneTimeWorkRequest
        // requestType is compared with enum ordinals, so reordering the enum constants changes
        // which branch matches.
        if (request.requestType == ChecklistQueueRequest.ChecklistQueueRequestType.START_CHECKLIST_WM.ordinal) {
            val checklistId = request.checklistId
            val data = workDataOf("checklist_id" to request.checklistId)

            // WorkManager raises backoff delays below its 10-second minimum to that minimum, so
            // linear retries wait about 10 s, 20 s, 30 s. The checklist_prefix tag is shared by
            // every job for the same checklist id; a null id gives "checklist_prefix_null".
            val workManager = OneTimeWorkRequest.Builder(ChecklistWorker::class.java)
                .setConstraints(workScheduler.defaultConstraints)
                .setInputData(data)
                .setInitialDelay(0L, TimeUnit.SECONDS)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10L, TimeUnit.MILLISECONDS)
                .addTag("checklist_tag")
                .addTag("checklist_prefix_$checklistId")
                .addTag("checklist_pre_start_$checklistId")
            // On devices where the isTablet resource is true, finished results are kept for at
            // least 60 seconds. Otherwise WorkManager's default retention applies.
            if (workScheduler.applicationContext.resources.getBoolean(R.bool.isTablet)) {
                // The shrinker folded this call's duration constant away; 60 s is chosen here.
                workManager.keepResultsForAtLeast(60L, TimeUnit.SECONDS)
            }
            workRequest = workManager.build()
            UUID.nameUUIDFromBytes((request.checklistId ?: "").toByteArray(Charset.defaultCharset()))
            // nameUUIDFromBytes is deterministic, so the same checklist id always yields the same
            // id. A null id is hashed as an empty string, so all null-id requests share one id.
            request.id =
                UUID.nameUUIDFromBytes((request.checklistId ?: "").toByteArray(Charset.defaultCharset()))

        } else if (request.requestType == ChecklistQueueRequest.ChecklistQueueRequestType.EDIT_CHECKLIST_WM.ordinal) {
            val checklistId = request.checklistId
            val data = workDataOf("checklist_id" to request.checklistId)

            // This matches the start branch except that the last tag uses pre_edit.
            val workManager = OneTimeWorkRequest.Builder(ChecklistWorker::class.java)
                .setConstraints(workScheduler.defaultConstraints)
                .setInputData(data)
                .setInitialDelay(0L, TimeUnit.SECONDS)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10L, TimeUnit.MILLISECONDS)
                .addTag("checklist_tag")
                .addTag("checklist_prefix_$checklistId")
                .addTag("checklist_pre_edit_$checklistId")
            if (workScheduler.applicationContext.resources.getBoolean(R.bool.isTablet)) {
                workManager.keepResultsForAtLeast(60L, TimeUnit.SECONDS)
            }
            workRequest = workManager.build()
            request.id =
                UUID.nameUUIDFromBytes((request.checklistId ?: "").toByteArray(Charset.defaultCharset()))
        } else if (request.requestType == ChecklistQueueRequest.ChecklistQueueRequestType.ITP_INSPECTION_ATTACHMENT.ordinal) {
            val checklistId = request.checklistId
            val itpDetail = request.itpDetail
            // When itpDetail is null, the four ITP keys are stored as null entries.
            val data = workDataOf(
                "checklist_id" to request.checklistId,
                "project_id" to itpDetail?.projectId,
                "activityId" to itpDetail?.itpActivityId,
                "area_id" to itpDetail?.areaId,
                "itp_id" to itpDetail?.itpId
            )

            // This uses itp_inspection_tag instead of checklist_tag, but still shares the
            // checklist_prefix tag with the other jobs.
            val workManager = OneTimeWorkRequest.Builder(ChecklistWorker::class.java)
                .setConstraints(workScheduler.defaultConstraints)
                .setInputData(data)
                .setInitialDelay(0L, TimeUnit.SECONDS)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10L, TimeUnit.MILLISECONDS)
                .addTag("itp_inspection_tag")
                .addTag("checklist_prefix_$checklistId")
                .addTag("itp_inspection_attachment_pre_start_$checklistId")
            if (workScheduler.applicationContext.resources.getBoolean(R.bool.isTablet)) {
                workManager.keepResultsForAtLeast(60L, TimeUnit.SECONDS)
            }
            workRequest = workManager.build()
            UUID.nameUUIDFromBytes((request.checklistId ?: "").toByteArray(Charset.defaultCharset()))
            request.id =
                UUID.nameUUIDFromBytes((request.checklistId ?: "").toByteArray(Charset.defaultCharset()))
        } else {
            // Any other type yields null and leaves request.id unchanged.
            return null
        }
        return workRequest
    }

    // Builds the notification request that runs alongside the checklist work and stores its id on the request.
    private fun scheduleExeNotification(request: ChecklistQueueRequest): OneTimeWorkRequest {
        val checklistId = request.checklistId
        val itpDetail = request.itpDetail
        val data = workDataOf(
            "checklist_id" to request.checklistId,
            "project_id" to itpDetail?.projectId,
            "activityId" to itpDetail?.itpActivityId,
            "area_id" to itpDetail?.areaId,
            "itp_id" to itpDetail?.itpId
        )
        // This job has no network requirement, unlike the main job's defaultConstraints. It also
        // sets no delay or backoff.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
            .build()

        val workManager = OneTimeWorkRequest.Builder(ChecklistExeNotificationWorker::class.java)
            .setConstraints(constraints)
            .setInputData(data)
            .addTag("checklist_tag")
            .addTag("checklist_prefix_$checklistId")
            .addTag("checklist_pre_start_$checklistId")
        if (workScheduler.applicationContext.resources.getBoolean(R.bool.isTablet)) {
            workManager.keepResultsForAtLeast(60L, TimeUnit.SECONDS)
        }
        val workRequest = workManager.build()
        // This overwrites the name-based id that createWorkRequest stored, so the request ends up
        // carrying the notification job's generated id.
        request.id = workRequest.id
        return workRequest
    }

    override fun addRequest(request: IAconexQueueRequest) {
        try {
            // createWorkRequest is passed as a lambda, and workScheduler decides when it runs.
            workScheduler.prepareRequest { createWorkRequest(request) }
            // The merge callback always answers true.
            workScheduler.onRequestMerge = { true }
            workScheduler.addRequest { x, y ->
                if (y != null) {
                    x.pruneWork()
                    request as ChecklistQueueRequest
                    val workRequest = scheduleExeNotification(request)
                    // The unique name is the checklist id plus "notificationWorker", e.g.
                    // "42notificationWorker". APPEND chains the job after any unfinished work of
                    // that name.
                    x.enqueueUniqueWork(
                        (request as? ChecklistQueueRequest)?.checklistId + "notificationWorker",
                        ExistingWorkPolicy.APPEND,
                        workRequest
                    )
                    // The main job uses the bare checklist id as its unique name, or an empty
                    // string if the id is null. APPEND queues it behind unfinished work for the
                    // same checklist, so a start followed by an edit run in order.
                    x.enqueueUniqueWork(
                        (request as? ChecklistQueueRequest)?.checklistId ?: "",
                        ExistingWorkPolicy.APPEND, y as OneTimeWorkRequest
                    )
                    // The callback's result is the main job's id as a string.
                    y.id.toString()
                }
            }

        } catch (e: Exception) {
            // Exceptions raised while scheduling are caught here and not rethrown, so the caller
            // sees no failure.
            e.message
        }
    }

    override fun createWorkRequestList(request: IAconexQueueRequest): List<WorkRequest>? {
        return null
    }

    override fun removeRequest(request: IAconexQueueRequest) {

    }
}
