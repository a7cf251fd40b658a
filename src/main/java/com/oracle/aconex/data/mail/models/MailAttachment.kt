/*
 * Stores the summary of a mail an attachment belongs to as a Realm object filled from JSON by Gson
 * names; init copies the constructor arguments into the fields, and updatePrimaryKey later builds
 * the key.
 */
package com.oracle.aconex.data.mail.models

import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class MailAttachment(
    fromName: String? = null,
    fromOrg: String? = null,
    mailNo: String? = null,
    projectId: String? = null,
    mailId: String? = null,
    primaryKey: String? = null,
    sentDate: String? = null,
    subject: String? = null
) : RealmObject() {

    @PrimaryKey
    var primaryKey: String? = null

    /**
     * Project Unique Id.
     */
    var projectId: String? = null

    /**
     * Unique identifier for a mail.
     */
    @SerializedName("mailId")
    var mailId: String? = null

    /**
     * Mail's reference number
     */
    @SerializedName("mailNo")
    var mailNo: String? = null

    /**
     * Mail's sender
     */
    @SerializedName("fromName")
    var fromName: String? = null

    /**
     * Sender Organisation Name
     */
    @SerializedName("fromOrg")
    var fromOrg: String? = null

    @SerializedName("sentDate")
    var sentDate: String? = null

    @SerializedName("subject")
    var subject: String? = null

    /**
     * Runs after the null field defaults above, so the constructor values replace them.
     */
    init {
        this.fromName = fromName
        this.fromOrg = fromOrg
        this.mailNo = mailNo
        this.projectId = projectId
        this.mailId = mailId
        this.primaryKey = primaryKey
        this.sentDate = sentDate
        this.subject = subject
    }

    /**
     * Uses the argument, not the projectId field, plus the current mailId, so set mailId first;
     * projectId "P1" and mailId "M7" give "P1----M7", and a null part becomes the text null.
     */
    fun updatePrimaryKey(projectId: String?) {
        primaryKey = projectId + "----" + mailId
    }

}
