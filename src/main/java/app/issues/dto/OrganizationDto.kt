/*
 * Represents an organization as a SelectableItem whose identity is its id. Display text prefers
 * the trading name over the name.
 */
package app.issues.dto

import android.text.TextUtils
import mail.ui.SelectableItem

class OrganizationDto @JvmOverloads constructor(
    var id: String? = null,
    var name: String? = null,
    @JvmField var tradingName: String? = null,
    var isLocallyAdded: Boolean? = false
) : SelectableItem {

    /**
     * TextUtils.isEmpty treats null and "" alike, so tradingName "" with name "X" displays "X".
     */
    override fun getDisplayName(): String? = if (!TextUtils.isEmpty(tradingName)) {
            tradingName
        } else {
            name
        }

    override fun getItemId(): String? = id

    /**
     * Equality needs the exact same runtime class and equal ids, and two organizations with null
     * ids count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as OrganizationDto

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, which agrees with equals treating two null ids as equal.
        return id?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "OrganizationDto(id=$id, name=$name, tradingName=$tradingName, isLocallyAdded=$isLocallyAdded)"
    }
}
