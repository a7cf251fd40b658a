/*
 * Holds one option as six string properties with final accessors and content-based equality over
 * all six.
 */
package com.oracle.aconex.domain.mail.dtos;

import java.util.Objects;

/**
 * An option of a mail type specification.
 */
public class MailOptionDto {
    /**
     * Each field is a String that may be null; a newly constructed option has all six null and
     * equals any other such option.
     */
    private String id;
    private String option;
    private String primaryKey;
    private String projectId;
    private String parentMailTypeId;
    private String mailOptionOfType;

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getOption() {
        return this.option;
    }

    public final void setOption(String option) {
        this.option = option;
    }

    public final String getPrimaryKey() {
        return this.primaryKey;
    }

    public final void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public final String getParentMailTypeId() {
        return this.parentMailTypeId;
    }

    public final void setParentMailTypeId(String parentMailTypeId) {
        this.parentMailTypeId = parentMailTypeId;
    }

    public final String getMailOptionOfType() {
        return this.mailOptionOfType;
    }

    public final void setMailOptionOfType(String mailOptionOfType) {
        this.mailOptionOfType = mailOptionOfType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Rejects null and unrelated types; an instance of a subclass is accepted here.
        if (!(other instanceof MailOptionDto)) return false;
        MailOptionDto that = (MailOptionDto) other;
        return Objects.equals(id, that.id)
                && Objects.equals(option, that.option)
                && Objects.equals(primaryKey, that.primaryKey)
                && Objects.equals(projectId, that.projectId)
                && Objects.equals(parentMailTypeId, that.parentMailTypeId)
                && Objects.equals(mailOptionOfType, that.mailOptionOfType);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal options share a hash code;
        // with all six null it yields 31 to the sixth power, 887503681. Changing a field while the
        // option is a hash set element or map key leaves it filed under its old hash.
        return Objects.hash(id, option, primaryKey, projectId, parentMailTypeId, mailOptionOfType);
    }
}
