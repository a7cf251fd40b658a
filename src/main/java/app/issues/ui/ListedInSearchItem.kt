/*
 * A search result holding an id and a display name; two items are equal only when both fields
 * match.
 */
package app.issues.ui

import mail.ui.SelectableItem

class ListedInSearchItem(private val itemId: String, private val displayName: String) : SelectableItem {
    override fun getItemId(): String = itemId

    override fun getDisplayName(): String = displayName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListedInSearchItem) return false

        if (itemId != other.itemId) return false
        if (displayName != other.displayName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        // With an id hash of 5 and a name hash of 7, the result is 31 * 5 + 7 = 162, so equal
        // items always share a hash.
        result = 31 * result + displayName.hashCode()
        return result
    }

    override fun toString(): String {
        return "ListedInSearchItem(id=$itemId, name=$displayName)"
    }
}
