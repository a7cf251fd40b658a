package com.oracle.aconex.data.mail.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

/**
 * Search schema with the single and multi value mail fields.
 */
open class MailSearchSchema(
    @Expose
    @SerializedName("singleValueFields")
    var singleValueFields: RealmList<MailSingleValueField>? = null,

    @Expose
    @SerializedName("multiValueFields")
    var multiValueFields: RealmList<MailMultiValueField>? = null,

    // project id
    @PrimaryKey
    var projectId: String? = null
) : RealmObject() {
}
