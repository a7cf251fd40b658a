/*
 * Predicate that is true when a reviewer's assigneeId equals the fixed reviewer's; a null element
 * compares as a null id.
 */
package app.itp.ui

import com.oracle.aconex.data.itp.itpModels.ItpReviewer

internal class AssigneeIdMatcher(
    private val reviewer: ItpReviewer
) :
    (ItpReviewer?) -> Boolean {
    override fun invoke(reviewerElement: ItpReviewer?): Boolean {
        return reviewerElement?.assigneeId == reviewer.assigneeId
    }
}
