/*
 * Turns mail queue requests into WorkManager one-time work requests and records each new work id
 * against the request and the stored mail. addRequest registers a builder lambda, a merge filter
 * and a result handler on the shared WorkQueueConfigurator, and that lambda calls
 * createWorkRequest. createWorkRequest picks the worker class, input data and tags from the
 * request's type string and passes the builder to enqueueUniqueTagged keyed by the mail id. After
 * a build, the work id is set on the request, the request is saved, and updateWorkRequestId writes
 * the id into both the mail index entry and the mail detail. Removal hands a create request's id
 * back to the queue.
 */
package app.checklist.queue

import androidx.work.Data
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequest
import com.oracle.aconex.data.mail.models.aconexqueue.requests.MailDeleteDraftRequest
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexMailRequest
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequest
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequestHandler
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexRequestCreator
import com.oracle.aconex.queue.aconexqueue.workers.mail.SolvaTroWorker
import com.oracle.aconex.queue.aconexqueue.workers.mail.MailDraftDeleteWorker
import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkRequest
import app.mail.MailFormDbTask
import app.di17.WorkQueueConfigurator
import worktags.enqueueUniqueTagged
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * queue is shared configuration: addRequest reassigns its onRequestMerge on every call, so it
 * holds the filter of whichever request type was added last.
 */
class MailRequestHandler(
    val queue: WorkQueueConfigurator,
    val mailStore: MailFormDbTask,
) : IAconexQueueRequestHandler, IAconexRequestCreator {

    @Suppress("EmptyFunctionBlock")
    override fun addRequest(request: IAconexQueueRequest) {
        // Only create and draft-delete requests are handled; any other request type passes through
        // without touching the queue.
        when (request) {
            is CreateMailDbRequest -> {
                // The lambda builds through createWorkRequest, which also saves the request and
                // stamps the mail records with the new work id.
                queue.prepareRequest {
                    createWorkRequest(request)
                }
                queue.onRequestMerge = CreateTrueFilter
                // The handler keeps the original request so it can name the unique work by that
                // request's mail id.
                queue.addRequest(CreateResultHandler(request))
            }

            is MailDeleteDraftRequest -> {
                queue.prepareRequest {
                    createWorkRequest(request)
                }
                queue.onRequestMerge = DeleteTrueFilter
                // The delete handler names its unique work by the mail id to delete rather than by
                // a created mail's id.
                queue.addRequest(DeleteResultHandler(request))
            }
        }
    }

    /**
     * The variant taking a response does nothing, so responses are not tracked by this handler.
     */
    override fun addRequest(
        request: IAconexQueueRequest,
        response: IAconexQueueResponse,
    ) {
        // No-op
    }

    /**
     * Writes the work id's canonical 36-character UUID text into both the mail index entry and the
     * mail detail; each is saved only if it was found, so a mail missing from one store still gets
     * the other updated.
     */
    fun updateWorkRequestId(mailId: String?, workRequestId: UUID) {
        val repository = mailStore.repository
        val mailIndex = repository.getMail(mailId)
        val mail = repository.getMailDetail(mailId)
        mailIndex?.workRequestId = workRequestId.toString()
        mail?.workRequestId = workRequestId.toString()
        mailIndex?.let { repository.saveMail(it) }
        mail?.let { repository.saveMailDetail(it) }
    }

    /**
     * Copies each key-value pair into a WorkManager Data object in order; a repeated key would
     * keep only the value of its last pair.
     */
    private fun dataOf(vararg pairs: Pair<String, Any?>): Data {
        val builder = Data.Builder()
        pairs.forEach { builder.put(it.first, it.second) }
        return builder.build()
    }

    /**
     * Dispatches on the request's mail type string, and the request must implement the
     * mail-request interface or the first cast throws. Every branch that builds a request sets the
     * request's id to the new work id, saves the request and updates the mail records before
     * returning it; an unknown type returns null with no side effects.
     */
    override fun createWorkRequest(request: IAconexQueueRequest): WorkRequest? {
        return when ((request as IAconexMailRequest).mailRequestType) {
            "mail_delete_draft_request_type" -> {
                // A cast used as a statement smart-casts request to MailDeleteDraftRequest for the
                // rest of this branch.
                request as MailDeleteDraftRequest
                // Unlike the create branches, delete input also carries the project id and thread
                // id, with a delete-specific sync status.
                val inputData = dataOf(
                    "project_id_key" to request.projectId,
                    "mail_id_offline" to request.mailIdToDelete,
                    "thread_id" to request.threadId,
                    "sync_status" to "mail_draft_delete_awaiting_async",
                )
                // Linear backoff with a 10 ms base; WorkManager raises any backoff below its
                // minimum up to that minimum, so retries wait at least that long.
                val wr = enqueueUniqueTagged(
                    key = "mail_id_offline%$#@!#",
                    value = request.mailIdToDelete,
                    builder = OneTimeWorkRequest.Builder(MailDraftDeleteWorker::class.java)
                        .setConstraints(queue.defaultConstraints)
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10L, TimeUnit.MILLISECONDS)
                        .setInputData(inputData)
                        .addTag("mail_draft_delete_tag")
                        .addTag("mail_work_request_tag")
                ).build()
                // A null build result ends the branch with null, skipping every save below.
                val workRequestId = wr?.id ?: return wr
                // The work id becomes the request's id before saving, so the stored delete request
                // carries the id of its work.
                request.id = workRequestId
                mailStore.repository.dbDataSource.saveDeleteDraftRequest(request)
                // Mail records are stamped only when there is a mail id to delete.
                request.mailIdToDelete?.let { updateWorkRequestId(it, workRequestId) }
                wr
            }

            "create_mail_request_type" -> {
                val mailRequest = request as CreateMailDbRequest
                val reqId = request.id
                // A worker is built here only when the request already has an id that the queue
                // does not hold; in every other case worker stays null and the else branch below
                // builds one.
                val worker = if (reqId != null) {
                    if (!queue.requestExistsInQueue(reqId)) run {
                        val inputData = dataOf(
                            "mail_id_offline" to mailRequest.getMailId(),
                            "sync_status" to "mail_awaiting_sync",
                        )
                        val wr = enqueueUniqueTagged(
                            key = "mail_id_offline%$#@!#",
                            value = mailRequest.getMailId(),
                            builder = OneTimeWorkRequest.Builder(SolvaTroWorker::class.java)
                                .setConstraints(queue.defaultConstraints)
                                .setInputData(inputData)
                                .setBackoffCriteria(BackoffPolicy.LINEAR, 10L, TimeUnit.MILLISECONDS)
                                .addTag("create_mail_tag")
                                .addTag("mail_work_request_tag")
                        ).build()
                        wr
                    } else null
                } else null
                val done = worker
                val workRequestId = worker?.id
                // A WorkRequest id is never null, so this holds whenever the first build returned
                // a request.
                if (done != null && workRequestId != null) {
                    request.setId(workRequestId)
                    mailStore.saveRequest(request)
                    updateWorkRequestId(request.getMailId(), workRequestId)
                    done
                } else {
                    // Reached when the request had no id, when its id was already queued, or when
                    // the first build returned null; all three build the same create work request
                    // again, so an already queued id does not stop a new one in this branch.
                    val data = dataOf(
                        "mail_id_offline" to mailRequest.getMailId(),
                        "sync_status" to "mail_awaiting_sync",
                    )
                    val wr = enqueueUniqueTagged(
                        key = "mail_id_offline%$#@!#",
                        value = mailRequest.getMailId(),
                        builder = OneTimeWorkRequest.Builder(SolvaTroWorker::class.java)
                            .setConstraints(queue.defaultConstraints)
                            .setBackoffCriteria(BackoffPolicy.LINEAR, 10L, TimeUnit.MILLISECONDS)
                            .setInputData(data)
                            .addTag("create_mail_tag")
                            .addTag("mail_work_request_tag")
                    ).build()
                    // A null build result returns null with nothing saved.
                    val wid = wr?.id ?: return wr
                    request.setId(wid)
                    mailStore.saveRequest(request)
                    updateWorkRequestId(request.getMailId(), wid)
                    return wr
                }
            }

            // 使用统一的创建入口分组创建 Work 请求
            "server_forward_draft_edit_request_type",
            "server_reply_draft_edit_request_type",
            "server_reply_all_draft_edit_request_type",
            "server_draft_edit_request_type",
            -> {
                // All four server draft-edit types share this path, which follows the create
                // branch and differs only in the edit_draft_tag.
                val mailRequest = request as CreateMailDbRequest
                val reqId = request.id
                val worker = if (reqId != null) {
                    if (!queue.requestExistsInQueue(reqId)) run {
                        val inputData =
                            dataOf(
                                "mail_id_offline" to mailRequest.getMailId(),
                                "sync_status" to "mail_awaiting_sync",
                            )
                        val tag = "edit_draft_tag"
                        // Inside run, this is the fully configured builder, which is passed on to
                        // enqueueUniqueTagged.
                        OneTimeWorkRequest.Builder(SolvaTroWorker::class.java)
                            .setConstraints(queue.defaultConstraints)
                            .setInputData(inputData)
                            .setBackoffCriteria(BackoffPolicy.LINEAR, 10L, TimeUnit.MILLISECONDS)
                            .addTag(tag)
                            .addTag("mail_work_request_tag").run {
                                enqueueUniqueTagged(
                                    key = "mail_id_offline%$#@!#",
                                    value = mailRequest.getMailId(),
                                    builder = this,
                                ).build()
                            }
                    } else null
                } else null
                val done = worker
                val workRequestId = worker?.id
                if (done != null && workRequestId != null) {
                    request.setId(workRequestId)
                    mailStore.saveRequest(request)
                    updateWorkRequestId(request.getMailId(), workRequestId)
                    done
                } else {
                    // As in the create branch, any case that produced no worker above, including
                    // an already queued id, builds the same edit work request unconditionally.
                    val data = dataOf(
                        "mail_id_offline" to mailRequest.getMailId(),
                        "sync_status" to "mail_awaiting_sync",
                    )
                    val tag = "edit_draft_tag"
                    val wr = enqueueUniqueTagged(
                        key = "mail_id_offline%$#@!#",
                        value = mailRequest.getMailId(),
                        builder = OneTimeWorkRequest.Builder(SolvaTroWorker::class.java)
                            .setConstraints(queue.defaultConstraints)
                            .setBackoffCriteria(BackoffPolicy.LINEAR, 10L, TimeUnit.MILLISECONDS)
                            .setInputData(data)
                            .addTag(tag)
                            .addTag("mail_work_request_tag"),
                    ).build()
                    val wid = wr?.id ?: return wr
                    request.setId(wid)
                    mailStore.saveRequest(request)
                    updateWorkRequestId(request.getMailId(), wid)
                    return wr
                }
            }

            "reply_mail_request_type", "reply_all_mail_request_type" -> {
                // Smart-casts request so its mail id and thread id accessors are available for the
                // rest of the branch.
                request as CreateMailDbRequest
                val reqId = request.id
                val worker = if (reqId != null) {
                    // A request that is already queued is not created again
                    if (queue.requestExistsInQueue(reqId)) return null
                    // Reply input carries the thread id as well as the mail id.
                    val inputData = dataOf(
                        "mail_id_offline" to request.getMailId(),
                        "thread_id" to request.getThreadId(),
                        "sync_status" to "mail_awaiting_sync",
                    )
                    val wr = enqueueUniqueTagged(
                        key = "mail_id_offline%$#@!#",
                        value = request.getMailId(),
                        builder = OneTimeWorkRequest.Builder(SolvaTroWorker::class.java)
                            .setConstraints(queue.defaultConstraints)
                            .setInputData(inputData)
                            .setBackoffCriteria(BackoffPolicy.LINEAR, 10L, TimeUnit.MILLISECONDS)
                            .addTag("reply_mail_tag")
                            .addTag("mail_work_request_tag"),
                    ).build()
                    wr
                } else {
                    // A request with no id always gets a new reply work request.
                    val data = dataOf(
                        "mail_id_offline" to request.getMailId(),
                        "thread_id" to request.getThreadId(),
                        "sync_status" to "mail_awaiting_sync",
                    )
                    val wr = enqueueUniqueTagged(
                        key = "mail_id_offline%$#@!#",
                        value = request.getMailId(),
                        builder = OneTimeWorkRequest.Builder(SolvaTroWorker::class.java)
                            .setConstraints(queue.defaultConstraints)
                            .setBackoffCriteria(BackoffPolicy.LINEAR, 10L, TimeUnit.MILLISECONDS)
                            .setInputData(data)
                            .addTag("reply_mail_tag")
                            .addTag("mail_work_request_tag"),
                    ).build()
                    wr
                }
                // The id comes from whichever branch ran; a null build returns null with nothing
                // saved.
                val workRequestId = worker?.id ?: return worker
                request.setId(workRequestId)
                mailStore.saveRequest(request)
                updateWorkRequestId(request.getMailId(), workRequestId)
                worker
            }

            "forward_mail_request_type" -> {
                // Same flow as the reply branch with forward_mail_tag: an already queued id
                // returns null from the whole method instead of rebuilding, unlike the create and
                // draft-edit branches.
                val mailRequest = request as CreateMailDbRequest
                val reqId = request.id
                val worker = if (reqId != null) {
                    // A request that is already queued is not created again
                    if (queue.requestExistsInQueue(reqId)) return null
                    val inputData = dataOf(
                        "mail_id_offline" to mailRequest.getMailId(),
                        "thread_id" to mailRequest.getThreadId(),
                        "sync_status" to "mail_awaiting_sync",
                    )
                    val wr = enqueueUniqueTagged(
                        key = "mail_id_offline%$#@!#",
                        value = mailRequest.getMailId(),
                        builder = OneTimeWorkRequest.Builder(SolvaTroWorker::class.java)
                            .setConstraints(queue.defaultConstraints)
                            .setInputData(inputData)
                            .setBackoffCriteria(
                                BackoffPolicy.LINEAR,
                                10L,
                                TimeUnit.MILLISECONDS,
                            )
                            .addTag("forward_mail_tag")
                            .addTag("mail_work_request_tag"),
                    ).build()
                    wr
                } else {
                    // Without an id a forward work request is always built.
                    val data = dataOf(
                        "mail_id_offline" to mailRequest.getMailId(),
                        "thread_id" to mailRequest.getThreadId(),
                        "sync_status" to "mail_awaiting_sync",
                    )
                    val wr = enqueueUniqueTagged(
                        key = "mail_id_offline%$#@!#",
                        value = mailRequest.getMailId(),
                        builder = OneTimeWorkRequest.Builder(SolvaTroWorker::class.java)
                            .setConstraints(queue.defaultConstraints)
                            .setBackoffCriteria(BackoffPolicy.LINEAR, 10L, TimeUnit.MILLISECONDS)
                            .setInputData(data)
                            .addTag("forward_mail_tag")
                            .addTag("mail_work_request_tag"),
                    ).build()
                    wr
                }
                // A null build result returns null before the request or mail records are touched.
                val workRequestId = worker?.id ?: return worker
                request.setId(workRequestId)
                mailStore.saveRequest(request)
                updateWorkRequestId(request.getMailId(), workRequestId)
                worker
            }

            else -> return null
        }
    }

    /**
     * Always returns null, so this handler never produces a list of work requests.
     */
    @Suppress("ReturnCount")
    override fun createWorkRequestList(request: IAconexQueueRequest): List<WorkRequest>? {
        return null
    }

    /**
     * Only a create request with a non-null id is removed, by that id, passing NoopAction, whose
     * body does nothing; nothing happens for other request types or a null id.
     */
    override fun removeRequest(request: IAconexQueueRequest) {
        when (request) {
            is CreateMailDbRequest -> request.id?.let { queue.removeRequestById(it, NoopAction) }
        }
    }
}
