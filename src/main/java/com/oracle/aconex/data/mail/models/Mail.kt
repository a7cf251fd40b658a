/*
 * Holds one mail record that Realm stores and Gson fills from JSON, along with extra fields such
 * as lower-case copies, sync state and timestamps. The record's identity is its string primary
 * key, which joins the project id and mail id with "----" and may also include the mail box type.
 */
package com.oracle.aconex.data.mail.models

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Realm needs the class to be open so it can subclass it. Every parameter has a default, so Kotlin
 * also generates a no-argument constructor. Long timestamps start at -1.
 */
open class Mail(
    @field:PrimaryKey var primaryKey: String? =null,
        @SerializedName("mailId") var mailId: String? = null,
        var projectId: String? = null,
        @SerializedName("attachedDocumentCount") var attachedDocumentCount: Int? = null,
        @SerializedName("attachmentFileSize") var attachmentFileSize: Int? = null,
        @SerializedName("attributes") var attributes: RealmList<Attribute>? = null,
        @SerializedName("closedOutDetails") var closedOutDetails: ClosedOutDetails? = null,
        @SerializedName("confidential") var confidential: Boolean? = null,
        @SerializedName("correspondenceType") var correspondenceType: String? = null,
        var correspondenceTypeLowerCase: String? = null,
        @SerializedName("mailNo") var mailNo: String? = null,
        var mailNoLowerCase: String? = null,
        @SerializedName("mailBoxType") var mailBoxType: String? = null,
        @SerializedName("myMailsOnly") var myMailsOnly: Boolean? = null,
        @SerializedName("reasonForIssue") var reasonForIssue: String? = null,
        var reasonForIssueLowerCase: String? = null,
        @SerializedName("recipients") var recipients: Recipients? = null,
        @SerializedName("referenceNumber") var referenceNumber: String? = null,
        var referenceNumberLowerCase: String? = null,
        @SerializedName("responseRequired") var responseRequired: ResponseRequired? = null,
        @SerializedName("senderDetails") var senderDetails: SenderDetails? = null,
        @SerializedName("sentDate") var sentDate: Date? = null,
        @SerializedName("corrTypeId") var corrTypeId: String? = null,
        @SerializedName("status") var status: String? = null,
        @SerializedName("toStatusId") var toStatusId: String? = null,
        @SerializedName("subject") var subject: String? = null,
        @SerializedName("isReadByMe") var isReadByMe: Boolean = false,
        @SerializedName("replyType") var replyType: String? = null,
        var processedSentDate: String? = null,
        var senderOrgName: String? = null,
        var hasAttachments: Boolean = false,
        var lastUpdatedTime: Long = -1,
        var isFromServer: Boolean = false,
        var isFromAttachmentSource: Boolean = false,
        var syncStatus: String? = "",
        var errorMessage: String? = null,
        var oldMailId: String? = null,
        var createdMailType: String? = null,
        var workRequestId: String? = null,
        var mailIdForReplyForward: String? = null,
        var errorCode: String? = null,
        var isInRunningState: Boolean = false,
        var isFromTask: Boolean = false,
        var moduleType: String? = null,
        var taskType: String? = null,
        var lastSeen: Long = -1
) : RealmObject() {

    companion object {
        /**
         * Builds a two-part key from the given values, so project "P1" and mail "M9" give
         * "P1----M9". A null value appears as the text "null".
         */
        fun constructPrimaryKey(projectId: String?, mailId: String?): String =
                "$projectId----$mailId"
    }

    // Reads this object's own mailId and mailBoxType, so set both before calling. Project "P1",
    // mail "M9" and box type "X" give "P1----M9----X". This three-part key never equals the
    // two-part key from constructPrimaryKey.
    fun updatePrimaryKey(projectId: String?) {
        primaryKey = "$projectId----$mailId----$mailBoxType"
    }

    // Stores Date.toString() of sentDate, which uses the JVM's default time zone. A null sentDate
    // gives the text "null".
    fun processDate() {
        processedSentDate = "$sentDate"
    }

}
