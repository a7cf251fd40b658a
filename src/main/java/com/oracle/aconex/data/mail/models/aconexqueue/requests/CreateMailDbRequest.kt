/*
 * Stores one queued create-mail request as a Realm object, including its recipients, attachments,
 * form fields, text fields and queue bookkeeping. The queue reads it back through the interface
 * getters. Nullable columns are read through getters that substitute defaults: an empty list, an
 * empty string, false, true or 0. Lists are changed in place by the update and remove methods,
 * which either append one item or clear the list and refill it. createPrimaryKey builds the key
 * from the current project id and mail id, so setProjectId and setMailId must be called first.
 * deleteChildrenFromRealm removes the owned child rows for file attachments, restricted fields and
 * form fields.
 */
package com.oracle.aconex.data.mail.models.aconexqueue.requests

import android.text.TextUtils
import com.oracle.aconex.data.mail.models.MailAttachment
import com.oracle.aconex.data.mail.models.SenderDetails
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexSolvaTroRequest
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexMailRequest
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequest
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required
import java.util.Date
import java.util.UUID

/**
 * This [CreateMailDbRequest] is used to maintain create mail request in DB queue
 * Supports [IAconexQueueRequest] interface and hence defines has all functions defined inside interface class implemented in it.
 */
open class CreateMailDbRequest : RealmObject(), IAconexQueueRequest,
        IAconexMailRequest, IAconexSolvaTroRequest {
    @PrimaryKey
    @Required
    private var primaryKeyVal: String? = ""
    private var mailId: String? = ""
    private var mailBody: String? = null
    /**
     * Holds the queue request UUID as text, written only by setId; getId parses it back, and an
     * empty value means no id has been assigned.
     */
    private var workRequestId: String? = ""
    private var existingMailId: String? = null
    private var mailSubject: String? = null
    private var mailTypeId: String? = null
    private var responseRequired: String? = null
    private var responseRequiredDate: String? = null
    private var myMailsOnly: Boolean? = null
    /**
     * A single embedded recipient-selection object. It is separate from the six id lists below and
     * is replaced wholesale by updateSelectedRecipients.
     */
    private var selectedRecipients: SelectedRecipients? = null
    /**
     * The to/cc/bcc lists stay null until the first update call creates them. Group lists are kept
     * free of duplicates by their single-item update methods, while user lists are not.
     */
    private var toUserIds: RealmList<String>? = null
    private var toGroupIds: RealmList<String>? = null
    private var ccUserIds: RealmList<String>? = null
    private var ccGroupIds: RealmList<String>? = null
    private var bccUserIds: RealmList<String>? = null
    private var bccGroupIds: RealmList<String>? = null
    private var attachmentIds: RealmList<String>? = null
    private var mailAttachments: RealmList<MailAttachment>? = null
    private var fileAttachments: RealmList<CreateMailDbRequestForFileAttachments>? = null
    private var userId: String? = null
    private var projectIdVal: String? = ""
    private var tagValue: String? = ""
    private var originalMailMessage: String? = null
    private var mailReferenceNumber: String? = null
    private var confidential: Boolean? = null
    private var threadId: String? = null
    private var mailIdForReplyAndForward: String? = null
    private var senderDetails: SenderDetails? = null
    /**
     * A value of -1 means no update time has been recorded; updateLastUpdatedTime is the only
     * method that writes this field.
     */
    private var lastUpdatedTime: Long = -1
    private var totalAttachmentCount: Int? = null
    private var attributeOneValues: RealmList<String>? = null
    private var attributeTwoValues: RealmList<String>? = null
    private var attributeThreeValues: RealmList<String>? = null
    private var attributeFourValues: RealmList<String>? = null
    private var mailFormFields: RealmList<CreateMailDbRequestFormFields>? = null
    private var mailRestrictedFields: RealmList<CreateMailDbRequestFormFields>? = null
    /**
     * Written by setFromDraft and read by isSaveAsDraft, so the two names refer to the same flag.
     */
    private var isSaveAsDraft: Boolean = false
    /**
     * Queue request type and unique id are non-null columns that default to an empty string until
     * the interface setters fill them.
     */
    private var requestType: String = ""
    private var uniqueId: String = ""
    private var richMailText: Boolean? = null
    private var sentDate: Date? = null
    private var responseDate: Date? = null
    private var documentAttachments: RealmList<CreateMailDbRequestForDocumentAttachments>? = null
    private var mailData: String? = null
    private var correspondenceType: String? = null
    private var userOrgId: String? = null
    private var reasonForIssue: String? = null

    /**
     * Replaces the whole list while keeping the same list object: it creates the list if missing,
     * then clears it and copies the input. For example, stored [a, b] updated with [c] becomes
     * [c]. The three sibling bulk methods below follow the same steps.
     */
    fun updateAttributeFourValues(attributeFourValues: RealmList<String>) {
        if (this.attributeFourValues == null) {
            this.attributeFourValues = RealmList()
        }
        this.attributeFourValues?.run {
            clear()
            addAll(attributeFourValues)
        }
    }

    fun updateAttributeOneValues(attributeOneValues: RealmList<String>) {
        if (this.attributeOneValues == null) {
            this.attributeOneValues = RealmList()
        }
        this.attributeOneValues?.run {
            clear()
            addAll(attributeOneValues)
        }
    }

    fun updateAttributeThreeValues(attributeThreeValues: RealmList<String>) {
        if (this.attributeThreeValues == null) {
            this.attributeThreeValues = RealmList()
        }
        this.attributeThreeValues?.run {
            clear()
            addAll(attributeThreeValues)
        }
    }

    fun updateAttributeTwoValues(attributeTwoValues: RealmList<String>) {
        if (this.attributeTwoValues == null) {
            this.attributeTwoValues = RealmList()
        }
        this.attributeTwoValues?.run {
            clear()
            addAll(attributeTwoValues)
        }
    }

    /**
     * Appends one value without checking for duplicates, so adding "x" twice stores ["x", "x"].
     * The list is created on first use, and the other three single-value overloads behave the same
     * way.
     */
    fun updateAttributeFourValues(attribute: String) {
        if (attributeFourValues == null) {
            attributeFourValues = RealmList()
        }
        attributeFourValues?.add(attribute)
    }

    fun updateAttributeOneValues(attribute: String) {
        if (attributeOneValues == null) {
            attributeOneValues = RealmList()
        }
        attributeOneValues?.add(attribute)
    }

    fun updateAttributeThreeValues(attribute: String) {
        if (attributeThreeValues == null) {
            attributeThreeValues = RealmList()
        }
        attributeThreeValues?.add(attribute)
    }

    fun updateAttributeTwoValues(attribute: String) {
        if (attributeTwoValues == null) {
            attributeTwoValues = RealmList()
        }
        attributeTwoValues?.add(attribute)
    }

    /**
     * Joins project id and mail id with DELIMITER; for example, project "P1" and mail "M9" give
     * "P1----M9". A null part is rendered as the text "null" by the string template.
     */
    fun createPrimaryKey() {
        setPrimaryKey("$projectIdVal$DELIMITER$mailId")
    }

    /**
     * Deletes the child objects held in the file attachment, restricted field and form field
     * lists. Lists that are still null are skipped.
     */
    override fun deleteChildrenFromRealm() {
        fileAttachments?.deleteAllFromRealm()
        mailRestrictedFields?.deleteAllFromRealm()
        mailFormFields?.deleteAllFromRealm()
    }

    /**
     * When the column is null, this returns a new empty list that is not stored. Adding to that
     * list does not change the record, so use the update methods instead. Every list getter below
     * behaves this way.
     */
    fun getAttachmentIds(): RealmList<String> = attachmentIds ?: RealmList()

    /**
     * An unset confidential flag reads as false.
     */
    fun getIsConfidential(): Boolean = confidential ?: false

    fun getCorrespondenceType(): String? = correspondenceType

    /**
     * An unset rich-text flag reads as true, which is the opposite default from the confidential
     * flag above.
     */
    fun getIsRichMailText(): Boolean = richMailText ?: true

    fun getToGroupIds(): RealmList<String> = toGroupIds ?: RealmList()

    fun getToUserIds(): RealmList<String> = toUserIds ?: RealmList()

    override fun getPrimaryKey(): String? = primaryKeyVal

    fun getDocumentAttachments(): RealmList<CreateMailDbRequestForDocumentAttachments> = documentAttachments
        ?: RealmList()

    fun getCcGroupIds(): RealmList<String> = ccGroupIds ?: RealmList()

    fun getCcuserIds(): RealmList<String> = ccUserIds ?: RealmList()

    fun getBccGroupIds(): RealmList<String> = bccGroupIds ?: RealmList()

    fun getBccUserIds(): RealmList<String> = bccUserIds ?: RealmList()

    fun getAttributeTwoValues(): RealmList<String> = attributeTwoValues ?: RealmList()

    fun getAttributeThreeValues(): RealmList<String> = attributeThreeValues ?: RealmList()

    fun getAttributeOneValues(): RealmList<String> = attributeOneValues ?: RealmList()

    fun getOriginalMailBody(): String = originalMailMessage ?: ""

    fun getMailData(): String = mailData ?: ""

    fun getFileAttachments(): RealmList<CreateMailDbRequestForFileAttachments> = fileAttachments
        ?: RealmList()

    fun getMailAttachments(): RealmList<MailAttachment> = mailAttachments ?: RealmList()

    fun getSentDate(): Date? = sentDate

    fun getSenderDetails(): SenderDetails? = senderDetails

    fun getThreadId(): String? = threadId

    fun getResponseDate(): Date? = responseDate

    fun getSelectedRecipients(): SelectedRecipients? = selectedRecipients

    fun getFormFields(): RealmList<CreateMailDbRequestFormFields> = mailFormFields
        ?: RealmList()

    fun getAttributeFourValues(): RealmList<String> = attributeFourValues ?: RealmList()

    fun getRestrictedFields(): RealmList<CreateMailDbRequestFormFields> = mailRestrictedFields
        ?: RealmList()

    fun getResponseRequired(): String = responseRequired ?: ""

    fun getExistingMailId(): String? = existingMailId

    fun getMailBody(): String = mailBody ?: ""

    fun getReasonForIssue(): String = reasonForIssue ?: ""

    fun getMailId(): String? = mailId

    override fun getMailRequestType(): String? = requestType

    fun getReferenceNumber(): String? = mailReferenceNumber

    fun getUserOrgId(): String? = userOrgId

    fun getMailIdForReplyOrForward(): String? = mailIdForReplyAndForward

    fun getResponseRequiredDate(): String = responseRequiredDate ?: ""

    fun isSaveAsDraft(): Boolean = isSaveAsDraft

    fun getUserId(): String? = userId

    fun getMailTypeId(): String = mailTypeId ?: ""

    /**
     * Null or empty text gives null. Any other text goes through UUID.fromString, which throws
     * IllegalArgumentException if the stored value is not in UUID form.
     */
    override fun getId(): UUID? =
        if (TextUtils.isEmpty(workRequestId)) null else UUID.fromString(workRequestId)

    override fun getUniqueId(): String? = uniqueId

    override fun getProjectId(): String? = projectIdVal

    fun getMyMailsOnly(): Boolean? = myMailsOnly

    override fun getTag(): String? = tagValue

    /**
     * An unset count reads as 0.
     */
    fun getTotalAttachmentCount(): Int = totalAttachmentCount ?: 0

    fun getMailSubject(): String = mailSubject ?: ""

    fun getLastUpdatedTime(): Long = lastUpdatedTime

    override fun setPrimaryKey(primaryKey: String?) {
        primaryKeyVal = primaryKey
    }

    fun setMailId(mailId: String?) {
        this.mailId = mailId
    }

    override fun setUniqueId(uniqueId: String) {
        this.uniqueId = uniqueId
    }

    /**
     * Stores the UUID as its string form so that getId can parse it back.
     */
    override fun setId(id: UUID) {
        workRequestId = id.toString()
    }

    /**
     * A draft request is marked here, and the flag is read back through isSaveAsDraft.
     */
    fun setFromDraft(fromDraft: Boolean) {
        isSaveAsDraft = fromDraft
    }

    fun setExistingMailId(existingMailId: String?) {
        this.existingMailId = existingMailId
    }

    override fun setTag(tag: String?) {
        tagValue = tag
    }

    override fun setProjectId(projectId: String?) {
        projectIdVal = projectId
    }

    override fun setMailRequestType(mailRequestType: String) {
        requestType = mailRequestType
    }

    fun updateCorrespondenceType(correspondenceType: String?) {
        this.correspondenceType = correspondenceType
    }

    /**
     * Takes a non-null Boolean, so once set, the stored flag cannot be returned to null through
     * this method.
     */
    fun updateIsRichMailText(richMailText: Boolean) {
        this.richMailText = richMailText
    }

    fun updateResponseDate(responseDate: Date?) {
        this.responseDate = responseDate
    }

    fun updateOriginalMailBody(originalMailBody: String?) {
        originalMailMessage = originalMailBody
    }

    fun updateLastUpdatedTime(lastUpdatedTime: Long) {
        this.lastUpdatedTime = lastUpdatedTime
    }

    fun updateThreadId(threadId: String?) {
        this.threadId = threadId
    }

    fun updateMailIdForReplyOrForward(mailId: String?) {
        mailIdForReplyAndForward = mailId
    }

    fun updateSelectedRecipients(selectedRecipients: SelectedRecipients?) {
        this.selectedRecipients = selectedRecipients
    }

    fun updateSenderDetails(senderDetails: SenderDetails?) {
        this.senderDetails = senderDetails
    }

    fun updateMailSubject(mailSubject: String?) {
        this.mailSubject = mailSubject
    }

    fun updateTotalAttachmentCount(totalAttachmentCount: Int) {
        this.totalAttachmentCount = totalAttachmentCount
    }

    fun updateResponseRequired(responseRequired: String?) {
        this.responseRequired = responseRequired
    }

    fun updateSentDate(sentDate: Date?) {
        this.sentDate = sentDate
    }

    fun updateMailBody(mailBody: String?) {
        this.mailBody = mailBody
    }

    fun updateConfidential(confidential: Boolean?) {
        this.confidential = confidential
    }

    fun updateMailTypeId(mailTypeId: String?) {
        this.mailTypeId = mailTypeId
    }

    fun updateMailData(mailData: String?) {
        this.mailData = mailData
    }

    fun updateReasonForIssue(reasonForIssue: String?) {
        this.reasonForIssue = reasonForIssue
    }

    /**
     * Clears and refills the existing list. A null argument leaves an empty list here, whereas the
     * file attachment, mail attachment and field bulk setters set their column to null instead.
     */
    fun updateDocumentAttachments(documentAttachments: RealmList<CreateMailDbRequestForDocumentAttachments>?) {
        if (this.documentAttachments == null) {
            this.documentAttachments = RealmList()
        }
        this.documentAttachments?.run {
            clear()
            documentAttachments?.let { addAll(it) }
        }
    }

    fun updateResponseRequiredDate(responseRequiredDate: String?) {
        this.responseRequiredDate = responseRequiredDate
    }

    fun updateReferenceNumber(mailReferenceNumber: String?) {
        this.mailReferenceNumber = mailReferenceNumber
    }

    /**
     * Adds the id only if it is not already present, so calling it twice with "a1" stores ["a1"]
     * once.
     */
    fun updateAttachmentId(attachmentId: String) {
        if (attachmentIds == null) {
            attachmentIds = RealmList()
        }
        if (attachmentIds?.find { it == attachmentId } == null) {
            attachmentIds?.add(attachmentId)
        }
    }

    /**
     * Appends without a duplicate check, so the same user can appear twice in the list.
     */
    fun updateToUserId(toUserId: String) {
        if (toUserIds == null) {
            toUserIds = RealmList()
        }
        toUserIds?.add(toUserId)
    }

    /**
     * Removes every occurrence by building a filtered copy, then clearing and refilling the stored
     * list. For example, [u1, u2, u1] with u1 removed becomes [u2]. Nothing happens when the list
     * is null.
     */
    fun removeToUserId(toUserId: String?) {
        toUserIds?.filter { it != toUserId }.let { remaining ->
            toUserIds?.run {
                clear()
                addAll(remaining.orEmpty())
            }
        }
    }

    /**
     * Skips ids already present, so group ids added one at a time stay unique.
     */
    fun updateToGroupId(toGroupId: String) {
        if (toGroupIds == null) {
            toGroupIds = RealmList()
        }
        if (toGroupIds?.find { it == toGroupId } == null) {
            toGroupIds?.add(toGroupId)
        }
    }

    /**
     * RealmList.remove drops only the first equal element. That removes the id completely when it
     * was added through updateToGroupId, but not when updateToGroupIds stored duplicates.
     */
    fun removeToGroupId(toGroupId: String) {
        toGroupIds?.remove(toGroupId)
    }

    /**
     * Appends the cc user without a duplicate check; the list is created on first use.
     */
    fun updateCcuserId(ccUserId: String) {
        if (ccUserIds == null) {
            ccUserIds = RealmList()
        }
        ccUserIds?.add(ccUserId)
    }

    /**
     * Removes every matching cc user id by filtering, then clearing and refilling the list in
     * place.
     */
    fun removeCcUserId(ccUserId: String?) {
        ccUserIds?.filter { it != ccUserId }.let { remaining ->
            ccUserIds?.run {
                clear()
                addAll(remaining.orEmpty())
            }
        }
    }

    /**
     * Adds the cc group only when it is absent.
     */
    fun updateCcGroupId(ccGroupId: String) {
        if (ccGroupIds == null) {
            ccGroupIds = RealmList()
        }
        if (ccGroupIds?.find { it == ccGroupId } == null) {
            ccGroupIds?.add(ccGroupId)
        }
    }

    fun removeCcGroupId(ccGroupId: String) {
        ccGroupIds?.remove(ccGroupId)
    }

    /**
     * Appends the bcc user without a duplicate check.
     */
    fun updateBccUserId(bccUserId: String) {
        if (bccUserIds == null) {
            bccUserIds = RealmList()
        }
        bccUserIds?.add(bccUserId)
    }

    /**
     * Removes every matching bcc user id; a null list is left as it is.
     */
    fun removeBCcUserId(bccUserId: String?) {
        bccUserIds?.filter { it != bccUserId }.let { remaining ->
            bccUserIds?.run {
                clear()
                addAll(remaining.orEmpty())
            }
        }
    }

    /**
     * Adds the bcc group only when it is absent.
     */
    fun updateBccGroupId(bccGroupId: String) {
        if (bccGroupIds == null) {
            bccGroupIds = RealmList()
        }
        if (bccGroupIds?.find { it == bccGroupId } == null) {
            bccGroupIds?.add(bccGroupId)
        }
    }

    fun removeBccGroupId(bccGroupId: String) {
        bccGroupIds?.remove(bccGroupId)
    }

    /**
     * A field whose identifier is already stored is replaced and moved to the front, and the
     * method returns early. A new identifier is appended at the end. For example, [A, B, C]
     * updated with B' becomes [B', A, C], and adding D gives [A, B, C, D].
     */
    fun updateMailFormField(formField: CreateMailDbRequestFormFields) {
        when {
            mailFormFields != null -> {
                mailFormFields?.find { it.getIdentifier() == formField.getIdentifier() }?.let {
                    val tempMailFormFields = mailFormFields?.filter {
                        it.getIdentifier() != formField.getIdentifier()
                    }
                    mailFormFields?.run {
                        clear()
                        add(formField)
                        tempMailFormFields?.let { addAll(it) }
                    }
                    return
                }
            }
            else -> mailFormFields = RealmList()
        }
        mailFormFields?.add(formField)
    }

    /**
     * Unlike updateMailFormField, a match does not return early. Old entries with the same
     * identifier are filtered out, and the new field is always appended last. For example, [A, B,
     * C] updated with B' becomes [A, C, B'].
     */
    fun updateRestrictedField(formField: CreateMailDbRequestFormFields) {
        when {
            mailRestrictedFields != null -> {
                mailRestrictedFields?.find { it.getIdentifier() == formField.getIdentifier() }?.let {
                    val tempFields = mailRestrictedFields?.filter { field: CreateMailDbRequestFormFields ->
                        field.getIdentifier() != formField.getIdentifier()
                    }
                    mailRestrictedFields?.run {
                        clear()
                        tempFields?.let { addAll(it) }
                    }
                }
            }
            else -> mailRestrictedFields = RealmList()
        }
        mailRestrictedFields?.add(formField)
    }

    /**
     * Drops every form field whose identifier matches the argument's identifier. The argument
     * object itself does not need to be stored in the list.
     */
    fun removeMailFormField(formField: CreateMailDbRequestFormFields) {
        mailFormFields?.let { mailFormFields ->
            val tempMailFormFields = mailFormFields.filter { it.getIdentifier() != formField.getIdentifier() }
            mailFormFields.run {
                clear()
                addAll(tempMailFormFields)
            }
        }
    }

    /**
     * Drops every restricted field with a matching identifier, then refills the same list in
     * place.
     */
    fun removeRestrictedField(formField: CreateMailDbRequestFormFields) {
        mailRestrictedFields?.let { restrictedFields ->
            val tempMailFormFields = restrictedFields.filter { formField.getIdentifier() != it.getIdentifier() }
            restrictedFields.run {
                clear()
                addAll(tempMailFormFields)
            }
        }
    }

    /**
     * Appends without checking file names, so the same name can be stored twice. getFileAttachment
     * then returns the first of them.
     */
    fun updateFileAttachment(fileAttachment: CreateMailDbRequestForFileAttachments) {
        if (fileAttachments == null) {
            fileAttachments = RealmList()
        }
        fileAttachments?.add(fileAttachment)
    }

    // A null list drops the stored list instead of leaving it empty.
    fun updateFileAttachments(fileAttachments: RealmList<CreateMailDbRequestForFileAttachments>?) {
        if (this.fileAttachments == null) {
            this.fileAttachments = RealmList()
        }
        // The clear runs before the null check, so a null argument first empties the old list and
        // then detaches it.
        this.fileAttachments?.clear()
        fileAttachments?.let { this.fileAttachments?.addAll(it) }
            ?: run { this.fileAttachments = null }
    }

    fun updateMailAttachment(mailAttachment: MailAttachment) {
        if (mailAttachments == null) {
            mailAttachments = RealmList()
        }
        mailAttachments?.add(mailAttachment)
    }

    /**
     * Same clear-then-refill steps as updateFileAttachments: a non-null argument replaces the
     * contents, and a null argument sets the column to null.
     */
    fun updateMailAttachments(mailAttachments: RealmList<MailAttachment>?) {
        if (this.mailAttachments == null) {
            this.mailAttachments = RealmList()
        }
        this.mailAttachments?.clear()
        mailAttachments?.let { this.mailAttachments?.addAll(it) }
            ?: run { this.mailAttachments = null }
    }

    /**
     * Removes every attachment whose file name equals the argument, using a filtered copy followed
     * by clear and refill.
     */
    fun removeFileAttachment(fileAttachmentName: String) {
        fileAttachments?.filter { it.getFileName() != fileAttachmentName }.let { attachments ->
            fileAttachments?.run {
                clear()
                addAll(attachments.orEmpty())
            }
        }
    }

    /**
     * Removes only the first equal id; updateAttachmentId never stores duplicates.
     */
    fun removeAttachmentId(attachmentId: String) {
        attachmentIds?.remove(attachmentId)
    }

    /**
     * A non-null argument replaces all stored form fields. A null argument leaves the column null,
     * so getFormFields then returns a new empty list.
     */
    fun updateMailFormFields(mailFormFields: RealmList<CreateMailDbRequestFormFields>?) {
        if (this.mailFormFields == null) {
            this.mailFormFields = RealmList()
        }
        this.mailFormFields?.clear()
        mailFormFields?.let { this.mailFormFields?.addAll(it) }
            ?: run { this.mailFormFields = null }
    }

    /**
     * Same steps for restricted fields: replace the contents, or set the column to null when the
     * argument is null.
     */
    fun updateRestrictedFields(restrictedFields: RealmList<CreateMailDbRequestFormFields>?) {
        if (mailRestrictedFields == null) {
            mailRestrictedFields = RealmList()
        }
        mailRestrictedFields?.clear()
        restrictedFields?.let { mailRestrictedFields?.addAll(it) }
            ?: run { mailRestrictedFields = null }
    }

    fun updateUserId(userId: String?) {
        this.userId = userId
    }

    fun updateUserOrgId(userOrgId: String?) {
        this.userOrgId = userOrgId
    }

    fun updateMyMailsOnly(myMailsOnly: Boolean?) {
        this.myMailsOnly = myMailsOnly
    }

    /**
     * Replaces all to-user ids exactly as given, without removing duplicates. The same applies to
     * the five sibling bulk recipient setters below.
     */
    fun updateToUserIds(toUserIds: RealmList<String>) {
        if (this.toUserIds == null) {
            this.toUserIds = RealmList()
        }
        this.toUserIds?.run {
            clear()
            addAll(toUserIds)
        }
    }

    fun updateToGroupIds(toGroupIds: RealmList<String>) {
        if (this.toGroupIds == null) {
            this.toGroupIds = RealmList()
        }
        this.toGroupIds?.run {
            clear()
            addAll(toGroupIds)
        }
    }

    fun updateCcUserIds(ccUserIds: RealmList<String>) {
        if (this.ccUserIds == null) {
            this.ccUserIds = RealmList()
        }
        this.ccUserIds?.run {
            clear()
            addAll(ccUserIds)
        }
    }

    fun updateCcGroupIds(ccGroupIds: RealmList<String>) {
        if (this.ccGroupIds == null) {
            this.ccGroupIds = RealmList()
        }
        this.ccGroupIds?.run {
            clear()
            addAll(ccGroupIds)
        }
    }

    fun updateBccUserIds(bccUserIds: RealmList<String>) {
        if (this.bccUserIds == null) {
            this.bccUserIds = RealmList()
        }
        this.bccUserIds?.run {
            clear()
            addAll(bccUserIds)
        }
    }

    fun updateBccGroupIds(bccGroupIds: RealmList<String>) {
        if (this.bccGroupIds == null) {
            this.bccGroupIds = RealmList()
        }
        this.bccGroupIds?.run {
            clear()
            addAll(bccGroupIds)
        }
    }

    /**
     * Separator placed between project id and mail id in the primary key built by
     * createPrimaryKey.
     */
    protected companion object {
        const val DELIMITER = "----"
    }

    /**
     * Returns the first attachment with exactly this file name. Returns null when there is no
     * match or the list has never been created.
     */
    fun getFileAttachment(attachmentName: String): CreateMailDbRequestForFileAttachments? {
        return fileAttachments?.find {
            it.getFileName() == attachmentName
        }
    }
}
