/*
 * Caches a project's mail creation schema in Realm, one record per projectId; only the two field
 * lists carry @Expose, so a Gson set to require it reads and writes only those.
 */
package com.oracle.aconex.data.mail.models

import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class MailCreationSchema(
    @Expose
    @SerializedName("singleValueFields")
    var singleValueFields: RealmList<MailSingleValueField>? = null,

    @Expose
    @SerializedName("multiValueFields")
    var multiValueFields: RealmList<MailMultiValueField>? = null,

    @SerializedName("mailTypes")
    var mailTypes: RealmList<MailType>? = null,

    @PrimaryKey
    var projectId: String? = null

) : RealmObject()
