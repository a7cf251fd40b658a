/*
 * Pairs an optional checklist DTO with a row type that defaults to ITEM.
 */
package app.inspections

import app.dto.ChecklistDto

data class ChecklistItem(
    var checklistItem: ChecklistDto? = null,
    val itemType: ListRowType? = ListRowType.ITEM
)
