/*
 * Wraps an issue type as a SelectableItem, offering its name for display and its id as the item
 * id.
 */
package app.issues.dto

import mail.ui.SelectableItem

class IssueTypeDto(
    val issueTypeId: String,
    val name: String?,
    val enabled: Boolean?,
    val customFields: List<CustomFieldDto>?
) : SelectableItem {
    override fun getDisplayName(): String? = name

    override fun getItemId(): String? = issueTypeId

    /**
     * Identity rests only on issueTypeId, so instances with different names or fields are equal
     * and hash alike.
     */
    override fun equals(other: Any?): Boolean {

        if (other !is IssueTypeDto) {
            return false
        }
        return this.issueTypeId == other.issueTypeId
    }

    override fun hashCode(): Int {
        return issueTypeId.hashCode()
    }

    override fun toString(): String {
        return "IssueTypeDto(id=$issueTypeId, name=$name, enabled=$enabled, customFields=$customFields)"
    }
}
