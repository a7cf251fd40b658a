/*
 * Stores a mail type's form fields schema and restricted fields schema in Realm, one record per
 * project and mail type.
 */
package com.oracle.aconex.data.mail.models

import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class MailFormRestrictedFields(


    @Expose
    @SerializedName("mailFormFieldsSchema")
    var mailFormFields: RealmList<MailTypeFormField>? = null,

    @Expose
    @SerializedName("restrictedFieldsSchema")
    var restrictedFormFields: RealmList<MailRestrictedFormField>? = null,

    /**
     * Project Unique Id.
     */
    var projectId: String? = null,
    var parentMailTypeId: String? = null,
    @PrimaryKey
    var primaryKey: String? = null

) : RealmObject() {

    /**
     * Keys on the arguments only, leaving the projectId and parentMailTypeId fields unset; "P1"
     * and "42" give "P1----42".
     */
    fun createPrimaryKey(projectId: String?, mailTypeId: String?) {
        primaryKey = projectId + "----" + mailTypeId
    }

}
