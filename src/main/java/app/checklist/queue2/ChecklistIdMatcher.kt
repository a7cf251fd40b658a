package app.checklist.queue2

import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest

/**
 * Matches requests with the same checklist id as [request].
 */
class ChecklistIdMatcher(val request: ChecklistQueueRequest) : (ChecklistQueueRequest?) -> Boolean {
    /**
     * Compares checklist ids only; every other field of the request is ignored.
     */
    override fun invoke(item: ChecklistQueueRequest?) = item?.checklistId == request.checklistId
}
