/*
 * Realm entity for an assignee's organization, filled from JSON whose keys may use several
 * alternate spellings. Equality compares id, tradingName and organizationName, and hashCode
 * combines the same three fields with the 31-multiplier scheme.
 */
package com.oracle.aconex.data.inspection.model

import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class ChecklistAssigneeOrganization(
    @PrimaryKey
    @SerializedName("id", alternate = ["OrganizationId"])
    @Expose
    var id: String? = "",

    @SerializedName("tradingName", alternate = ["trading_name", "orgTradingName", "TradingName"])
    @Expose
    var tradingName: String? = null,

    @SerializedName("name", alternate = ["organizationName"])
    @Expose
    var organizationName: String? = ""
) : RealmObject() {

    override fun equals(other: Any?): Boolean {
        if (other is ChecklistAssigneeOrganization) {
            return id == other.id && tradingName == other.tradingName &&
                    organizationName == other.organizationName
        }
        return false
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode extension returns 0 for null, so a null id or tradingName
        // hashes the same way as the explicit ?: 0 below.
        var result = id.hashCode()
        result = 31 * result + (tradingName.hashCode())
        result = 31 * result + (organizationName?.hashCode() ?: 0)
        return result
    }
}
