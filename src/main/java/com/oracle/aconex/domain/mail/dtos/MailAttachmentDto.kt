/*
 * Holds the details of a mail with an attachment: project and mail identifiers, mail number, sent
 * date, subject, sender name and organisation, a response-required value, a status id, a
 * confidential flag and the attachment size, each behind its own getter and setter. Equality and
 * hashing use only eight of the text fields. The response-required value, status id, confidential
 * flag and size therefore affect neither.
 */
package com.oracle.aconex.domain.mail.dtos

open class MailAttachmentDto {
    private var primaryKey: String? = null
    private var projectId: String? = null
    private var mailId: String? = null
    private var mailNo: String? = null
    /**
     * Because this is stored as text, equals compares the exact characters, so two different text
     * forms of the same moment count as unequal.
     */
    private var sentDate: String? = null
    private var subject: String? = null
    private var responseRequired: ResponseRequiredDto? = null
    private var fromOrg: String? = null
    private var fromName: String? = null
    private var toStatusId: String? = null
    /**
     * The type allows null, but the default is false, so the getter returns false until a caller
     * sets null or true.
     */
    private var confidential: Boolean? = false
    /**
     * This is a plain Int that starts at 0, so an unset size reads the same as a size of zero.
     */
    private var attachmentFileSize: Int = 0

    fun getPrimaryKey(): String? {
        return primaryKey
    }

    fun setPrimaryKey(primaryKey: String?) {
        this.primaryKey = primaryKey
    }

    fun getProjectId(): String? {
        return projectId
    }

    fun setProjectId(projectId: String?) {
        this.projectId = projectId
    }

    fun getMailId(): String? {
        return mailId
    }

    fun setMailId(mailId: String?) {
        this.mailId = mailId
    }

    fun getMailNo(): String? {
        return mailNo
    }

    fun setMailNo(mailNo: String?) {
        this.mailNo = mailNo
    }

    fun getSentDate(): String? {
        return sentDate
    }

    fun setSentDate(sentDate: String?) {
        this.sentDate = sentDate
    }

    fun getFromName(): String? {
        return fromName
    }

    fun setFromName(fromName: String?) {
        this.fromName = fromName
    }

    fun getSubject(): String? {
        return subject
    }

    fun setSubject(subject: String?) {
        this.subject = subject
    }

    fun getResponseRequired(): ResponseRequiredDto? {
        return responseRequired
    }

    fun setResponseRequired(responseRequired: ResponseRequiredDto?) {
        this.responseRequired = responseRequired
    }

    fun getFromOrg(): String? {
        return fromOrg
    }

    fun setFromOrg(fromOrg: String?) {
        this.fromOrg = fromOrg
    }

    fun getToStatusId(): String? {
        return toStatusId
    }

    fun setToStatusId(toStatusId: String?) {
        this.toStatusId = toStatusId
    }

    fun getConfidential(): Boolean? {
        return confidential
    }

    fun setConfidential(confidential: Boolean?) {
        this.confidential = confidential
    }

    fun getAttachmentFileSize(): Int {
        return attachmentFileSize
    }

    fun setAttachmentFileSize(attachmentFileSize: Int) {
        this.attachmentFileSize = attachmentFileSize
    }

    /**
     * Both objects must have the exact same runtime class, so a subclass instance never equals a
     * plain one. After that check, the eight fields are compared, and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MailAttachmentDto

        if (fromName != other.fromName) return false
        if (fromOrg != other.fromOrg) return false
        if (mailNo != other.mailNo) return false
        if (projectId != other.projectId) return false
        if (mailId != other.mailId) return false
        if (primaryKey != other.primaryKey) return false
        if (sentDate != other.sentDate) return false
        if (subject != other.subject) return false

        return true
    }

    /**
     * Hashes the same eight fields as equals, in the same order, multiplying by 31 at each step. A
     * null field adds 0, so an object whose eight fields are all null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = fromName.hashCode()
        result = 31 * result + fromOrg.hashCode()
        result = 31 * result + mailNo.hashCode()
        result = 31 * result + projectId.hashCode()
        result = 31 * result + mailId.hashCode()
        result = 31 * result + primaryKey.hashCode()
        result = 31 * result + sentDate.hashCode()
        result = 31 * result + subject.hashCode()

        return result
    }
}
