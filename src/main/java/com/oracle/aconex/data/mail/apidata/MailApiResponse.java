/*
 * Gson-mapped view of one mail as the mail API returns it. Each field takes the JSON key named in
 * its SerializedName, and nested objects carry the attributes, recipients, sender details and
 * response-required data. Accessors read or write fields directly, with no validation, copying or
 * derived values. Nullability follows the field types: boxed Integer and Boolean fields and object
 * references are null when a key is absent, while the two primitive booleans fall back to false.
 */
package com.oracle.aconex.data.mail.apidata;

import io.realm.RealmList;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

public final class MailApiResponse {

    /**
     * attachedDocumentCount and attachmentFileSize are boxed Integers, so an absent key gives null
     * rather than 0, and unboxing either one without a null check throws NullPointerException.
     */
    @SerializedName("attachedDocumentCount")
    private Integer attachedDocumentCount;

    @SerializedName("attachmentFileSize")
    private Integer attachmentFileSize;

    /**
     * Each entry is an AttributeApiResponse. The list is null, not empty, when the JSON omits
     * attributes.
     */
    @SerializedName("attributes")
    private RealmList<AttributeApiResponse> attributes;

    /**
     * Boxed Boolean, so confidential has three states: true, false, or null when the key is
     * missing. The same holds for myMailsOnly.
     */
    @SerializedName("confidential")
    private Boolean confidential;

    @SerializedName("corrTypeId")
    private String corrTypeId;

    @SerializedName("correspondenceType")
    private String correspondenceType;

    /**
     * Primitive boolean. A missing hasAttachments key leaves it false, so a false value cannot
     * tell "no attachments" apart from "key not sent".
     */
    @SerializedName("hasAttachments")
    private boolean hasAttachments;

    /**
     * Also primitive and false when absent. The JSON key keeps the "is" prefix, while the accessor
     * pair is isReadByMe and setReadByMe, so bean-style tools see a property named readByMe.
     */
    @SerializedName("isReadByMe")
    private boolean isReadByMe;

    @SerializedName("mailBoxType")
    private String mailBoxType;

    @SerializedName("mailId")
    private String mailId;

    @SerializedName("mailNo")
    private String mailNo;

    @SerializedName("myMailsOnly")
    private Boolean myMailsOnly;

    @SerializedName("reasonForIssue")
    private String reasonForIssue;

    /**
     * Holds the to, cc and bcc recipient lists. It is null when the JSON has no recipients object,
     * so chained calls such as getRecipients().getTo() need a null check first.
     */
    @SerializedName("recipients")
    private RecipientsApiResponse recipients;

    @SerializedName("referenceNumber")
    private String referenceNumber;

    /**
     * The nested object keeps its date as a String, unlike sentDate, so no date parsing happens
     * for it here.
     */
    @SerializedName("responseRequired")
    private ResponseRequiredApiResponse responseRequired;

    @SerializedName("senderDetails")
    private SenderDetailsApiResponse senderDetails;

    /**
     * Filled by Gson's own Date handling, so which text formats are accepted depends on how the
     * Gson instance is configured, not on this class.
     */
    @SerializedName("sentDate")
    private Date sentDate;

    @SerializedName("status")
    private String status;

    @SerializedName("subject")
    private String subject;

    @SerializedName("toStatusId")
    private String toStatusId;

    public final Integer getAttachedDocumentCount() {
        return this.attachedDocumentCount;
    }

    public final Integer getAttachmentFileSize() {
        return this.attachmentFileSize;
    }

    public final RealmList<AttributeApiResponse> getAttributes() {
        return this.attributes;
    }

    public final Boolean getConfidential() {
        return this.confidential;
    }

    public final String getCorrTypeId() {
        return this.corrTypeId;
    }

    public final String getCorrespondenceType() {
        return this.correspondenceType;
    }

    public final boolean getHasAttachments() {
        return this.hasAttachments;
    }

    public final String getMailBoxType() {
        return this.mailBoxType;
    }

    public final String getMailId() {
        return this.mailId;
    }

    public final String getMailNo() {
        return this.mailNo;
    }

    public final Boolean getMyMailsOnly() {
        return this.myMailsOnly;
    }

    public final String getReasonForIssue() {
        return this.reasonForIssue;
    }

    public final RecipientsApiResponse getRecipients() {
        return this.recipients;
    }

    public final String getReferenceNumber() {
        return this.referenceNumber;
    }

    public final ResponseRequiredApiResponse getResponseRequired() {
        return this.responseRequired;
    }

    public final SenderDetailsApiResponse getSenderDetails() {
        return this.senderDetails;
    }

    public final Date getSentDate() {
        return this.sentDate;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getToStatusId() {
        return this.toStatusId;
    }

    public final boolean isReadByMe() {
        return this.isReadByMe;
    }

    public final void setAttachedDocumentCount(Integer integer) {
        this.attachedDocumentCount = integer;
    }

    public final void setAttachmentFileSize(Integer integer) {
        this.attachmentFileSize = integer;
    }

    public final void setAttributes(RealmList<AttributeApiResponse> realmList) {
        this.attributes = realmList;
    }

    public final void setConfidential(Boolean bool) {
        this.confidential = bool;
    }

    public final void setCorrTypeId(String string) {
        this.corrTypeId = string;
    }

    public final void setCorrespondenceType(String string) {
        this.correspondenceType = string;
    }

    public final void setHasAttachments(boolean hasAttachments) {
        this.hasAttachments = hasAttachments;
    }

    public final void setMailBoxType(String string) {
        this.mailBoxType = string;
    }

    public final void setMailId(String string) {
        this.mailId = string;
    }

    public final void setMailNo(String string) {
        this.mailNo = string;
    }

    public final void setMyMailsOnly(Boolean bool) {
        this.myMailsOnly = bool;
    }

    /**
     * Writes the same field that the isReadByMe JSON key fills and that isReadByMe returns.
     */
    public final void setReadByMe(boolean isReadByMe) {
        this.isReadByMe = isReadByMe;
    }

    public final void setReasonForIssue(String string) {
        this.reasonForIssue = string;
    }

    public final void setRecipients(RecipientsApiResponse recipientsApiResponse) {
        this.recipients = recipientsApiResponse;
    }

    public final void setReferenceNumber(String string) {
        this.referenceNumber = string;
    }

    public final void setResponseRequired(ResponseRequiredApiResponse responseRequiredApiResponse) {
        this.responseRequired = responseRequiredApiResponse;
    }

    public final void setSenderDetails(SenderDetailsApiResponse senderDetailsApiResponse) {
        this.senderDetails = senderDetailsApiResponse;
    }

    public final void setSentDate(Date date) {
        this.sentDate = date;
    }

    public final void setStatus(String string) {
        this.status = string;
    }

    public final void setSubject(String string) {
        this.subject = string;
    }

    public final void setToStatusId(String string) {
        this.toStatusId = string;
    }
}
