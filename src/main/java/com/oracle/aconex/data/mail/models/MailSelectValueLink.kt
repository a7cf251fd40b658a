package com.oracle.aconex.data.mail.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

/**
 * Realm-stored links of a select value, holding two schema strings from JSON plus local context
 * fields and a key built by createPrimaryKey.
 */
open class MailSelectValueLink(
    @Expose
    @SerializedName("restrictedFieldsSchema")
    var restrictedFieldsSchema: String? = null,

    @Expose
    @SerializedName("mailFormFieldsSchema")
    var mailFormFieldsSchema: String? = null,
    var projectId: String? = null,
    @PrimaryKey
    var primaryKey: String? = null,
    var parentIdentifier: String? = null,
    var type: String? = null
) : RealmObject() {
    /**
     * The key is mailTypeId----parentIdentifier----type, e.g. "M2----f----t"; null parts become
     * the text "null".
     */
    fun createPrimaryKey(mailTypeId: String?) {
        primaryKey =
            StringBuilder().append(mailTypeId).append("----").append(parentIdentifier)
                .append("----").append(type).toString()
    }
}
