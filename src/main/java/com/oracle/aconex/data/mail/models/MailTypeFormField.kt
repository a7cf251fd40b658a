/*
 * Declares a Realm-stored form field for a mail type, with Gson mapping its JSON attributes and
 * nested MailSpecification list. Parent mail type and project ids are not JSON-mapped and are set
 * locally. createPrimaryKey builds the Realm key from those ids and the identifier, so identifier
 * must be set before it is called.
 */
package com.oracle.aconex.data.mail.models

import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class MailTypeFormField constructor(
    type:String?=null,
    mandatory:Boolean?=null,
    hinttext:String?=null,
    label:String?=null,
    identifier:String?=null,
    specifications:RealmList<MailSpecification>?=null,
    order:Int?=null,
    projectId:String?=null,
    primaryKey: String?=null,
    parentMailTypeId: String? = null
) :
    RealmObject() {

    /**
     * Joins the two arguments and identifier with "----", so parent "M1", project "P9" and
     * identifier "subject" give "M1----P9----subject". A null part prints as "null". The arguments
     * are not copied into the matching fields.
     */
    fun createPrimaryKey(parentMailTypeId: String?, projectId: String?) {
        primaryKey = "$parentMailTypeId----$projectId----${identifier}"
    }

    /**
     * The Kotlin name is all lowercase, but the JSON key is "hintText".
     */
    @Expose
    @SerializedName(value = "hintText")
    var hinttext: String? = hinttext

    @Expose
    @SerializedName(value = "identifier")
    var identifier: String? = identifier

    @Expose
    @SerializedName(value = "label")
    var label: String? = label

    @Expose
    @SerializedName(value = "mandatory")
    var mandatory: Boolean? = mandatory

    @Expose
    @SerializedName(value = "order")
    var order: Int? = order

    var parentMailTypeId: String? = parentMailTypeId

    /**
     * Realm key; two fields with equal keys map to one stored row.
     */
    @PrimaryKey
    var primaryKey: String? = primaryKey

    var projectId: String? = projectId

    @Expose
    @SerializedName(value = "specifications")
    var specifications: RealmList<MailSpecification>? = specifications

    @Expose
    @SerializedName(value = "type")
    var type: String? = type

}
