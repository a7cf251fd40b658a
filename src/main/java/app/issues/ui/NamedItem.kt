/*
 * A selectable item with a fixed id and display name, compared by value.
 */
package app.issues.ui

import mail.ui.SelectableItem

class NamedItem(private val itemId: String, private val displayName: String) : SelectableItem {
    override fun getItemId(): String = itemId

    override fun getDisplayName(): String = displayName

    override fun toString(): String {
        return "SourceItem(id=$itemId, name=$displayName)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is NamedItem) return false

        // Both fields must match; hashCode combines the same two fields, so equal items hash
        // alike.
        return itemId == other.itemId && displayName == other.displayName
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + displayName.hashCode()
        return result
    }
}
