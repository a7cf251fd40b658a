/*
 * Groups a mail's three recipient lists with its project and mail ids, compared by content across
 * all five fields.
 */
package com.oracle.aconex.domain.mail.dtos;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The To, Cc and Bcc recipients of a mail.
 */
public class RecipientsDto {
    private String projectId;
    private String mailId;
    /**
     * The getters return these lists themselves, so edits made through them change this object's
     * equality and hash.
     */
    private ArrayList<RecipientDto> to;
    private ArrayList<RecipientDto> cc;
    private ArrayList<RecipientDto> bcc;

    public final String getProjectId() {
        return this.projectId;
    }

    public final void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public final String getMailId() {
        return this.mailId;
    }

    public final void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public final ArrayList<RecipientDto> getTo() {
        return this.to;
    }

    public final void setTo(ArrayList<RecipientDto> to) {
        this.to = to;
    }

    public final ArrayList<RecipientDto> getCc() {
        return this.cc;
    }

    public final void setCc(ArrayList<RecipientDto> cc) {
        this.cc = cc;
    }

    public final ArrayList<RecipientDto> getBcc() {
        return this.bcc;
    }

    public final void setBcc(ArrayList<RecipientDto> bcc) {
        this.bcc = bcc;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecipientsDto)) return false;
        RecipientsDto that = (RecipientsDto) other;
        // Lists are compared element by element in order, so the same recipients in another order,
        // or a null list against an empty one, are unequal.
        return Objects.equals(projectId, that.projectId)
                && Objects.equals(mailId, that.mailId)
                && Objects.equals(to, that.to)
                && Objects.equals(cc, that.cc)
                && Objects.equals(bcc, that.bcc);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals checks, so equal recipient sets share a hash
        // code.
        return Objects.hash(projectId, mailId, to, cc, bcc);
    }
}
