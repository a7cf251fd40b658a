/*
 * Queues a background job that produces a PDF for a checklist template. addRequest stores the
 * request through ChecklistTemplatePdfQueueRequest, builds a one-time ChecklistTemplatePdfWorker
 * request and enqueues it as unique work named after the template id, so requests for the same
 * template run one after another. createWorkRequest uses the same builder.
 */
package app.checklist.queue

import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkRequest
import androidx.work.workDataOf
import app.di17.WorkQueueConfigurator
import app.base.MediaDrmProvider
import com.oracle.aconex.data.utils.queue.ChecklistTemplatePdfQueueRequest
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequest
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequestHandler
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexRequestCreator
import com.oracle.aconex.queue.aconexqueue.workers.inspection.ChecklistTemplatePdfWorker
import java.util.concurrent.TimeUnit

class ChecklistTemplatePdfHandler(
    private val queue: WorkQueueConfigurator
) : IAconexQueueRequestHandler, IAconexRequestCreator {
    override fun addRequest(request: IAconexQueueRequest) {
        // The cast throws ClassCastException for any other request type, and inside this block
        // checklistTemplateId is read from the request.
        with(request as ChecklistTemplatePdfQueueRequest) {
            with(queue) {
                // The lambda stores the request before it builds the work request, so the stored
                // row exists before anything is enqueued.
                prepareRequest {
                    ChecklistTemplatePdfQueueRequest.addRequestToDB(request)
                    buildWorkRequest(request)
                }
                onRequestMerge = { true }
                addRequest { workManager, workRequest ->
                    workRequest?.let {
                        // pruneWork clears finished work from WorkManager's records before the new
                        // request is appended.
                        workManager.pruneWork()
                        // APPEND chains this request after any unfinished work under the same
                        // name, e.g. a second request for template 42 starts only after the first
                        // one finishes. A null id falls back to one fixed name that all such
                        // requests share.
                        workManager.enqueueUniqueWork(
                            checklistTemplateId ?: "",
                            ExistingWorkPolicy.APPEND,
                            it as OneTimeWorkRequest
                        )
                    }
                }
            }
        }
    }

    override fun addRequest(request: IAconexQueueRequest, response: IAconexQueueResponse) {

    }

    override fun removeRequest(request: IAconexQueueRequest) {

    }

    override fun createWorkRequest(request: IAconexQueueRequest): WorkRequest {
        return buildWorkRequest(request as ChecklistTemplatePdfQueueRequest)
    }

    override fun createWorkRequestList(request: IAconexQueueRequest): List<WorkRequest>? {
        return emptyList()
    }

    /**
     * The worker receives the template id under the key checklistTemplateId. buildKey takes the
     * prefix, the id and the builder, and returns the builder that is then built.
     */
    fun buildWorkRequest(request: ChecklistTemplatePdfQueueRequest): OneTimeWorkRequest = MediaDrmProvider
        .buildKey(
            "CHECKLIST_TEMPLATE_",
            request.checklistTemplateId,
            OneTimeWorkRequest
                .Builder(ChecklistTemplatePdfWorker::class.java)
                .setConstraints(queue.defaultConstraints)
                .setInputData(
                    workDataOf("checklistTemplateId" to request.checklistTemplateId)
                )
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.MILLISECONDS)
        )
        .build()
}
