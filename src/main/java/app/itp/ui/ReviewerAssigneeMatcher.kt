/*
 * True when the candidate's assigneeId equals the stored reviewer's; a null candidate matches only
 * a null id.
 */
package app.itp.ui

import com.oracle.aconex.data.itp.itpModels.ItpReviewer

class ReviewerAssigneeMatcher(private val reviewer: ItpReviewer) : Function1<ItpReviewer?, Boolean> {
    override fun invoke(it: ItpReviewer?): Boolean {
        return it?.assigneeId == reviewer.assigneeId
    }
}
