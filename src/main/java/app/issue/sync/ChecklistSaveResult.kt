package app.issue.sync

import app.dto.ChecklistDto
import app.pin.queue.ResponseSource
import app.pin.queue.SourceAware
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest

/**
 * The outcome of one checklist save or queued upload step. It is sent to the queue's observers,
 * the inspection list and the open form, which match it by the new or the old checklist id.
 */
class ChecklistSaveResult(
    @JvmField val checklistId: String?,
    @JvmField val status: Int? = null,
    @JvmField val requestType: Int? = null,
    @JvmField val responseSource: ResponseSource = ResponseSource.ON_SAVE,
    @JvmField val oldChecklistId: String? = null,
) : SourceAware<ChecklistQueueRequest> {

    /** The checklist as saved, when the step produced one. */
    @JvmField var checklist: ChecklistDto? = null

    /** The stored queue request the step ran for. */
    @JvmField var request: ChecklistQueueRequest? = null

    @JvmField var tag: String? = null

    @JvmField var requestId: String? = null

    /** Set once the cached list holds the refreshed checklist, so its row is inserted or replaced. */
    @JvmField var isUpdate: Boolean? = null

    /** A result for a processed queue request: status, type and old id are those of the request. */
    constructor(
        checklistId: String?,
        checklist: ChecklistDto?,
        request: ChecklistQueueRequest?,
        responseSource: ResponseSource,
    ) : this(checklistId, request?.requestStatus, request?.requestType, responseSource, request?.oldChecklistId) {
        this.checklist = checklist
        this.request = request
    }

    override fun getResponseSource(): ResponseSource = responseSource
}
