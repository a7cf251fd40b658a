/*
 * Stores one mail's details as a Realm record that Gson fills from JSON, with each annotated field
 * read from its JSON key. Local fields such as sync status, reply type and error details are kept
 * in the same record as the server data. The primary key joins project ID and mail ID with four
 * dashes. updatePrimaryKey and constructPrimaryKey build that same string, so a key built from IDs
 * finds the stored record. updateIsMyMail works out isMyMail from the recipient lists and needs
 * rerunning after recipients change.
 */
package com.oracle.aconex.data.mail.models

import com.oracle.aconex.data.mail.models.errors.SolvaTroError
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, which gives the no-argument constructor Realm needs,
 * and the class stays open so Realm can subclass it. Gson still fills fields without
 * SerializedName, such as mailBody, under their Kotlin names when the JSON has them.
 */
open class MailDetail(
    @field:PrimaryKey var primaryKey: String? = null,
    @field:SerializedName("mailId")
    var mailId: String? = null,
    @field:SerializedName("approvalStatus")
    var approvalStatus: String? = null,
    @field:SerializedName("attributes")
    var attribute: RealmList<Attribute>? = RealmList(),
    @field:SerializedName("mailData")
    var mailData: String? = null,
    var mailBody: String? = null,
    var originalMessage: String? = null,
    @field:SerializedName("confidentialFlag")
    var confidentialFlag: Boolean? = null,
    @field:SerializedName("projectDetails")
    var projectDetails: MailProject? = null,
    @field:SerializedName("correspondenceType")
    var correspondenceType: String? = null,
    @field:SerializedName("mailNo")
    var mailNo: String? = null,
    @field:SerializedName("senderDetails")
    var senderDetails: SenderDetails? = null,
    @field:SerializedName("recipients")
    var recipients: Recipients? = null,
    @field:SerializedName("projectId")
    var projectId: String? = null,
    @field:SerializedName("responseRequired")
    var responseRequired: ResponseRequired? = null,
    @field:SerializedName("richMailText")
    var richMailText: Boolean? = null,
    @field:SerializedName("sentDate")
    var sentDate: String? = null,
    @field:SerializedName("subject")
    var subject: String? = null,
    @field:SerializedName("status")
    var status: String? = null,
    @field:SerializedName("mailFormFields")
    var mailFormFields: RealmList<MailFormField>? = RealmList(),
    @field:SerializedName("myMailsOnly")
    var myMailsOnly: Boolean? = null,
    @field:SerializedName("mailAttachments")
    var mailAttachment: RealmList<MailAttachment>? = null,
    @field:SerializedName("localFileAttachments")
    var localFileAttachment: RealmList<LocalFileAttachment>? = null,
    @field:SerializedName("registeredDocumentAttachments")
    var registeredDocumentAttachment: RealmList<RegisteredDocumentAttachment>? = null,
    @field:SerializedName("restrictedMailFields")
    var restrictedMailFields: RealmList<RestrictedMailField>? = null,
    @field:SerializedName("fax")
    var fax: String? = null,
    @field:SerializedName("footer")
    var footer: String? = null,
    @field:SerializedName("inRefToMailId")
    var inRefToMailId: String? = null,
    @field:SerializedName("reasonForIssue")
    var reasonForIssue: String? = null,
    @field:SerializedName("mailRegistrationDetails")
    var mailRegistrationDetails: MailRegistrationDetails? = null,
    @field:SerializedName("threadId")
    var threadId: String? = null,
    @field:SerializedName("faxLog")
    var faxLog: Boolean? = null,
    @field:SerializedName("toStatusId")
    var toStatusId: String? = null,
    @field:SerializedName("corrTypeId")
    var corrTypeId: String? = null,
    @field:SerializedName("isReadByMe")
    var isReadByMe: Boolean = false,
    var isMyMail: Boolean? = null,
    var syncStatus : String? = null,
    var oldMailId : String? = null,
    var createdMailType : String? = null,
    var workRequestId : String? = null,
    var mailIdForReplyForward : String? = null,
    var isCompleteDetailFetched: Boolean = true,
    var hasAttachments : Boolean = false,
    var mailBoxType : String? = null,
    var replyType : String? = null,
    var isInRunningState :  Boolean = false,
    var errorMessage : String? =  null,
    var errorCode : String?=  null,
    var error : SolvaTroError?= null
): RealmObject() {

    // When the fetch that brought this mail started, and its sort key within the thread.
    var networkTimestamp: Long = 0
    var mailSortId: Long? = null

    // Reads the current mailId, so mailId should be set before this runs.
    fun updatePrimaryKey(projectId: String?){
        // Both values are put into the string as they are, so a null projectId gives "null----34"
        // and a null mailId gives "12----null". For example, projectId "12" and mailId "34" give
        // "12----34".
        primaryKey = "$projectId----$mailId"
    }

    companion object {
        /**
         * Uses the same format as updatePrimaryKey but needs non-null IDs, so its result equals
         * the key stored on a record with the same IDs.
         */
        fun constructPrimaryKey(projectId: String, mailId : String)
                = "$projectId----$mailId"
    }

    // Sets isMyMail to true when any TO, CC or BCC recipient has this userId, and to false
    // otherwise, replacing any earlier value. A null userId matches recipients whose userId is
    // null. Null recipients or null lists count as no match.
    fun updateIsMyMail(userId: String?) {

        // This local hides the property of the same name. It is written back only at the end.
        var isMyMail = false
        // Reads the property once, so all three checks use the same Recipients object.
        val recipients = this.recipients

        // Check if TO contains us
        if ( recipients?.to?.firstOrNull { it.userId == userId } != null ) {
            isMyMail = true
        }
        else if ( recipients?.cc?.firstOrNull { it.userId == userId } != null ) {
            // CC is checked only when TO has no match. Any match gives true, so the order does not
            // change the result.
            isMyMail = true
        }
        else if ( recipients?.bcc?.firstOrNull { it.userId == userId } != null ) {
            isMyMail = true
        }

        // Assigns the value on every call, including false when no list matches.
        this.isMyMail = isMyMail
    }
}
