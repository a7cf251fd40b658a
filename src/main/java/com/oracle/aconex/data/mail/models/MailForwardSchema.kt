/*
 * Holds a mail forward schema as one Realm record: lists of single-value fields, multi-value
 * fields and mail types that Gson fills from JSON, tagged with its project and mail. Its key is
 * not set automatically, so projectId and mailId must be set and createPrimaryKey called before
 * saving.
 */
package com.oracle.aconex.data.mail.models

import io.realm.annotations.PrimaryKey

import io.realm.RealmList
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

open class MailForwardSchema : RealmObject {
    @Expose
    @SerializedName("singleValueFields")
    var singleValueFields: RealmList<MailSingleValueField>? = null

    @Expose
    @SerializedName("multiValueFields")
    var multiValueFields: RealmList<MailMultiValueField>? = null

    @SerializedName("mailTypes")
    var mailTypes: RealmList<MailType>? = null

    var projectId: String? = null

    var mailId: String? = null
    @PrimaryKey
    var primaryKey: String? = null

    // Realm needs a public no-argument constructor
    constructor() : this(null, null, null, null, null, null)

    constructor(
        singleValueFields: RealmList<MailSingleValueField>? = null,
        multiValueFields: RealmList<MailMultiValueField>? = null,
        mailTypes: RealmList<MailType>? = null,
        projectId: String? = null,
        mailId: String? = null,
        primaryKey: String? = null
    ) {
        this.singleValueFields = singleValueFields
        this.multiValueFields = multiValueFields
        this.mailTypes = mailTypes
        this.projectId = projectId
        this.mailId = mailId
        this.primaryKey = primaryKey
    }

    /**
     * Example: projectId "p1" and mailId "m2" give "p1----m2"; a null part is written as the text
     * "null".
     */
    fun createPrimaryKey() {
        primaryKey = projectId + "----" +mailId
    }
}
