/*
 * Stores one mail form field with its value or values in Realm, keyed by project, mail and field
 * identifier.
 */
package com.oracle.aconex.data.mail.models

import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class MailFormField(
        @PrimaryKey
        var primaryKey: String? = null,

        @SerializedName("dataType")
        var dataType: String? = null,

        @SerializedName("identifier")
        var identifier: String? = null,

        @SerializedName("label")
        var label: String? = null,

        @SerializedName("unitQuantity")
        var unitQuantity: String? = null,

        @SerializedName("unitName")
        var unitName: String? = null,

        @SerializedName("value")
        var value: String? = null,

        @SerializedName("values")
        var values: RealmList<String>? = null,

        /**
         * Project Unique Id.
         */
        var projectId: String? = null,


        /**
         * Unique identifier for a mail.
         */
        var mailId: String? = null

) : RealmObject() {

    /**
     * Reads the identifier field, so it must be set first, and does not copy the arguments into
     * projectId or mailId; "P1", "M7" and identifier "subject" give "P1----M7----subject----form".
     */
    fun setPrimaryKey(projectId: String?, mailId: String?) {
        primaryKey = projectId + "----" + mailId + "----" + identifier + "----form"
    }

}
