/*
 * Realm-stored restricted field of a mail, read from JSON by Gson. It holds a single value or a
 * list of values plus optional unit quantity and name, and is tied locally to a project and mail.
 */
package com.oracle.aconex.data.mail.models

import io.realm.annotations.PrimaryKey

import io.realm.RealmList
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

open class RestrictedMailField(
    @PrimaryKey
    var primaryKey: String? = null,
    @SerializedName("dataType") var dataType: String? = null,
    @SerializedName("identifier") var identifier: String? = null,
    @SerializedName("label") var label: String? = null,
    @SerializedName("value") var value: String? = null,
    @SerializedName("values") var values: RealmList<String>? = null,
    @SerializedName("unitQuantity") var unitQuantity: String? = null,
    @SerializedName("unitName") var unitName: String? = null,
    var projectId: String? = null,
    var mailId: String? = null
) : RealmObject() {
    /**
     * Reads identifier from the object, so assign it before calling. For example, m2, p1 and
     * identifier f9 give m2----p1----f9----restricted, and a null part appears as the text null.
     */
    fun setPrimaryKey(mailId: String?, projectId: String?) {
        primaryKey = "$mailId----$projectId----${this.identifier}----restricted"
    }
}
