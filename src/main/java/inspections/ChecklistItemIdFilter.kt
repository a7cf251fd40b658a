/*
 * Predicate that matches updates whose item id equals the reference update's; two null ids match.
 */
package inspections

import com.oracle.aconex.data.inspection.model.ChecklistUpdate

internal class ChecklistItemIdFilter(
        private val update: ChecklistUpdate
) : (ChecklistUpdate) -> Boolean {

    override fun invoke(p1: ChecklistUpdate): Boolean {
        return p1.item?.id == update.item?.id
    }

}
