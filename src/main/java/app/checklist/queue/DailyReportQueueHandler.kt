/*
 * Turns daily report queue requests into chains of WorkManager jobs and enqueues them. addRequest
 * has the configurator build the main job through createWorkRequest, which picks a worker by the
 * request's type string and returns null when a matching job is already running, enqueued or
 * blocked. It then appends, under a unique work name equal to the report id, an optional update
 * job, any photo upload jobs from createWorkRequestList, and a cleanup job. Every job carries a
 * DR_PRE_ tag plus a step-specific tag, and later tag queries use these to detect pending work and
 * to recover the photo session id. Each builder rewrites the request's id field, which ends on the
 * cleanup job's id, and removeRequest uses that id.
 */
package app.checklist.queue

import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.workDataOf
import app.common.NetworkMonitor
import app.dailyreports5.DailyReportQueueRequest
import app.repository.DailyReportRepository
import app.di17.WorkQueueConfigurator
import com.oracle.aconex.R
import com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportDailyReportReopenQueueRequest
import com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveNotStartedToNotRequiredRequest
import com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveToNotRequiredRequest
import com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportSubmitQueueRequest
import com.oracle.aconex.data.utils.CommonUtils
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequest
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequestHandler
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexRequestCreator
import com.oracle.aconex.queue.aconexqueue.workers.dailyreport.DRConsolidatedPhotoUploadWorker
import com.oracle.aconex.queue.aconexqueue.workers.dailyreport.DRPhotoUploadCleanupWorker
import com.oracle.aconex.queue.aconexqueue.workers.dailyreport.DailyReportCreationWorker
import com.oracle.aconex.queue.aconexqueue.workers.dailyreport.DailyReportMoveToNotRequiredFromInProgressWorker
import com.oracle.aconex.queue.aconexqueue.workers.dailyreport.DailyReportMoveToNotRequiredWorker
import com.oracle.aconex.queue.aconexqueue.workers.dailyreport.DailyReportReopenWorker
import com.oracle.aconex.queue.aconexqueue.workers.dailyreport.DailyReportSubmitWorker
import com.oracle.aconex.queue.aconexqueue.workers.dailyreport.DailyReportUpdateWorker
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

/**
 * Has no state of its own beyond the three collaborators. The configurator supplies the
 * WorkManager, the default constraints and the application context that every builder uses. The
 * repository records sync status. The network monitor decides whether a photo session id is new or
 * reused.
 */
class DailyReportQueueHandler(
    private val queueManager: WorkQueueConfigurator,
    private val syncStatusRepository: DailyReportRepository,
    private val networkMonitor: NetworkMonitor
) : IAconexQueueRequestHandler, IAconexRequestCreator {


    override fun addRequest(request: IAconexQueueRequest) {
        // Declared as var outside the lambda so the prepareRequest block can replace or fill it.
        // The addRequest callback below then reads whatever that block left, so the callback
        // depends on the block having run first.
        var workRequestList = mutableListOf<OneTimeWorkRequest>()
        queueManager.prepareRequest {
            // The cast throws ClassCastException for any other request type, so only daily report
            // requests may reach this handler.
            val request =
                request as DailyReportQueueRequest

            if (request.getAttachmentIdList().isNotEmpty()) {
                // get() blocks the calling thread until WorkManager answers the tag query, and
                // only the first WorkInfo returned is checked.
                val workInfos = queueManager.ensureWorkManager()
                    .getWorkInfosByTag("DR_PRE_PHOTO_" + request.getDailyReportId())
                    .get()
                // A photo upload for this report that is still enqueued is not queued a second time
                if (workInfos.isNotEmpty() && workInfos[0]?.state == WorkInfo.State.ENQUEUED) {
                    workRequestList = mutableListOf()
                } else {
                    workRequestList.addAll(createWorkRequestList(request) as Collection<OneTimeWorkRequest>)
                }
            } else {
                // No attachments means no photo jobs, so the chain goes straight from the main
                // job, or the update job, to cleanup.
                workRequestList = mutableListOf()
            }
            // The value returned here may be null when createWorkRequest finds a matching job
            // still active or does not know the type. The callback below then enqueues nothing.
            return@prepareRequest createWorkRequest(request)
        }
        // Supplies a merge check that accepts every request.
        queueManager.onRequestMerge = AlwaysTrueCallback

        queueManager.addRequest { workManager, workRequest ->
            if (workRequest != null) {
                val uniqueWorkName = (request as? DailyReportQueueRequest)?.getDailyReportId()
                if (request is DailyReportQueueRequest) {
                    // The report is marked as awaiting sync here, before any work is enqueued, so
                    // the status is set before the workers run.
                    syncStatusRepository.updateDailyReportStatusSync(request.getDailyReportId(), SyncStatus.AWAITING_SYNC.status)
                }
                workManager.pruneWork()
                // APPEND makes the new chain wait for any unfinished work already held under this
                // report's unique name. Operations on one report therefore run one after another,
                // while different reports use separate chains.
                var drQueue = workManager.beginUniqueWork(
                    uniqueWorkName ?: "",
                    ExistingWorkPolicy.APPEND,
                    listOf(workRequest as OneTimeWorkRequest)
                )
                val drRequest = request as DailyReportQueueRequest
                // A create is always followed by an update job in the same chain, so the update
                // worker runs only after the creation worker succeeds.
                if (drRequest.getType() == "create_daily_reports") {
                    val updateDrRequest = createUpdateWorkRequest(drRequest)
                    drQueue = drQueue.then(listOf(updateDrRequest))
                }
                // Photo upload jobs run after the main and update jobs. workRequestList holds
                // whatever the prepareRequest block left in it.
                val drPhotoQueue = drQueue.then(workRequestList)
                val cleanupWorkRequest =
                    OneTimeWorkRequest.Builder(DRPhotoUploadCleanupWorker::class.java)
                        .setInputData(
                            workDataOf(
                                "daily_report_id_identifier" to drRequest.getDailyReportId(),
                            )
                        )
                        .setBackoffCriteria(
                            BackoffPolicy.LINEAR,
                            10L, TimeUnit.MILLISECONDS
                        )
                        .addTag("id_daily_reports_tag")
                        .addTag("DR_CLEANUP_WORKER_TAG")
                        .addTag("DR_PRE_" + drRequest.getDailyReportId())
                        .addTag("DR_PRE_CLEANUP_" + drRequest.getDailyReportId())
                        // The shrinker folded this call's duration constant away; 60 s is chosen here.
                        .apply { if (queueManager.applicationContext.resources.getBoolean(R.bool.isTablet)) keepResultsForAtLeast(60L, TimeUnit.SECONDS) }
                        .build()
                // request.id was set first to the main job's id in createWorkRequest, then, for a
                // create, to the update job's id. It is overwritten here with the cleanup job's
                // id, so removeRequest later targets the last job of the chain.
                request.id = cleanupWorkRequest.id
                drPhotoQueue.then(listOf(cleanupWorkRequest))
                    .enqueue()
            }
        }
    }

    override fun addRequest(iAconexQueueRequest: IAconexQueueRequest, aconexQueueResponse: IAconexQueueResponse) {

    }

    /**
     * Picks a worker by getType(). Each status-changing branch first queries its own per-report
     * tag and builds nothing, returning null, if such work is running, enqueued or blocked.
     * Unknown types also yield null. Every built request gets the default constraints, linear
     * backoff, the common tags and, on tablets, results kept for 60 seconds. Its id is copied into
     * request.id.
     */
    override fun createWorkRequest(iAconexQueueRequest: IAconexQueueRequest): WorkRequest? {
        var oneTimeWorkRequest: OneTimeWorkRequest? = null
        val request = iAconexQueueRequest as DailyReportQueueRequest

        when (request.getType()) {
            "create_daily_reports" -> {
                oneTimeWorkRequest = request.run {
                    OneTimeWorkRequest.Builder(
                        DailyReportCreationWorker::class.java
                    )
                        .setConstraints(queueManager.defaultConstraints)
                        .setInputData(
                            workDataOf(
                                "daily_report_id_identifier" to getDailyReportId()
                            )
                        )
                        .setBackoffCriteria(
                            BackoffPolicy.LINEAR,
                            10L, TimeUnit.MILLISECONDS
                        )
                        .addTag("id_daily_reports_tag")
                        .addTag("daily_reports_status_change_worker_tag")
                        .addTag("DR_PRE_" + getDailyReportId())
                        .addTag("DR_PRE_CREATE_" + getDailyReportId())
                        .apply { if (queueManager.applicationContext.resources.getBoolean(R.bool.isTablet)) keepResultsForAtLeast(60L, TimeUnit.SECONDS) }
                        .build()
                }
                request.id = oneTimeWorkRequest.id
            }

            "update_daily_reports" -> {
                // Shares its builder with the create path in addRequest, and it also sets
                // request.id.
                oneTimeWorkRequest = createUpdateWorkRequest(request)
            }

            "move_not_started_to_not_req_dr" -> {
                if (!checkActiveJobInProgress(
                        queueManager.ensureWorkManager(),
                        "DAILY_REPORT_NOT_STARTED_TO_NOT_REQ_REQUEST" + request.getDailyReportId()
                    )
                ) {
                    // This second cast requires that a request with this type string be this
                    // subclass. Otherwise a ClassCastException is thrown, after the active-job
                    // check has already run.
                    val request =
                        iAconexQueueRequest as DailyReportMoveNotStartedToNotRequiredRequest
                    oneTimeWorkRequest =
                        OneTimeWorkRequest.Builder(
                            DailyReportMoveToNotRequiredWorker::class.java
                        )
                            .setConstraints(queueManager.defaultConstraints)
                            .setInputData(
                                workDataOf(
                                    "daily_report_id_identifier" to request.getDailyReportId(),
                                    "status" to request.getStatus()
                                )
                            )
                            .setBackoffCriteria(
                                BackoffPolicy.LINEAR,
                                10L, TimeUnit.MILLISECONDS
                            )
                            .addTag("id_daily_reports_tag")
                            .addTag("daily_reports_status_change_worker_tag")
                            .addTag("DR_PRE_" + request.getDailyReportId())
                            .addTag("DAILY_REPORT_NOT_STARTED_TO_NOT_REQ_REQUEST" + request.getDailyReportId())
                            .apply { if (queueManager.applicationContext.resources.getBoolean(R.bool.isTablet)) keepResultsForAtLeast(60L, TimeUnit.SECONDS) }
                            .build()
                    request.id = oneTimeWorkRequest.id
                }
            }

            "move_in_progress_to_not_req_dr" -> {
                // Follows the same pattern as the branch above but uses its own tag and the
                // in-progress worker. A pending not-started move for the same report therefore
                // does not block this one.
                if (!checkActiveJobInProgress(
                        queueManager.ensureWorkManager(),
                        "DAILY_REPORT_IN_PROGRESS_TO_NOT_REQ_REQUEST" + request.getDailyReportId()
                    )
                ) {
                    val request =
                        iAconexQueueRequest as DailyReportMoveToNotRequiredRequest
                    oneTimeWorkRequest =
                        OneTimeWorkRequest.Builder(
                            DailyReportMoveToNotRequiredFromInProgressWorker::class.java
                        )
                            .setConstraints(queueManager.defaultConstraints)
                            .setInputData(
                                workDataOf(
                                    "daily_report_id_identifier" to request.getDailyReportId(),
                                    "status" to request.getStatus()
                                )
                            )
                            .setBackoffCriteria(
                                BackoffPolicy.LINEAR,
                                10L, TimeUnit.MILLISECONDS
                            )
                            .addTag("id_daily_reports_tag")
                            .addTag("daily_reports_status_change_worker_tag")
                            .addTag("DR_PRE_" + request.getDailyReportId())
                            .addTag("DAILY_REPORT_IN_PROGRESS_TO_NOT_REQ_REQUEST" + request.getDailyReportId())
                            .apply { if (queueManager.applicationContext.resources.getBoolean(R.bool.isTablet)) keepResultsForAtLeast(60L, TimeUnit.SECONDS) }
                            .build()
                    request.id = oneTimeWorkRequest.id
                }
            }
            "submit_daily_reports" -> {
                // The tag DR_PRE_SUBMIT_<id> doubles as the lock key. For report 42, any WorkInfo
                // under DR_PRE_SUBMIT_42 in the RUNNING, ENQUEUED or BLOCKED state makes this
                // branch return null.
                if (!checkActiveJobInProgress(
                        queueManager.ensureWorkManager(),
                        "DR_PRE_SUBMIT_" + request.getDailyReportId()
                    )
                ) {
                    // After this cast succeeds, iAconexQueueRequest smart-casts to the submit
                    // subclass, which is why the input data below can read its status through it.
                    val request = iAconexQueueRequest as DailyReportSubmitQueueRequest
                    oneTimeWorkRequest =
                        OneTimeWorkRequest.Builder(
                            DailyReportSubmitWorker::class.java
                        )
                            .setConstraints(queueManager.defaultConstraints)
                            .setInputData(
                                workDataOf(
                                    "daily_report_id_identifier" to iAconexQueueRequest.getDailyReportId(),
                                    "status" to iAconexQueueRequest.getStatus()
                                )
                            )
                            .setBackoffCriteria(
                                BackoffPolicy.LINEAR,
                                10L, TimeUnit.MILLISECONDS
                            )
                            .addTag("id_daily_reports_tag")
                            .addTag("daily_reports_status_change_worker_tag")
                            .addTag("DR_PRE_" + iAconexQueueRequest.getDailyReportId())
                            .addTag("DR_PRE_SUBMIT_" + iAconexQueueRequest.getDailyReportId())
                            .apply { if (queueManager.applicationContext.resources.getBoolean(R.bool.isTablet)) keepResultsForAtLeast(60L, TimeUnit.SECONDS) }
                            .build()

                    request.id = oneTimeWorkRequest.id
                }
            }
            "reopen_daily_reports" -> {
                // Reopen guards on DR_PRE_REOPEN_<id> in the same way, and it passes the request's
                // status to the reopen worker.
                if (!checkActiveJobInProgress(
                        queueManager.ensureWorkManager(),
                        "DR_PRE_REOPEN_" + request.getDailyReportId()
                    )
                ) {
                    val request =
                        iAconexQueueRequest as DailyReportDailyReportReopenQueueRequest
                    oneTimeWorkRequest =
                        OneTimeWorkRequest.Builder(
                            DailyReportReopenWorker::class.java
                        )
                            .setConstraints(queueManager.defaultConstraints)
                            .setInputData(
                                workDataOf(
                                    "daily_report_id_identifier" to iAconexQueueRequest.getDailyReportId(),
                                    "status" to iAconexQueueRequest.getStatus()
                                )
                            )
                            .setBackoffCriteria(
                                BackoffPolicy.LINEAR,
                                10L, TimeUnit.MILLISECONDS
                            )
                            .addTag("id_daily_reports_tag")
                            .addTag("daily_reports_status_change_worker_tag")
                            .addTag("DR_PRE_" + request.getDailyReportId())
                            .addTag("DR_PRE_REOPEN_" + request.getDailyReportId())
                            .apply { if (queueManager.applicationContext.resources.getBoolean(R.bool.isTablet)) keepResultsForAtLeast(60L, TimeUnit.SECONDS) }
                            .build()
                    request.id = (oneTimeWorkRequest).id
                }
            }
        }
        // A null here reaches the addRequest callback, which then skips marking the status,
        // building the cleanup job and enqueuing.
        return oneTimeWorkRequest
    }

    /**
     * Builds exactly one consolidated photo upload job carrying every attachment id of the
     * request.
     */
    override fun createWorkRequestList(iAconexQueueRequest: IAconexQueueRequest): List<WorkRequest> {
        val request = iAconexQueueRequest as DailyReportQueueRequest
        request.id
        val attachmentlist = request.getAttachmentIdList()
        val drId = request.getDailyReportId()
        val workManager = queueManager.ensureWorkManager()
        val sessionId =
            if (networkMonitor.isOnline()) {
                CommonUtils.getRandomUUIDInLowerCase()
            } else {
                // Offline: reuse the session id of the photo upload already queued for this report
                val workInfoList = workManager.getWorkInfosByTag(
                      "DR_PRE_PHOTO_" + request.getDailyReportId()
                  )
                try {
                    // Reads the first job under DR_PRE_PHOTO_<id>, finds its tag that starts with
                    // DR_PRE_PHOTO_UUID_, and keeps the text after that prefix. A tag
                    // DR_PRE_PHOTO_UUID_abc splits into an empty string and abc, and last() gives
                    // abc.
                    workInfoList.get().firstOrNull()?.tags?.firstOrNull { tag ->
                        tag.startsWith(
                            "DR_PRE_PHOTO_UUID_"
                        )
                    }?.split(
                        "DR_PRE_PHOTO_UUID_"
                    )?.last()
                } catch (e: ExecutionException) {
                    // A failed or interrupted lookup, no queued job, or no such tag all fall
                    // through to the elvis operator and produce a new id.
                    null
                } catch (e: InterruptedException) {
                    null
                } ?: CommonUtils.getRandomUUIDInLowerCase()
             }
             // The session id goes into the input data for the worker and also into a tag, which
             // is how the offline branch above finds it again. WorkManager raises any backoff
             // delay below its minimum up to that minimum.
             val photoUploadWorkRequest =
                 OneTimeWorkRequest.Builder(
                     DRConsolidatedPhotoUploadWorker::class.java
                 ).setConstraints(queueManager.defaultConstraints)
                     .setInputData(
                         workDataOf(
                             "DAILY_REPORT_ID" to drId,
                             "attachment_id" to attachmentlist.toTypedArray(),
                             "session_id" to sessionId
                         )
                     )
                     .setBackoffCriteria(
                         BackoffPolicy.LINEAR,
                         30L, TimeUnit.MILLISECONDS
                     )
                     .addTag("id_daily_reports_tag")
                     .addTag("DR_PRE_" + request.getDailyReportId())
                     .addTag("DR_PRE_PHOTO_" + request.getDailyReportId())
                     .addTag("DR_PRE_PHOTO_UUID_" + sessionId)
                     .apply { if (queueManager.applicationContext.resources.getBoolean(R.bool.isTablet)) keepResultsForAtLeast(60L, TimeUnit.SECONDS) }
                    .build()

      return listOf(photoUploadWorkRequest)
    }

    /**
     * Only daily report requests that have an id are removed. The id is whichever job id the
     * builders stored last, which after addRequest is the cleanup job's id.
     */
    override fun removeRequest(iAconexQueueRequest: IAconexQueueRequest) {
        if (iAconexQueueRequest is DailyReportQueueRequest) {
            val id = iAconexQueueRequest.id
            if (id != null) {
                queueManager.removeRequestById(id, NoOpCallback)
            }
        }
    }

    /**
     * Builds the update job for a report. It follows the common tag pattern with
     * DR_PRE_UPDATE_<id>, has no active-job check, and overwrites request.id.
     */
    private fun createUpdateWorkRequest(request: DailyReportQueueRequest): OneTimeWorkRequest {
        val workRequest =
            OneTimeWorkRequest.Builder(DailyReportUpdateWorker::class.java)
                .setConstraints(queueManager.defaultConstraints)
                .setInputData(
                    workDataOf(
                        "daily_report_id_identifier" to request.getDailyReportId()
                    )
                )
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    10L, TimeUnit.MILLISECONDS
                )
                .addTag("id_daily_reports_tag")
                .addTag("daily_reports_status_change_worker_tag")
                .addTag("DR_PRE_" + request.getDailyReportId())
                .addTag("DR_PRE_UPDATE_" + request.getDailyReportId())
            .apply { if (queueManager.applicationContext.resources.getBoolean(R.bool.isTablet)) keepResultsForAtLeast(60L, TimeUnit.SECONDS) }
                .build()
        request.id = workRequest.id
        return workRequest
    }

    /**
     * Stateless function object that returns true for every work request; addRequest assigns it to
     * onRequestMerge.
     */
    private object AlwaysTrueCallback : (WorkRequest) -> Boolean {
        override fun invoke(request: WorkRequest): Boolean = true
    }

    /**
     * Completion callback passed to removeRequestById; it does nothing.
     */
    private object NoOpCallback : () -> Unit {
        override fun invoke() {}
    }

    // Any listed work that is running, enqueued or blocked marks the job as still active
    private fun checkActiveJobInProgress(workManager: WorkManager, workName: String): Boolean {
        // get() below blocks until this tag query completes.
        val workInfosFuture = workManager.getWorkInfosByTag(workName)
        var isWorkerRunning = false
        try {
            val workInfos = workInfosFuture.get()
            for (workInfo in workInfos) {
                val workInfoState = workInfo.state
                // Once the flag is true it stays true. For example, the states SUCCEEDED then
                // BLOCKED give true, while only SUCCEEDED, FAILED or CANCELLED states give false.
                isWorkerRunning = isWorkerRunning ||
                    workInfoState == WorkInfo.State.RUNNING || workInfoState == WorkInfo.State.ENQUEUED ||
                    workInfoState == WorkInfo.State.BLOCKED
            }
        } catch (e: ExecutionException) {
            // On a failed or interrupted query the stack trace is printed and false is returned,
            // so the caller goes on to build the job.
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        return isWorkerRunning
    }
}
