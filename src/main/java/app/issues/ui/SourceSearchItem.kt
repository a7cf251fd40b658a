/*
 * Selectable search entry that exposes its id and name through SelectableItem.
 */
package app.issues.ui

import mail.ui.SelectableItem

data class SourceSearchItem(val id: String, val name: String) : SelectableItem {
    override fun getItemId(): String = id

    override fun getDisplayName(): String = name
}
