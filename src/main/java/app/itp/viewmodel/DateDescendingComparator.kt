/*
 * Compares attachments by createdAt, passing the two to ViewFinder.compareValues in swapped order,
 * so the ordering it returns is reversed.
 */
package app.itp.viewmodel

import app.itp.attachments.AttachmentItemDto
import java.util.Comparator
import app.callbacks.ViewFinder

class DateDescendingComparator : Comparator<AttachmentItemDto> {
    override fun compare(
        o: AttachmentItemDto,
        o1: AttachmentItemDto
    ): Int {
        return ViewFinder.compareValues(o1.createdAt, o.createdAt)
    }
}
