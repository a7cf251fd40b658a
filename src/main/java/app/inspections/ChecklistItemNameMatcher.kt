/*
 * Matches checklists whose id equals the given value; two nulls also match.
 */
package app.inspections

import app.dto.ChecklistDto

internal class ChecklistItemNameMatcher(
    private val value: String?,
) : (ChecklistDto) -> Boolean {
    override fun invoke(dto: ChecklistDto): Boolean = dto.id == value
}
