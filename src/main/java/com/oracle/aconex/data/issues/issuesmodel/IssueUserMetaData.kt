/*
 * Realm-stored user summary with id, first and last name and organization. Snake_case JSON keys
 * map through @SerializedName, and the strings default to empty.
 */
package com.oracle.aconex.data.issues.issuesmodel

import account.model.Organization
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

open class IssueUserMetaData(
    @SerializedName("organization")
    var organization: Organization? = null,
    @SerializedName("last_name")
    var lastName: String? = "",
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("first_name")
    var firstName: String? = ""
): RealmObject() {
}
