/*
 * Mutable holder for filter values: seventeen String fields, one Boolean and one ProjectFields,
 * all starting null. Each getter returns its field, and each setter stores its argument unchanged,
 * with no validation, trimming or parsing, so null and an empty string stay distinct. The class is
 * final and has only the default constructor, so callers create it empty and set just the values
 * they need.
 */
package com.oracle.aconex.data.mail.models.filterandsort;

public final class SoltaLioAPIRequest {
    /**
     * The four attribute slots are independent; nothing links them or requires them to be filled
     * in order.
     */
    private String attribute1;
    private String attribute2;
    private String attribute3;
    private String attribute4;
    /**
     * Dates are held as raw Strings; no format is parsed or enforced, so getClosedOutDate,
     * getResponseRequiredDate and getSentDate return exactly the text that was set.
     */
    private String closedOutDate;
    private String correspondenceType;
    private String fromTradingName;
    private String fromUserFullName;
    private String mailNo;
    /**
     * A boxed Boolean has three states: null when unset, true and false. Unboxing getMyMailsOnly()
     * into a plain boolean throws NullPointerException when the value is null.
     */
    private Boolean myMailsOnly;
    /**
     * Held by reference: setProjectFields keeps the given instance itself, so later changes to
     * that instance show through getProjectFields.
     */
    private ProjectFields projectFields;
    private String reasonForIssue;
    private String recipient;
    private String referenceNumber;
    private String responseRequiredDate;
    private String sentDate;
    private String subject;
    private String toStatusId;
    private String toTradingName;

    public final String getAttribute1() {
        return this.attribute1;
    }

    public final String getAttribute2() {
        return this.attribute2;
    }

    public final String getAttribute3() {
        return this.attribute3;
    }

    public final String getAttribute4() {
        return this.attribute4;
    }

    public final String getClosedOutDate() {
        return this.closedOutDate;
    }

    public final String getCorrespondenceType() {
        return this.correspondenceType;
    }

    public final String getFromTradingName() {
        return this.fromTradingName;
    }

    public final String getFromUserFullName() {
        return this.fromUserFullName;
    }

    public final String getMailNo() {
        return this.mailNo;
    }

    public final Boolean getMyMailsOnly() {
        return this.myMailsOnly;
    }

    public final ProjectFields getProjectFields() {
        return this.projectFields;
    }

    public final String getReasonForIssue() {
        return this.reasonForIssue;
    }

    public final String getRecipient() {
        return this.recipient;
    }

    public final String getReferenceNumber() {
        return this.referenceNumber;
    }

    public final String getResponseRequiredDate() {
        return this.responseRequiredDate;
    }

    public final String getSentDate() {
        return this.sentDate;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getToStatusId() {
        return this.toStatusId;
    }

    public final String getToTradingName() {
        return this.toTradingName;
    }

    public final void setAttribute1(String str) {
        this.attribute1 = str;
    }

    public final void setAttribute2(String str) {
        this.attribute2 = str;
    }

    public final void setAttribute3(String str) {
        this.attribute3 = str;
    }

    public final void setAttribute4(String str) {
        this.attribute4 = str;
    }

    public final void setClosedOutDate(String str) {
        this.closedOutDate = str;
    }

    public final void setCorrespondenceType(String str) {
        this.correspondenceType = str;
    }

    public final void setFromTradingName(String str) {
        this.fromTradingName = str;
    }

    public final void setFromUserFullName(String str) {
        this.fromUserFullName = str;
    }

    public final void setMailNo(String str) {
        this.mailNo = str;
    }

    public final void setMyMailsOnly(Boolean bool) {
        this.myMailsOnly = bool;
    }

    public final void setProjectFields(ProjectFields projectFields) {
        this.projectFields = projectFields;
    }

    public final void setReasonForIssue(String str) {
        this.reasonForIssue = str;
    }

    public final void setRecipient(String str) {
        this.recipient = str;
    }

    public final void setReferenceNumber(String str) {
        this.referenceNumber = str;
    }

    public final void setResponseRequiredDate(String str) {
        this.responseRequiredDate = str;
    }

    public final void setSentDate(String str) {
        this.sentDate = str;
    }

    public final void setSubject(String str) {
        this.subject = str;
    }

    public final void setToStatusId(String str) {
        this.toStatusId = str;
    }

    public final void setToTradingName(String str) {
        this.toTradingName = str;
    }
}
