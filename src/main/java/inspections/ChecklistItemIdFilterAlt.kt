/*
 * Predicate matching any update with the same item id as the stored update, nulls included.
 */
package inspections

import com.oracle.aconex.data.inspection.model.ChecklistUpdate

internal class ChecklistItemIdFilterAlt(
        private val update: ChecklistUpdate
) : (ChecklistUpdate) -> Boolean {

    override fun invoke(p1: ChecklistUpdate): Boolean {
        return p1.item?.id == update.item?.id
    }

}
