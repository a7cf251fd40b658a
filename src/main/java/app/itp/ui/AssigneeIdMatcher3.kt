/*
 * Predicate that is true for an item whose assigneeId equals the captured assignee's.
 */
package app.itp.ui

import com.oracle.aconex.data.itp.itpModels.ItpAssignee

class AssigneeIdMatcher3(
    private val assignee: ItpAssignee
) : (ItpAssignee?) -> Boolean {

    override fun invoke(item: ItpAssignee?): Boolean =
        item?.assigneeId == assignee.assigneeId
}
