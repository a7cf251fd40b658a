/*
 * A SelectableItem whose name is both its display name and its id.
 */
package app.inspection.ui

import mail.ui.SelectableItem

data class Header(val name: String) : SelectableItem {
    override fun getDisplayName(): String = name
    override fun getItemId(): String = name
}
