/*
 * A SelectableItem whose display name and id are both its name.
 */
package app.issues.ui

import mail.ui.SelectableItem

data class Header(val name: String) : SelectableItem {
    override fun getDisplayName(): String {
        return name
    }
    override fun getItemId(): String {
        return name
    }
}
