/*
 * A named header usable as a SelectableItem, whose id and display name are both its name, and
 * whose equality and hash depend on the name alone.
 */
package app.inspection.ui

import mail.ui.SelectableItem

class InspectionHeader(val name: String) : SelectableItem {

    override fun getItemId() = name

    override fun getDisplayName(): String = name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InspectionHeader) return false

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = "InspectionHeader(name=$name)"
}
