/*
 * Records who closed out a mail, their organisation and the closing date. It is stored as a Realm
 * row whose key combines the mail and project ids. Gson fills the annotated closed-out fields from
 * JSON. closedOutDate stays a string, beside a separate Date field.
 */
package com.oracle.aconex.data.mail.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.Date

open class ClosedOutDetails (
    @PrimaryKey
    var primaryKey: String? = null,
    var mailId: String? = "",
    var projectId: String? = "",
    @SerializedName("closedOutByOrganizationId")
    var closedOutByOrganizationId: String? = null,
    @SerializedName("closedOutByOrganizationName")
    var closedOutByOrganizationName : String? = null,
    @SerializedName("closedOutByUserId")
    var closedOutByUserId: String? = null,
    @SerializedName("closedOutByUserName")
    var closedOutByUserName: String? = null,
    @SerializedName("closedOutDate")
    var closedOutDate: String? =null,
    var closedDate : Date? =null,
    ) : RealmObject(){

    fun setPrimaryKey(mailId: String?,projectId: String?) {
        // Example: mail "m1" and project "p1" give "m1----p1", and a null id is written as "null".
        // Only primaryKey changes here; the mailId and projectId fields are left as they are.
        this.primaryKey = "$mailId----$projectId"
    }
}
