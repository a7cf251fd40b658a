/*
 * Holds an organization record that Realm stores and Gson fills, with several alternate JSON keys
 * accepted per field. Equality and hashing rest on id alone, so two records with the same id count
 * as one in sets and maps, whatever their names.
 */
package account.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Organization(
    @SerializedName("id", alternate = ["OrganizationId"]) @Expose var id: String? = null,
    @SerializedName("tradingName", alternate = ["trading_name", "orgTradingName", "TradingName"]) @Expose var tradingName: String? = null,
    @SerializedName("name", alternate = ["organizationName"]) @Expose var organizationName: String? = "",
    @SerializedName("GuestOrganization") @Expose var guestOrganization: Boolean? = null,
    @SerializedName("OrganizationCode") @Expose var organizationCode: String? = null,
    var isLocallyAdded: Boolean? = false
) : RealmObject() {

    // Display name, falling back to the trading name when no organization name is set
    val name: String? get() = organizationName ?: tradingName

    final override fun equals(other: Any?): Boolean {
        if (other is Organization) {
            return this.id == other.id
        }

        return false
    }

    final override fun hashCode(): Int {
        // A null id hashes to 0, matching equals, where two null ids compare equal.
        return id?.hashCode() ?: 0
    }
}
