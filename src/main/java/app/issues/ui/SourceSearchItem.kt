package app.issues.ui

import mail.ui.SelectableItem

/**
 * Exposes id and name through SelectableItem, keying selection on id.
 */
data class SourceSearchItem(val id: String, val name: String) : SelectableItem {
    override val itemId: String
        get() = id

    override val displayName: String
        get() = name
}
