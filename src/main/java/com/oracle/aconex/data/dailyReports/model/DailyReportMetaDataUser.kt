/*
 * Describes a daily report user, with the user's organization and roles, as stored in Realm and
 * read from JSON. Equality and hashing use only id, which starts as a random lowercase UUID from
 * CommonUtils. Two users never given an id therefore compare unequal. The secondary constructor
 * runs the no-argument constructor first and then overwrites its defaults.
 */
package com.oracle.aconex.data.dailyReports.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.oracle.aconex.data.utils.CommonUtils
import io.realm.RealmList
import io.realm.RealmObject

open class DailyReportMetaDataUser() : RealmObject() {
    @Expose
    @SerializedName(alternate = ["UserId"], value = "id")
    var id: String? = CommonUtils.getRandomUUIDInLowerCase()

    @Expose
    @SerializedName("name")
    var name: String? = null

    @SerializedName(alternate = ["firstName", "UserFirstName"], value = "first_name")
    var firstName: String? = ""

    @SerializedName(alternate = ["lastName", "UserLastName"], value = "last_name")
    var lastName: String? = ""

    @SerializedName(alternate = ["Organization"], value = "organization")
    var organization: DROrganization? = null

    @Expose
    @SerializedName("Guest")
    var guest: Boolean? = null

    /**
     * Read from the JSON key accountEnabled, and stays false when that key is absent.
     */
    @SerializedName("accountEnabled")
    var resultsOnPage: Boolean = false

    @Expose
    @SerializedName("Roles")
    var userRoles: RealmList<DailyReportImageResponseRole>? = null

    @SerializedName("tradingName")
    var orgTradingName: String? = null

    constructor(
        id: String? = null,
        name: String? = null,
        firstName: String? = "",
        lastName: String? = "",
        organization: DROrganization? = null
    ) : this() {
        // A null id keeps the random default, so users built without an id stay distinct.
        if (id != null) this.id = id
        this.name = name
        this.firstName = firstName
        this.lastName = lastName
        this.organization = organization
    }

    override fun equals(other: Any?): Boolean {
        if (other !is DailyReportMetaDataUser) {
            return false
        }

        return id == other.id
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }
}
