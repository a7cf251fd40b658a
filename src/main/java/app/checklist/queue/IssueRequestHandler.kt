/*
 * Turns an issue request into WorkManager jobs and queues them through a WorkQueueConfigurator.
 * addRequest registers two callbacks. The prepare callback builds the photo uploads and the main
 * create or update job. The add callback enqueues a standalone notification job, then one uniquely
 * named chain: main job, all photo uploads, then cleanup. The local `requests` list is the only
 * state the two callbacks share, and every job carries the issue id as "issue_id" input plus the
 * "id_issue_tag" tag.
 */
package app.checklist.queue

import app.base.MediaDrmProvider
import androidx.work.workDataOf
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.data.utils.queue.PhotoRequest
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequest
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequestHandler
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexRequestCreator
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueCleanupWorker
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueCreateWorker
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueOperationNotificationWorker
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssuePhotoUploadWorker
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueWorker
import io.realm.RealmList
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import app.di17.WorkQueueConfigurator
import java.util.concurrent.TimeUnit

/**
 * Every builder reads its default constraints and the application context from the injected queue,
 * so that object must be fully set up before any request arrives.
 */
class IssueRequestHandler(private val queue: WorkQueueConfigurator) : IAconexQueueRequestHandler,
    IAconexRequestCreator {

    override fun addRequest(request: IAconexQueueRequest) {
        // The cast throws ClassCastException for any other request type, unlike
        // createWorkRequestList, which returns an empty list instead.
        val request: IssueRequest = request as IssueRequest
        // The prepare callback replaces this list and the add callback reads it, so photo uploads
        // join the chain only if the prepare callback has run first; otherwise the chain gets this
        // empty list.
        var requests: List<WorkRequest?> = ArrayList<WorkRequest>()
        queue.prepareRequest(fun(): WorkRequest? {
            requests = this.createWorkRequestList(request)
            val workRequest = this.createWorkRequest(request)
            // Runs after both builders, so the request it receives already holds the id from setId
            // and each photo's wmRequestId.
            IssueRequest.updateIssueRequest(request)
            return workRequest
        })
        // The lambda returns true for any call.
        queue.onRequestMerge = {
            true
        }
        queue.addRequest(fun(w: WorkManager, dependency: WorkRequest?) {
            if (dependency != null) {
                // pruneWork clears finished work from WorkManager's database before the new chain
                // is added. Results kept with keepResultsForAtLeast stay until their time runs
                // out.
                w.pruneWork()

                // The notification job needs no network and has no backoff set, so it can run
                // offline. It is enqueued alone, outside the unique chain below.
                val crBuilder: OneTimeWorkRequest.Builder = MediaDrmProvider.buildKey(
                    "ISSUE_PRE_CREATE_", request.issueId,
                    MediaDrmProvider.buildKey(
                        "ISSUE_PRE_", request.issueId,
                        OneTimeWorkRequest.Builder(IssueOperationNotificationWorker::class.java)
                            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.NOT_REQUIRED).build())
                            .setInputData(workDataOf("issue_id" to request.issueId)).addTag("id_issue_tag")
                    ) as OneTimeWorkRequest.Builder
                ) as OneTimeWorkRequest.Builder
                // Only when the isTablet resource is true are finished results kept for at least
                // 60 seconds.
                if (queue.applicationContext.resources.getBoolean(R.bool.isTablet)) {
                    // The shrinker folded this call's duration constant away; 60 s is chosen here.
                    crBuilder.keepResultsForAtLeast(60L, TimeUnit.SECONDS)
                }
                val czWorkRequest: OneTimeWorkRequest = crBuilder.build()
                // setId runs here with the notification id and again at cleanup with that job's
                // id, so the cleanup id is the last one passed.
                request.setId(czWorkRequest.id)
                // enqueue the notification request
                w.enqueue(czWorkRequest)

                // The work name is evsariaId when it is non-empty, otherwise issueId, otherwise
                // "". For example, a null evsariaId with issueId "7" gives "7". Requests with
                // the same name are added with APPEND rather than replacing the existing work.
                val builder =
                    w.beginUniqueWork((if (request.evsariaId.isNullOrEmpty()) request.issueId else request.evsariaId)
                        ?: "", ExistingWorkPolicy.APPEND, listOf(dependency as OneTimeWorkRequest))
                        .then(requests as List<OneTimeWorkRequest>)

                // (cleanup)
                val builder2: OneTimeWorkRequest.Builder = MediaDrmProvider.buildKey(
                    "ISSUE_PRE_CLEANUP_", request.issueId,
                    MediaDrmProvider.buildKey(
                        "ISSUE_PRE_", request.issueId,
                        OneTimeWorkRequest.Builder(IssueCleanupWorker::class.java)
                            .setConstraints(this.queue.defaultConstraints)
                            .setInputData(workDataOf("issue_id" to request.issueId))
                            .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.MILLISECONDS)
                            .addTag("id_issue_tag")
                    ) as OneTimeWorkRequest.Builder
                ) as OneTimeWorkRequest.Builder

                if (queue.applicationContext.resources.getBoolean(R.bool.isTablet)) {
                    builder2.keepResultsForAtLeast(60L, TimeUnit.SECONDS)
                }
                val cleanup = builder2.build()
                request.setId(cleanup.id)

                // Cleanup starts only after the dependency and every photo upload succeed. Under
                // APPEND, if earlier work with the same name failed or was cancelled, this new
                // work fails or is cancelled as well.
                builder
                    .then(listOf(cleanup))
                    .enqueue()
            }

        })

    }

    /**
     * Does nothing; calling it with a response enqueues no work.
     */
    override fun addRequest(request: IAconexQueueRequest, response: IAconexQueueResponse) {
    }

    /**
     * Does nothing; queued work is not cancelled here.
     */
    override fun removeRequest(request: IAconexQueueRequest) {
    }

    /**
     * Returns null for any request type not matched below. Only the evsaria create uses
     * IssueCreateWorker with a 5 second linear backoff. Every other matched type uses IssueWorker
     * with a 10 ms backoff.
     */
    override fun createWorkRequest(request: IAconexQueueRequest): WorkRequest? {
        // Stays null when the request type matches none of the branches below.
        var workRequest: WorkRequest? = null
        val request: IssueRequest = request as IssueRequest
        // Types are matched by comparing requestType with each enum entry's type value.
        if (request.requestType == IssueRequest.IssueRequestType.CREATE_ISSUE_EVSARIA.type) {
            // IssueCreateWorker starts after a 2 second delay. WorkManager raises any linear
            // backoff below its 10 second minimum to that minimum, so retries here wait 10 s, 20
            // s, 30 s and so on.
            val builder: OneTimeWorkRequest.Builder = MediaDrmProvider.buildKey(
                "ISSUE_PRE_CREATE_", request.issueId,
                MediaDrmProvider.buildKey(
                    "ISSUE_PRE_", request.issueId,
                    OneTimeWorkRequest.Builder(IssueCreateWorker::class.java)
                        .setConstraints(this.queue.defaultConstraints)
                        .setInputData(workDataOf("issue_id" to request.issueId)).setInitialDelay(2, TimeUnit.SECONDS)
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 5, TimeUnit.SECONDS).addTag("id_issue_tag")
                ) as OneTimeWorkRequest.Builder
            ) as OneTimeWorkRequest.Builder
            if (queue.applicationContext.resources.getBoolean(R.bool.isTablet)) {
                builder.keepResultsForAtLeast(60L, TimeUnit.SECONDS)
            }
            workRequest = builder.build()
            // The request receives the id of the job just built, so it can be matched to its
            // WorkManager entry.
            request.setId(workRequest.id)
        } else if (request.requestType == IssueRequest.IssueRequestType.CREATE_ISSUE_ISSUE_MODULE.type) {
            // Uses IssueWorker, yet keeps the same "ISSUE_PRE_CREATE_" prefix as the evsaria
            // create branch.
            val builder: OneTimeWorkRequest.Builder = MediaDrmProvider.buildKey(
                "ISSUE_PRE_CREATE_", request.issueId,
                MediaDrmProvider.buildKey(
                    "ISSUE_PRE_", request.issueId,
                    OneTimeWorkRequest.Builder(IssueWorker::class.java)
                        .setConstraints(this.queue.defaultConstraints)
                        .setInputData(workDataOf("issue_id" to request.issueId)).setInitialDelay(2, TimeUnit.SECONDS)
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.MILLISECONDS).addTag("id_issue_tag")
                ) as OneTimeWorkRequest.Builder
            ) as OneTimeWorkRequest.Builder
            if (queue.applicationContext.resources.getBoolean(R.bool.isTablet)) {
                builder.keepResultsForAtLeast(60L, TimeUnit.SECONDS)
            }
            workRequest = builder.build()
            // Same id hand-off as the evsaria create branch.
            request.setId(workRequest.id)
        } else if (request.requestType == IssueRequest.IssueRequestType.UPDATE_ISSUE_EVSARIA.type
            || request.requestType == IssueRequest.IssueRequestType.UPDATE_ISSUE_UQ.type
            || request.requestType == IssueRequest.IssueRequestType.UPDATE_ISSUE_ISSUE_MODULE.type
        ) {
            // All three update types share this branch and the "ISSUE_PRE_UPDATE_" prefix, so they
            // build the same job.
            val builder: OneTimeWorkRequest.Builder = MediaDrmProvider.buildKey(
                "ISSUE_PRE_UPDATE_", request.issueId,
                MediaDrmProvider.buildKey(
                    "ISSUE_PRE_", request.issueId,
                    OneTimeWorkRequest.Builder(IssueWorker::class.java)
                        .setConstraints(this.queue.defaultConstraints)
                        .setInputData(workDataOf("issue_id" to request.issueId)).setInitialDelay(2, TimeUnit.SECONDS)
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.MILLISECONDS).addTag("id_issue_tag")
                ) as OneTimeWorkRequest.Builder
            ) as OneTimeWorkRequest.Builder
            if (queue.applicationContext.resources.getBoolean(R.bool.isTablet)) {
                builder.keepResultsForAtLeast(60L, TimeUnit.SECONDS)
            }
            workRequest = builder.build()
            // Same id hand-off as the create branches.
            request.setId(workRequest.id)
        }
        return workRequest
    }

    /**
     * Builds one photo upload per PhotoRequest. The list is empty for a non-IssueRequest, a
     * non-evsaria request, or a null photo list.
     */
    override fun createWorkRequestList(request: IAconexQueueRequest): List<WorkRequest> {
        // Each early return below hands back this empty list, so the caller chains no photo
        // uploads.
        val requests: MutableList<WorkRequest> = ArrayList()
        if (request !is IssueRequest) {
            return requests
        }
        if (!request.isEvsariaRequest) {
            return requests
        }
        // A null photo list ends the method with the empty list; an empty one ends it after the
        // loop.
        val list: RealmList<PhotoRequest> = request.photoList ?: return requests
        for (photoRequest in list) {
            // Input takes issue_id from the photo's own issueId, not the parent request, plus its
            // photo_uri. Unlike the main job, there is no initial delay.
            val uploadPhotoRequest: OneTimeWorkRequest.Builder = MediaDrmProvider.buildKey(
                "ISSUE_PRE_PHOTO_UPLOAD_", photoRequest.issueId,
                MediaDrmProvider.buildKey(
                    "ISSUE_PRE_", photoRequest.issueId,
                    OneTimeWorkRequest.Builder(IssuePhotoUploadWorker::class.java)
                        .setConstraints(this.queue.defaultConstraints)
                        .setInputData(workDataOf(
                            "issue_id" to photoRequest.issueId, "photo_uri" to photoRequest.fileUri))
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.MILLISECONDS)
                        .addTag("id_issue_tag")
                ) as OneTimeWorkRequest.Builder
            ) as OneTimeWorkRequest.Builder
            if (queue.applicationContext.resources.getBoolean(R.bool.isTablet)) {
                uploadPhotoRequest.keepResultsForAtLeast(60L, TimeUnit.SECONDS)
            }
            val work: WorkRequest = uploadPhotoRequest.build()
            // Stores the job's UUID as a string on the photo entry, linking each photo to its
            // upload job.
            photoRequest.wmRequestId = work.id.toString()

            requests.add(work)
        }
        // The list follows the photo list order, but the chain's then call runs these jobs in
        // parallel.
        return requests
    }
}
