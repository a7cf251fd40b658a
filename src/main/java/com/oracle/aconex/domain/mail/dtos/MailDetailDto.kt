/*
 * Holds the detail of one mail as a mutable set of properties, most of them nullable and starting
 * as null, with equality and hashing based on their values. equals walks the fields one after
 * another and returns false at the first one that differs. hashCode folds the same fields into one
 * Int by multiplying by 31 and adding each field's hash, so equal objects hash alike. replyType is
 * the only property that neither method reads. Because every property is a var, the hash of an
 * instance changes whenever a compared field is reassigned or a list it holds is modified.
 */
package com.oracle.aconex.domain.mail.dtos

/**
 * Has no constructor parameters, so callers create an empty instance and fill it one property at a
 * time. In a fresh instance every nullable property is null except attributes.
 */
class MailDetailDto {
    var mailId: String? = null
    var approvalStatus: String? = null
    /**
     * Starts as an empty list rather than null, unlike the other list properties. So a fresh
     * instance is not equal to one whose attributes was set to null. In hashCode an empty
     * ArrayList contributes 1, while a null one contributes 0.
     */
    var attributes: ArrayList<AttributeDto?>? = ArrayList()
    var mailData: String? = null
    var mailBody: String? = null
    var originalMailDataDto: String? = null
    /**
     * Nullable Booleans like this one have three states: null, true and false. equals treats null
     * and false as different, and hashCode adds 0 for null but 1237 for false.
     */
    var confidentialFlag: Boolean? = null
    var projectDetails: MailProjectDto? = null
    var correspondenceType: String? = null
    var mailNo: String? = null
    var senderDetails: SenderDetailsDto? = null
    var recipients: RecipientsDto? = null
    var projectId: String? = null
    var responseRequired: ResponseRequiredDto? = null
    /**
     * Defaults to true, while the other non-null flags default to false. It can never be null, so
     * equals and hashCode use it without a null branch.
     */
    var richMailText = true
    var sentDate: String? = null
    var subject: String? = null
    var status: String? = null
    var mailFormFields: ArrayList<MailFormFieldDto?>? = null
    var restrictedMailFields: ArrayList<MailFormFieldDto?>? = null
    var myMailsOnly: Boolean? = null
    var mailAttachments: ArrayList<MailAttachmentDto?>? = null
    var registeredDocumentAttachmentDtos: ArrayList<RegisteredDocumentAttachmentDto?>? =
        null
    var fax: String? = null
    var footer: String? = null
    var inRefToMailId: String? = null
    var reasonForIssue: String? = null
    var mailRegistrationDetails: MailRegistrationDetailsDto? = null
    var threadId: String? = null
    var faxLog: Boolean? = null
    var localFileAttachments: ArrayList<LocalFileAttachmentDto?>? = null
    var toStatusId: String? = null
    var corrTypeId: String? = null
    var isReadByMe = false
    var isMyMail: Boolean? = null
    var primaryKey: String? = null
    var syncStatus: String? = null
    var errorMessage: String? = null
    var oldMailId: String? = null
    /**
     * Neither equals nor hashCode reads this property, so two instances that differ only here
     * compare equal and hash alike.
     */
    var replyType: String? = null
    var createdMailType: String? = null
    var workRequestId: String? = null
    var mailIdForReplyForward: String? = null
    var errorCode: String? = null
    var isExpanded = false
    /**
     * Starts true like richMailText, so two freshly built instances agree on it without either one
     * setting it.
     */
    var isCompleteDetailFetched = true
    var hasAttachments = false
    var mailBoxType: String? = null
    var isInRunningState = false
    var solvaTroErrorDto: SolvaTroErrorDto? = null
    var hasMailDetailErrored = false
    /**
     * The `is` check rejects any object that is not a MailDetailDto, and the identity check lets
     * the same reference succeed without reading any field. Each nullable field is compared so
     * that two nulls match and a null against a value fails, which gives the same result as
     * Kotlin's null-safe !=. The walk stops with false at the first differing field, so the order
     * of the checks only changes how many fields are read, not the result.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is MailDetailDto) return false
        val that = o
        // For example, mailId "7" against "7" moves on to the next field, while "7" against null
        // returns false at once.
        if (if (mailId != null) mailId != that.mailId else that.mailId != null) return false
        if (if (approvalStatus != null) approvalStatus != that.approvalStatus else that.approvalStatus != null) return false
        // ArrayList equality checks the elements in order, using their own equals. So the same
        // items in a different order make the two objects unequal.
        if (if (attributes != null) attributes != that.attributes else that.attributes != null) return false
        if (if (mailData != null) mailData != that.mailData else that.mailData != null) return false
        if (if (mailBody != null) mailBody != that.mailBody else that.mailBody != null) return false
        if (if (originalMailDataDto != null) originalMailDataDto != that.originalMailDataDto else that.originalMailDataDto != null) return false
        if (if (confidentialFlag != null) confidentialFlag != that.confidentialFlag else that.confidentialFlag != null) return false
        if (if (projectDetails != null) projectDetails != that.projectDetails else that.projectDetails != null) return false
        if (if (correspondenceType != null) correspondenceType != that.correspondenceType else that.correspondenceType != null) return false
        if (if (mailNo != null) mailNo != that.mailNo else that.mailNo != null) return false
        if (if (senderDetails != null) senderDetails != that.senderDetails else that.senderDetails != null) return false
        if (if (recipients != null) recipients != that.recipients else that.recipients != null) return false
        if (if (projectId != null) projectId != that.projectId else that.projectId != null) return false
        if (if (responseRequired != null) responseRequired != that.responseRequired else that.responseRequired != null) return false
        // Non-null Booleans are compared directly, since there is no null case to handle.
        if (richMailText != that.richMailText) return false
        if (if (sentDate != null) sentDate != that.sentDate else that.sentDate != null) return false
        if (if (subject != null) subject != that.subject else that.subject != null) return false
        if (if (status != null) status != that.status else that.status != null) return false
        if (if (mailFormFields != null) mailFormFields != that.mailFormFields else that.mailFormFields != null) return false
        if (if (restrictedMailFields != null) restrictedMailFields != that.restrictedMailFields else that.restrictedMailFields != null) return false
        if (if (myMailsOnly != null) myMailsOnly != that.myMailsOnly else that.myMailsOnly != null) return false
        if (if (mailAttachments != null) mailAttachments != that.mailAttachments else that.mailAttachments != null) return false
        if (if (registeredDocumentAttachmentDtos != null) registeredDocumentAttachmentDtos != that.registeredDocumentAttachmentDtos else that.registeredDocumentAttachmentDtos != null) return false
        if (if (fax != null) fax != that.fax else that.fax != null) return false
        if (if (footer != null) footer != that.footer else that.footer != null) return false
        if (if (inRefToMailId != null) inRefToMailId != that.inRefToMailId else that.inRefToMailId != null) return false
        if (if (reasonForIssue != null) reasonForIssue != that.reasonForIssue else that.reasonForIssue != null) return false
        if (if (mailRegistrationDetails != null) mailRegistrationDetails != that.mailRegistrationDetails else that.mailRegistrationDetails != null) return false
        if (if (threadId != null) threadId != that.threadId else that.threadId != null) return false
        if (if (faxLog != null) faxLog != that.faxLog else that.faxLog != null) return false
        if (if (localFileAttachments != null) localFileAttachments != that.localFileAttachments else that.localFileAttachments != null) return false
        if (if (toStatusId != null) toStatusId != that.toStatusId else that.toStatusId != null) return false
        if (if (corrTypeId != null) corrTypeId != that.corrTypeId else that.corrTypeId != null) return false
        if (isReadByMe != that.isReadByMe) return false
        if (if (isMyMail != null) isMyMail != that.isMyMail else that.isMyMail != null) return false
        if (if (primaryKey != null) primaryKey != that.primaryKey else that.primaryKey != null) return false
        if (if (syncStatus != null) syncStatus != that.syncStatus else that.syncStatus != null) return false
        if (if (errorMessage != null) errorMessage != that.errorMessage else that.errorMessage != null) return false
        if (if (oldMailId != null) oldMailId != that.oldMailId else that.oldMailId != null) return false
        if (if (createdMailType != null) createdMailType != that.createdMailType else that.createdMailType != null) return false
        if (if (workRequestId != null) workRequestId != that.workRequestId else that.workRequestId != null) return false
        if (if (mailIdForReplyForward != null) mailIdForReplyForward != that.mailIdForReplyForward else that.mailIdForReplyForward != null) return false
        if (if (errorCode != null) errorCode != that.errorCode else that.errorCode != null) return false
        if (isExpanded != that.isExpanded) return false
        if (isCompleteDetailFetched != that.isCompleteDetailFetched) return false
        if (hasAttachments != that.hasAttachments) return false
        if (if (mailBoxType != null) mailBoxType != that.mailBoxType else that.mailBoxType != null) return false
        if (isInRunningState != that.isInRunningState) return false
        if (if (solvaTroErrorDto != null) solvaTroErrorDto != that.solvaTroErrorDto else that.solvaTroErrorDto != null) return false
        // The last comparison is returned directly, so reaching it means every earlier field has
        // already matched.
        return hasMailDetailErrored == that.hasMailDetailErrored
    }

    /**
     * Starts from the hash of mailId, or 0 if it is null. For each further field it multiplies the
     * running value by 31 and adds that field's hash, again with 0 for null. For example, mailId
     * "a" (hash 97) followed by a null approvalStatus gives 97, then 31 * 97 + 0 = 3007. Int
     * arithmetic wraps on overflow without failing, so large and negative results are normal.
     */
    override fun hashCode(): Int {
        var result = if (mailId != null) mailId.hashCode() else 0
        result = 31 * result + if (approvalStatus != null) approvalStatus.hashCode() else 0
        result = 31 * result + if (attributes != null) attributes.hashCode() else 0
        result = 31 * result + if (mailData != null) mailData.hashCode() else 0
        result = 31 * result + if (mailBody != null) mailBody.hashCode() else 0
        result =
            31 * result + if (originalMailDataDto != null) originalMailDataDto.hashCode() else 0
        result = 31 * result + if (confidentialFlag != null) confidentialFlag.hashCode() else 0
        result = 31 * result + if (projectDetails != null) projectDetails.hashCode() else 0
        result = 31 * result + if (correspondenceType != null) correspondenceType.hashCode() else 0
        result = 31 * result + if (mailNo != null) mailNo.hashCode() else 0
        result = 31 * result + if (senderDetails != null) senderDetails.hashCode() else 0
        result = 31 * result + if (recipients != null) recipients.hashCode() else 0
        result = 31 * result + if (projectId != null) projectId.hashCode() else 0
        result = 31 * result + if (responseRequired != null) responseRequired.hashCode() else 0
        // Boolean hashes are 1231 for true and 1237 for false, so a fresh instance adds 1231 here
        // for richMailText.
        result = 31 * result + richMailText.hashCode()
        result = 31 * result + if (sentDate != null) sentDate.hashCode() else 0
        result = 31 * result + if (subject != null) subject.hashCode() else 0
        result = 31 * result + if (status != null) status.hashCode() else 0
        // A list's hash depends on its elements and their order. Adding to or reordering a held
        // list changes this object's hash even though the reference stays the same. An instance
        // stored as a HashMap key or a HashSet element would then be missed by lookups.
        result = 31 * result + if (mailFormFields != null) mailFormFields.hashCode() else 0
        result =
            31 * result + if (restrictedMailFields != null) restrictedMailFields.hashCode() else 0
        result =
            31 * result + if (myMailsOnly != null) myMailsOnly.hashCode() else 0
        result = 31 * result + if (mailAttachments != null) mailAttachments.hashCode() else 0
        result =
            31 * result + if (registeredDocumentAttachmentDtos != null) registeredDocumentAttachmentDtos.hashCode() else 0
        result = 31 * result + if (fax != null) fax.hashCode() else 0
        result = 31 * result + if (footer != null) footer.hashCode() else 0
        result = 31 * result + if (inRefToMailId != null) inRefToMailId.hashCode() else 0
        result = 31 * result + if (reasonForIssue != null) reasonForIssue.hashCode() else 0
        result =
            31 * result + if (mailRegistrationDetails != null) mailRegistrationDetails.hashCode() else 0
        result = 31 * result + if (threadId != null) threadId.hashCode() else 0
        result = 31 * result + if (faxLog != null) faxLog.hashCode() else 0
        result = 31 * result + if (localFileAttachments != null) localFileAttachments.hashCode() else 0
        result = 31 * result + if (toStatusId != null) toStatusId.hashCode() else 0
        result = 31 * result + if (corrTypeId != null) corrTypeId.hashCode() else 0
        result = 31 * result + isReadByMe.hashCode()
        result = 31 * result + if (isMyMail != null) isMyMail.hashCode() else 0
        result = 31 * result + if (primaryKey != null) primaryKey.hashCode() else 0
        result = 31 * result + if (syncStatus != null) syncStatus.hashCode() else 0
        result = 31 * result + if (errorMessage != null) errorMessage.hashCode() else 0
        result = 31 * result + if (oldMailId != null) oldMailId.hashCode() else 0
        result = 31 * result + if (createdMailType != null) createdMailType.hashCode() else 0
        result = 31 * result + if (workRequestId != null) workRequestId.hashCode() else 0
        result =
            31 * result + if (mailIdForReplyForward != null) mailIdForReplyForward.hashCode() else 0
        result = 31 * result + if (errorCode != null) errorCode.hashCode() else 0
        result = 31 * result + isExpanded.hashCode()
        result = 31 * result + isCompleteDetailFetched.hashCode()
        result = 31 * result + hasAttachments.hashCode()
        result = 31 * result + if (mailBoxType != null) mailBoxType.hashCode() else 0
        result = 31 * result + isInRunningState.hashCode()
        // Nested objects such as this one contribute whatever their own hashCode returns, so their
        // equality rules carry over into this object's.
        result =
            31 * result + if (solvaTroErrorDto != null) solvaTroErrorDto.hashCode() else 0
        result = 31 * result + hasMailDetailErrored.hashCode()
        // Equal objects get the same value here because every field folded into the hash is also
        // compared in equals. If a field is added to one method, it must be added to the other
        // too.
        return result
    }
}
