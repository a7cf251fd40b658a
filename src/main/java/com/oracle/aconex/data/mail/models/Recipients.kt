/*
 * Groups a mail's to, cc and bcc Recipient lists into one Realm row keyed by project and mail. The
 * ids are set locally, not from JSON.
 */
package com.oracle.aconex.data.mail.models

import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class Recipients constructor(
    projectId: String?=null,
    primaryKey: String?=null,
    to: RealmList<Recipient>?=null,
    cc: RealmList<Recipient>?=null,
    bcc: RealmList<Recipient>?=null,
    mailId: String?=null,

    ) :
    RealmObject() {

    /**
     * Gives "P1----M7" for project "P1" and mail "M7", so there is one stored row per mail per
     * project. A null part prints as "null".
     */
    fun setPrimaryKey(projectId: String?, mailId: String?) {
        this.primaryKey = "$projectId----$mailId"
    }

    @SerializedName(value = "bcc")
    var bcc: RealmList<Recipient>? = bcc

    @SerializedName(value = "cc")
    var cc: RealmList<Recipient>? = cc

    var mailId: String? = mailId

    @PrimaryKey
    var primaryKey: String? = primaryKey

    var projectId: String? = projectId

    @SerializedName(value = "to")
    var to: RealmList<Recipient>? = to

}
