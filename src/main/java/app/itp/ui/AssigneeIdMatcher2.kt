/*
 * Predicate matching assignees by assigneeId; a null input matches only a stored null assigneeId.
 */
package app.itp.ui

import com.oracle.aconex.data.itp.itpModels.ItpAssignee

class AssigneeIdMatcher2(
    private val assignee: ItpAssignee,
) : Function1<ItpAssignee?, Boolean> {
    override fun invoke(input: ItpAssignee?): Boolean {
        return input?.assigneeId == assignee.assigneeId
    }
}
