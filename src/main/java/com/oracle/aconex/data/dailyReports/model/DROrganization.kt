/*
 * Models an organization that is stored in Realm and parsed by Gson. Gson reads the alternate
 * serialized names as well as the main one, so one model accepts several JSON spellings of the id,
 * trading name and name. Identity is the id alone, because equals and hashCode ignore every other
 * field. findById opens the default Realm and runs queryOrganizationById inside a transaction. The
 * result comes back as a detached copy through a Ref holder, and the Realm is closed in finally
 * whether the lookup returns or throws.
 */
package com.oracle.aconex.data.dailyReports.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import io.realm.Case
import io.realm.Realm
import io.realm.RealmObject
import kotlin.jvm.internal.Ref

open class DROrganization(
    @Expose
    @SerializedName(alternate = ["OrganizationId"], value = "id")
    var id: String? = null,

    @Expose
    @SerializedName(alternate = ["trading_name", "orgTradingName", "TradingName"], value = "tradingName")
    var tradingName: String? = null,

    @Expose
    @SerializedName(alternate = ["organizationName"], value = "name")
    var organizationName: String? = "",

    @Expose
    @SerializedName("GuestOrganization")
    var guestOrganization: Boolean? = null,

    @Expose
    @SerializedName("OrganizationCode")
    var organizationCode: String? = null,
    var isLocallyAdded: Boolean? = false
) : RealmObject() {
    override fun equals(other: Any?): Boolean {
        if (other !is DROrganization) {
            return false
        }

        return id == other.id
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    companion object {
        /**
         * Writes into result instead of returning a value, so it can be called from inside the
         * transaction lambda. The id match is case-sensitive, so "ABC" does not find "abc", and
         * when nothing matches result.element stays null.
         */
        fun queryOrganizationById(
            organization: String?,
            result: Ref.ObjectRef<DROrganization?>,
            dbRealm: Realm
        ) {

            val realmResults = dbRealm.where(
                DROrganization::class.java
            ).equalTo("id", organization, Case.SENSITIVE).findFirst()
            result.element = realmResults
            // Detached copy, so the object stays usable after the Realm is closed
            result.element =
                if (realmResults != null) dbRealm.copyFromRealm(realmResults) else null

        }

        fun findById(organization: String?): DROrganization? {
            val dbRealm = Realm.getDefaultInstance()
            val result = Ref.ObjectRef<DROrganization?>()
            try {
                dbRealm.executeTransaction { realm ->
                    queryOrganizationById(organization, result, realm)
                }
                return result.element
            } finally {
                dbRealm.refreshAndClose()
            }
        }
    }

    /**
     * Falls back to tradingName only when organizationName is null. The empty-string default of
     * organizationName is returned as is.
     */
    val name: String?
        get() {
            return organizationName ?: tradingName
        }
}
