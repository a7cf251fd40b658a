/*
 * Comparator for sorting checklist assignees, delegating to Kotlin's compareValues on
 * displayIndex.
 */
package com.oracle.aconex.data.inspection.model

import com.oracle.aconex.data.auth.model.ChecklistAssignee
import java.util.Comparator

// Orders assignees by their display index.
class ChecklistAssigneeDisplayIndexComparator : Comparator<ChecklistAssignee> {
    override fun compare(first: ChecklistAssignee, second: ChecklistAssignee): Int {
        // compareValues puts a null index before any non-null one and returns 0 for equal indexes.
        return compareValues(first.displayIndex, second.displayIndex)
    }
}
