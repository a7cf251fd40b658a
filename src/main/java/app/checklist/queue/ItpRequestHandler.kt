/*
 * Queues ITP work as one-time ITPWorker jobs. addRequest builds the request with createWorkRequest
 * and prunes finished work. It then enqueues the request as unique work named by the ITP id,
 * appended after any unfinished work under that name. Exceptions thrown while this method
 * configures the queue are caught and not rethrown.
 */
package app.checklist.queue

import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkRequest
import androidx.work.workDataOf
import app.di17.WorkQueueConfigurator
import app.base.MediaDrmProvider
import com.oracle.aconex.R
import com.oracle.aconex.data.itp.itpModels.ItpRequest
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequest
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequestHandler
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexRequestCreator
import com.oracle.aconex.queue.aconexqueue.workers.itp.ITPWorker
import java.util.concurrent.TimeUnit

class ItpRequestHandler(
    private val queue: WorkQueueConfigurator
) : IAconexQueueRequestHandler, IAconexRequestCreator {
    override fun addRequest(request: IAconexQueueRequest) {
        try {
            with(queue) {
                prepareRequest {
                    return@prepareRequest createWorkRequest(request)
                }
                onRequestMerge = onRequestMerge@{
                    return@onRequestMerge true
                }
                addRequest { workManager, workRequest ->
                    workRequest?.let {
                        workManager.pruneWork()
                        // A request that is not an ItpRequest falls back to one fixed name. With
                        // APPEND, work for the same ITP id runs one request after another.
                        workManager.enqueueUniqueWork(
                            (request as? ItpRequest)?.itpId ?: (""),
                            ExistingWorkPolicy.APPEND,
                            it as OneTimeWorkRequest
                        )
                        val workRequestId = it.id
                        workRequestId.toString()
                    }
                }
            }
        } catch (ex: Exception) {
            ex.message
        }

    }

    override fun addRequest(request: IAconexQueueRequest, response: IAconexQueueResponse) {}

    override fun removeRequest(request: IAconexQueueRequest) {

    }

    override fun createWorkRequest(request: IAconexQueueRequest): WorkRequest {
        val input = request as ItpRequest
        // The builder goes through buildKey twice, with two prefixes and the same ITP id, and the
        // inner result is the builder given to the outer call. It carries a zero initial delay and
        // the ITP_TAG tag, and the worker reads itp_id and project_id.
        val builder = MediaDrmProvider.buildKey(
            "ITP_FILE_ATTACHMENT",
            input.itpId,
            MediaDrmProvider.buildKey(
                "ITP_ID_PREFIX",
                input.itpId,
                OneTimeWorkRequest
                    .Builder(ITPWorker::class.java)
                    .setConstraints(queue.defaultConstraints)
                    .setInputData(
                        workDataOf(
                            "itp_id" to input.itpId,
                            "project_id" to input.projectId
                        )
                    )
                    .setInitialDelay(0, TimeUnit.SECONDS)
                    .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        10,
                        TimeUnit.MILLISECONDS
                    )
                    .addTag("ITP_TAG")
            )
        )
        // Only when the isTablet boolean resource is true does the finished result stay in
        // WorkManager for at least 60 seconds. Otherwise the library's default retention applies.
        if (queue.applicationContext.resources.getBoolean(R.bool.isTablet)) {
            // The shrinker folded this call's duration constant away; 60 s is chosen here.
            builder.keepResultsForAtLeast(60L, TimeUnit.SECONDS)
        }
        return builder.build()
    }

    override fun createWorkRequestList(request: IAconexQueueRequest): List<WorkRequest>? {
        return null
    }
}
