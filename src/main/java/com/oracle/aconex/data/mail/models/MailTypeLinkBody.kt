/*
 * A Realm-stored pair of schema strings, each bound by Gson to the JSON key of the same name. It
 * has no primary key.
 */
package com.oracle.aconex.data.mail.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class MailTypeLinkBody(
    mailFormFieldsSchema:String?=null,
    restrictedFieldsSchema:String?=null,
) : RealmObject() {

    @Expose
    @SerializedName(value = "mailFormFieldsSchema")
    var mailFormFieldsSchema: String? = mailFormFieldsSchema

    @Expose
    @SerializedName(value = "restrictedFieldsSchema")
    var restrictedFieldsSchema: String? = restrictedFieldsSchema

}
