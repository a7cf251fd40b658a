/*
 * Holds the response a mail requests: its mail and project ids, a requested date and a message as
 * text, and the response date as a Date, with equality over all five.
 */
package com.oracle.aconex.domain.mail.dtos;

import java.util.Date;
import java.util.Objects;

/**
 * The response a mail asks for: the due date and message, and when it was answered.
 */
public class ResponseRequiredDto {
    private String mailId;
    private String projectId;
    /**
     * Unlike responseDate this is a String, compared as exact text, so different spellings of one
     * day do not match.
     */
    private String responseRequiredDate;
    private String responseRequiredMessage;
    /**
     * java.util.Date is mutable and the getter returns this same instance, so a caller calling
     * setTime on it changes this object's equality and hash.
     */
    private Date responseDate;

    public final String getMailId() {
        return this.mailId;
    }

    public final void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public final String getResponseRequiredDate() {
        return this.responseRequiredDate;
    }

    public final void setResponseRequiredDate(String responseRequiredDate) {
        this.responseRequiredDate = responseRequiredDate;
    }

    public final String getResponseRequiredMessage() {
        return this.responseRequiredMessage;
    }

    public final void setResponseRequiredMessage(String responseRequiredMessage) {
        this.responseRequiredMessage = responseRequiredMessage;
    }

    public final Date getResponseDate() {
        return this.responseDate;
    }

    public final void setResponseDate(Date responseDate) {
        this.responseDate = responseDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResponseRequiredDto)) return false;
        ResponseRequiredDto that = (ResponseRequiredDto) other;
        // Date.equals compares the millisecond values from getTime, so two Date objects for the
        // same instant are equal.
        return Objects.equals(mailId, that.mailId)
                && Objects.equals(projectId, that.projectId)
                && Objects.equals(responseRequiredDate, that.responseRequiredDate)
                && Objects.equals(responseRequiredMessage, that.responseRequiredMessage)
                && Objects.equals(responseDate, that.responseDate);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals; a Date hashes from its millisecond value, so
        // equal instants give equal hashes.
        return Objects.hash(mailId, projectId, responseRequiredDate, responseRequiredMessage, responseDate);
    }
}
