/*
 * Realm-stored record of one restricted mail form field, read from JSON. The
 * @Expose/@SerializedName fields carry the JSON names, while projectId, parentMailTypeId and
 * primaryKey have no JSON mapping. createPrimaryKey reads identifier, so call it only after
 * identifier is populated.
 */
package com.oracle.aconex.data.mail.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

open class MailRestrictedFormField(
    @Expose
    @SerializedName("type")
    var type: String? = null,

    @Expose
    @SerializedName("mandatory")
    var mandatory: Boolean? = null,

    @Expose
    @SerializedName("hintText")
    var hinttext: String? = null,

    @Expose
    @SerializedName("label")
    var label: String? = null,

    @Expose
    @SerializedName("identifier")
    var identifier: String? = null,

    @Expose
    @SerializedName("specifications")
    var specifications: RealmList<MailSpecification>? = null,

    @Expose
    @SerializedName("order")
    var order: Int? = null,

    var projectId: String? = null,

    //compound primary key of project id, mail type id and identifier
    @PrimaryKey
    var primaryKey: String? = null,

    var parentMailTypeId: String? = null
) : RealmObject() {
    /**
     * Joins projectId, mailTypeId and the current identifier with "----"; e.g. "P1", "M2" and
     * identifier "subject" give "P1----M2----subject". A null part is appended by StringBuilder as
     * the text "null".
     */
    fun createPrimaryKey(projectId: String?, mailTypeId: String?) {
        primaryKey = StringBuilder().append(projectId)
            .append("----")
            .append(mailTypeId)
            .append("----")
            .append(identifier)
            .toString()
    }
}
