/*
 * Holds one checklist item's editable fields, but equality and hashing use only name, description
 * and number, so items that differ only in category, assignee, reviewer, creator, mandatory or
 * flagged count as equal.
 */
package app.dto

import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto
import app.projects.InspectionProjectDto

class ChecklistItemDto(
    var name: String? = "",
    var description: String? = "",
    var category: InspectionProjectDto? = null,
    var assignee: OrganizationDto? = null,
    var reviewer: UserDto? = null,
    val createdBy: CreatedByDto? = null,
    var number: Int? = null,
    var mandatory: Boolean? = null,
    var flagged: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (other is ChecklistItemDto) {
            return this.name == other.name && this.description == other.description && this.number == other.number
        }
        return false
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        // A null number adds 0, the same as number 0; equals still tells those two apart.
        result = 31 * result + (number ?: 0)
        return result
    }

}
