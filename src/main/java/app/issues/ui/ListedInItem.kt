/*
 * Pairs an id with a display name so it can serve as a selectable item.
 */
package app.issues.ui

import mail.ui.SelectableItem

data class ListedInItem(
    val id: String,
    val name: String,
) : SelectableItem {
    override fun getItemId(): String = id

    override fun getDisplayName(): String = name
}
