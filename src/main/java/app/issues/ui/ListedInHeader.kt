/*
 * Wraps a name as a selectable item whose display name and id are both that name.
 */
package app.issues.ui

import mail.ui.SelectableItem

data class ListedInHeader(val name: String) : SelectableItem {
    override fun getDisplayName(): String {
        return name
    }

    override fun getItemId(): String {
        return name
    }
}
