/*
 * A header item whose name serves as both its id and its display name.
 */
package app.issues.ui

import mail.ui.SelectableItem

data class SourceHeader(private val name: String) : SelectableItem {
    override fun getItemId(): String = name
    override fun getDisplayName(): String = name
}
