/*
 * Realm-stored response-required details for a mail. Gson reads the required date and message from
 * JSON, and the other fields are set locally.
 */
package com.oracle.aconex.data.mail.models

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName
import java.util.Date

open class ResponseRequired(
    var mailId: String? = null,
    var projectId: String? = null,
    @SerializedName("responseRequiredDate") var responseRequiredDate: String? = null,
    var responseDate: Date? = null,
    @SerializedName("responseRequiredMessage") var responseRequiredMessage: String? = null,
    var primaryKey: String? = null
) : RealmObject() {
    /**
     * The key puts mailId before projectId, so m2 and p1 give m2----p1, and a null part appears as
     * the text null.
     */
    fun setPrimaryKey(mailId: String?, projectId: String?) {
        primaryKey = "$mailId----$projectId"
    }
}
