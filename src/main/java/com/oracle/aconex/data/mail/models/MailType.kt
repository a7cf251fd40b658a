/*
 * Records a mail type's id and auto-distribution flags in Realm, keeping local projectId, type and
 * mailId beside the Gson-mapped fields. init copies the non-null arguments, and createPrimaryKey
 * builds the key from the mail id, the id and the type.
 */
package com.oracle.aconex.data.mail.models

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

open class MailType(
    id: String? = null,
    enableMailAutoDistribution: Boolean? = null,
    restrictMailAutoDistribution: Boolean = false,
    projectId: String? = null,
    primaryKey: String? = null,
    type: String? = null,
    mailId: String? = null
) : RealmObject() {

    @SerializedName("id")
    var id: String? = null
    var projectId: String? = null
    @PrimaryKey
    var primaryKey: String? = null
    var type: String? = null

    @SerializedName("enableMailAutoDistribution")
    var enableMailAutoDistribution: Boolean? = null

    @SerializedName("restrictMailAutoDistribution")
    var restrictMailAutoDistribution: Boolean = false

    var mailId: String? = null

    init {
        id?.let { this.id = it }
        enableMailAutoDistribution?.let { this.enableMailAutoDistribution = it }
        // restrictMailAutoDistribution is a non-null Boolean, so it is always copied, and it stays
        // false only when the argument is omitted.
        restrictMailAutoDistribution.let { this.restrictMailAutoDistribution = it }
        projectId?.let { this.projectId = it }
        primaryKey?.let { this.primaryKey = it }
        type?.let { this.type = it }
        mailId?.let { this.mailId = it }
    }


    /**
     * Joins the parts with "----": mailId "m1", id "7" and type "T" give "m1----7----T". A null
     * part is written as "null".
     */
    fun createPrimaryKey(mailId: String?) {
        this.primaryKey = StringBuilder().apply {
            append(mailId).append("----").append(this@MailType.id).append("----")
                .append(
                    this@MailType.type
                )
        }.toString()

    }
}
