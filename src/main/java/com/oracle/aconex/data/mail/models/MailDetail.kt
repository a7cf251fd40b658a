package com.oracle.aconex.data.mail.models

import com.oracle.aconex.data.mail.models.errors.SolvaTroError
import io.realm.RealmList
import io.realm.RealmObject
import serialization.FieldAlias

/**
 * Realm needs an open class with a no-argument constructor; the default on every parameter
 * supplies it.
 */
open class MailDetail(
    var primaryKey: String? = null,
    @field:FieldAlias("mailId")
    var mailId: String? = null,
    @field:FieldAlias("approvalStatus")
    var approvalStatus: String? = null,
    @field:FieldAlias("attributes")
    var attribute: RealmList<Attribute>? = RealmList(),
    @field:FieldAlias("mailData")
    var mailData: String? = null,
    var mailBody: String? = null,
    var originalMessage: String? = null,
    @field:FieldAlias("confidentialFlag")
    var confidentialFlag: Boolean? = null,
    @field:FieldAlias("projectDetails")
    var projectDetails: MailProject? = null,
    @field:FieldAlias("correspondenceType")
    var correspondenceType: String? = null,
    @field:FieldAlias("mailNo")
    var mailNo: String? = null,
    @field:FieldAlias("senderDetails")
    var senderDetails: SenderDetails? = null,
    @field:FieldAlias("recipients")
    var recipients: Recipients? = null,
    @field:FieldAlias("projectId")
    var projectId: String? = null,
    @field:FieldAlias("responseRequired")
    var responseRequired: ResponseRequired? = null,
    @field:FieldAlias("richMailText")
    var richMailText: Boolean? = null,
    @field:FieldAlias("sentDate")
    var sentDate: String? = null,
    @field:FieldAlias("subject")
    var subject: String? = null,
    @field:FieldAlias("status")
    var status: String? = null,
    @field:FieldAlias("mailFormFields")
    var mailFormFields: RealmList<MailFormField>? = RealmList(),
    @field:FieldAlias("myMailsOnly")
    var myMailsOnly: Boolean? = null,
    @field:FieldAlias("mailAttachments")
    var mailAttachment: RealmList<MailAttachment>? = null,
    @field:FieldAlias("localFileAttachments")
    var localFileAttachment: RealmList<LocalFileAttachment>? = null,
    @field:FieldAlias("registeredDocumentAttachments")
    var registeredDocumentAttachment: RealmList<RegisteredDocumentAttachment>? = null,
    @field:FieldAlias("restrictedMailFields")
    var restrictedMailFields: RealmList<RestrictedMailField>? = null,
    @field:FieldAlias("fax")
    var fax: String? = null,
    @field:FieldAlias("footer")
    var footer: String? = null,
    @field:FieldAlias("inRefToMailId")
    var inRefToMailId: String? = null,
    @field:FieldAlias("reasonForIssue")
    var reasonForIssue: String? = null,
    @field:FieldAlias("mailRegistrationDetails")
    var mailRegistrationDetails: MailRegistrationDetails? = null,
    @field:FieldAlias("threadId")
    var threadId: String? = null,
    @field:FieldAlias("faxLog")
    var faxLog: Boolean? = null,
    @field:FieldAlias("toStatusId")
    var toStatusId: String? = null,
    @field:FieldAlias("corrTypeId")
    var corrTypeId: String? = null,
    @field:FieldAlias("isReadByMe")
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

    fun updatePrimaryKey(projectId: String){
        // Must stay in the same format as constructPrimaryKey, or keys built for lookups will not
        // match stored ones. Call this after mailId is set: a null mailId puts the text "null" in
        // the key, e.g. "P1----null".
        primaryKey = "$projectId----$mailId"
    }

    companion object {
        /**
         * Same "projectId----mailId" format as updatePrimaryKey. For example, project "P1" and
         * mail "M7" give "P1----M7".
         */
        fun constructPrimaryKey(projectId: String, mailId : String)
                = "$projectId----$mailId"
    }

    // Recomputes the flag from scratch each time. It is true when userId appears in TO, CC or BCC,
    // and false otherwise, including when recipients or any of its lists is null.
    fun updateIsMyMail(userId: String) {

        // Starts false so that an earlier true is cleared once the user no longer appears in any
        // list.
        var isMyMail = false
        // Read once so all three checks test the same recipients object.
        val recipients = this.recipients

        // Check if TO contains us
        if ( recipients?.to?.firstOrNull { it.userId == userId } != null ) {
            isMyMail = true
        }
        else if ( recipients?.cc?.firstOrNull { it.userId == userId } != null ) {
            isMyMail = true
        }
        else if ( recipients?.bcc?.firstOrNull { it.userId == userId } != null ) {
            isMyMail = true
        }

        this.isMyMail = isMyMail
    }
}
