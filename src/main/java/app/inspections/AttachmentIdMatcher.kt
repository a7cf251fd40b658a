/*
 * Predicate matching an InspectionPhotoRequest by attachment id; any other argument type throws
 * ClassCastException.
 */
package app.inspections

import com.oracle.aconex.data.utils.queue.InspectionPhotoRequest

class AttachmentIdMatcher(
    private val attachmentId: String
) : (Any) -> Boolean {
    override fun invoke(prompt: Any) = (prompt as InspectionPhotoRequest).attachmentId == attachmentId
}
