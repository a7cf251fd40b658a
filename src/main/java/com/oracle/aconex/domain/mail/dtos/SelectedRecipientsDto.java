/*
 * Keeps the chosen To, Cc and Bcc recipients as three separate sets, each starting empty.
 */
package com.oracle.aconex.domain.mail.dtos;

import java.util.HashSet;

public final class SelectedRecipientsDto {

    /**
     * A HashSet keeps one copy of a recipient added twice, as judged by DirectoryDto equals and
     * hashCode; the getters return these live sets, so callers add to them in place.
     */
    private HashSet<DirectoryDto> toRecipients = new HashSet<>();
    private HashSet<DirectoryDto> ccRecipients = new HashSet<>();
    private HashSet<DirectoryDto> bccRecipients = new HashSet<>();


    public final HashSet<DirectoryDto> getBccRecipients() {
        return bccRecipients;
    }

    public final HashSet<DirectoryDto> getCcRecipients() {
        return ccRecipients;
    }

    public final HashSet<DirectoryDto> getToRecipients() {
        return toRecipients;
    }

    public final void setBccRecipients(HashSet<DirectoryDto> bccRecipients) {
        this.bccRecipients = bccRecipients;
    }

    public final void setCcRecipients(HashSet<DirectoryDto> ccRecipients) {
        this.ccRecipients = ccRecipients;
    }

    public final void setToRecipients(HashSet<DirectoryDto> toRecipients) {
        this.toRecipients = toRecipients;
    }
}
