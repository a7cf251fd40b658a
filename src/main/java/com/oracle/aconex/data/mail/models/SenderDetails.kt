/*
 * Realm-stored sender record for a mail, filled from JSON through the Gson field names, while
 * projectId, mailId and primaryKey carry no serialized name and are set locally.
 */
package com.oracle.aconex.data.mail.models

import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class SenderDetails(
    var projectId: String? = null,
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("organizationId")
    var organizationId: String? = null,
    @SerializedName("organizationName")
    var organizationName: String? = null,
    @SerializedName("userId")
    var userId: String? = null,
    var mailId: String? = null,
    @PrimaryKey
    var primaryKey: String? = null
) : RealmObject() {

    // Composite key of both values and the sender's user id, joined by "----"
    fun setPrimaryKey(mailId: String?, contactType: String?) {
        // Set userId before calling, since it is read here; a null part becomes the text "null",
        // so "m1", "TO" and a null userId give "m1----TO----null".
        primaryKey = "$mailId----$contactType----$userId"
    }
}
