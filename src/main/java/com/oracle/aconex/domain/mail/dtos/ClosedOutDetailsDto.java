/*
 * Records which user and organization closed a mail out and on what date, and compares two records
 * by the value of all six fields.
 */
package com.oracle.aconex.domain.mail.dtos;

import java.util.Objects;

/**
 * Who closed a mail out and when.
 */
public class ClosedOutDetailsDto {
    /**
     * Part of equality, so the same closure recorded on two mails gives two unequal objects.
     */
    private String mailId;
    private String closedOutByOrganizationId;
    private String closedOutByOrganizationName;
    private String closedOutByUserId;
    private String closedOutByUserName;
    /**
     * Kept as text and compared as text, so two different spellings of the same moment make two
     * records unequal.
     */
    private String closedOutDate;

    public final String getMailId() {
        return this.mailId;
    }

    public final void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public final String getClosedOutByOrganizationId() {
        return this.closedOutByOrganizationId;
    }

    public final void setClosedOutByOrganizationId(String closedOutByOrganizationId) {
        this.closedOutByOrganizationId = closedOutByOrganizationId;
    }

    public final String getClosedOutByOrganizationName() {
        return this.closedOutByOrganizationName;
    }

    public final void setClosedOutByOrganizationName(String closedOutByOrganizationName) {
        this.closedOutByOrganizationName = closedOutByOrganizationName;
    }

    public final String getClosedOutByUserId() {
        return this.closedOutByUserId;
    }

    public final void setClosedOutByUserId(String closedOutByUserId) {
        this.closedOutByUserId = closedOutByUserId;
    }

    public final String getClosedOutByUserName() {
        return this.closedOutByUserName;
    }

    public final void setClosedOutByUserName(String closedOutByUserName) {
        this.closedOutByUserName = closedOutByUserName;
    }

    public final String getClosedOutDate() {
        return this.closedOutDate;
    }

    public final void setClosedOutDate(String closedOutDate) {
        this.closedOutDate = closedOutDate;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns early; instanceof then rejects null and other types, while a
        // subclass instance is compared by these fields.
        if (this == other) return true;
        if (!(other instanceof ClosedOutDetailsDto)) return false;
        ClosedOutDetailsDto that = (ClosedOutDetailsDto) other;
        // Objects.equals makes a null field equal to null, so two fresh objects with no field set
        // are equal.
        return Objects.equals(mailId, that.mailId)
                && Objects.equals(closedOutByOrganizationId, that.closedOutByOrganizationId)
                && Objects.equals(closedOutByOrganizationName, that.closedOutByOrganizationName)
                && Objects.equals(closedOutByUserId, that.closedOutByUserId)
                && Objects.equals(closedOutByUserName, that.closedOutByUserName)
                && Objects.equals(closedOutDate, that.closedOutDate);
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, keeping equal objects' hashes equal; a field changed
        // while the object is a hash key leaves it under its old bucket.
        return Objects.hash(mailId, closedOutByOrganizationId, closedOutByOrganizationName, closedOutByUserId, closedOutByUserName, closedOutDate);
    }
}
