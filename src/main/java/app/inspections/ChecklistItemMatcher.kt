package app.inspections

import app.dto.ChecklistDto
import app.issue.sync.ChecklistSaveResult

internal class ChecklistItemMatcher(
    private val checklist: ChecklistDto?,
    private val item: ChecklistSaveResult,
) : (ChecklistDto) -> Boolean {
    /**
     * Matches the checklist's id or the result's old checklist id; a null checklist matches null ids.
     */
    override fun invoke(dto: ChecklistDto): Boolean =
        dto.id == checklist?.id || dto.id == item.oldChecklistId
}
