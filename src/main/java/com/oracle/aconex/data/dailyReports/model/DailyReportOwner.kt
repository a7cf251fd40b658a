/*
 * Holds a daily report owner as a Realm object keyed by id. Two owners are equal only when id,
 * name, username and organization all match. Organization is compared through
 * DROrganization.equals, which means by organization id. hashCode leaves organization out, so
 * equal owners still always get equal hashes.
 */
package com.oracle.aconex.data.dailyReports.model

import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class DailyReportOwner : RealmObject() {
    @PrimaryKey
    @SerializedName("id")
    var id: String? = ""

    @SerializedName("name")
    var name: String? = null

    @SerializedName("organization")
    var organization: DROrganization? = null

    @SerializedName("username")
    var username: String? = null

    override fun equals(other: Any?): Boolean {
        return other is DailyReportOwner &&
                other.id == id &&
                other.name == name &&
                other.username == username &&
                other.organization == organization
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (username?.hashCode() ?: 0)
        return result
    }
}
