/*
 * Holds a mail sender's project, names, organisation and user identifiers as eight nullable
 * strings with final accessors and equality over all of them.
 */
package com.oracle.aconex.domain.mail.dtos;

import java.util.Objects;

/**
 * The sender of a mail.
 */
public class SenderDetailsDto {
    private String projectId;
    private String firstName;
    /**
     * name is stored apart from firstName and lastName, and nothing here builds one from the
     * others, so they can disagree.
     */
    private String lastName;
    private String name;
    private String organizationId;
    /**
     * organizationName and organizationId are set independently; no check ties one to the other.
     */
    private String organizationName;
    private String userId;
    private String primaryKey;

    public final String getProjectId() {
        return this.projectId;
    }

    public final void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getOrganizationId() {
        return this.organizationId;
    }

    public final void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public final String getOrganizationName() {
        return this.organizationName;
    }

    public final void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final String getPrimaryKey() {
        return this.primaryKey;
    }

    public final void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Returns false for null or any object that is neither this class nor a subclass.
        if (!(other instanceof SenderDetailsDto)) return false;
        SenderDetailsDto that = (SenderDetailsDto) other;
        // Every field takes part, so two records with the same userId but different name text are
        // unequal.
        return Objects.equals(projectId, that.projectId)
                && Objects.equals(firstName, that.firstName)
                && Objects.equals(lastName, that.lastName)
                && Objects.equals(name, that.name)
                && Objects.equals(organizationId, that.organizationId)
                && Objects.equals(organizationName, that.organizationName)
                && Objects.equals(userId, that.userId)
                && Objects.equals(primaryKey, that.primaryKey);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares; with every field null the result is
        // one fixed value, so all empty senders share a hash.
        return Objects.hash(projectId, firstName, lastName, name, organizationId, organizationName, userId, primaryKey);
    }
}
