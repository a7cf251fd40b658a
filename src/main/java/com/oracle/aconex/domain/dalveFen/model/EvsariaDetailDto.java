/*
 * Holds the detail view of a single evsaria. Nested creator, updater, organization and project
 * DTOs are held by reference, and timestamps stay as text while dueDate is a Date. The two list
 * fields start empty and the other object fields start null. Most setters store the reference
 * given, and the matching getters return it.
 */
package com.oracle.aconex.domain.dalveFen.model;

import java.util.ArrayList;
import java.util.Date;

import account.model.Area;

/**
 * Unlike EvsariaDto, percentCompleted is a String here, and both createdAt and updatedAt stay as
 * unparsed Strings. Values cannot be copied between the two classes without conversion.
 */
public final class EvsariaDetailDto {
    private Area area;
    private Integer attachmentCount;
    private String createdAt;
    private EvsariaCreatedByDto createdBy;
    /**
     * java.util.Date is mutable, and this instance is stored and returned as is, so changing it
     * through the getter changes this DTO.
     */
    private Date dueDate;
    private String id;
    private String number;
    private EvsariaOrganizationDto organization;
    private String percentCompleted;

    /**
     * Starting empty means getPermissions on a fresh instance returns a usable list rather than
     * null, until setPermissions replaces it.
     */
    private ArrayList<String> permissions = new ArrayList();
    private EvsariaProjectDto project;
    /**
     * Boxed, so it has three states: null before being set, true, or false; unboxing the null
     * state throws NullPointerException.
     */
    private Boolean readOnly;
    /**
     * Same three-state boxed rule as readOnly.
     */
    private Boolean shared;
    /**
     * Starts empty like permissions, and has the same shared-list rule. In EvsariaDto,
     * sharedOrgs instead starts null.
     */
    private ArrayList<String> sharedOrgs = new ArrayList();
    /**
     * A free-form string; no set of allowed values is enforced here.
     */
    private String status;
    private String templateTitle;
    private String title;
    private String updatedAt;
    private EvsariaUpdatedByDto updatedBy;
    public final Area getArea() {
        return null;
    }

    public final Integer getAttachmentCount() {
        return this.attachmentCount;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final EvsariaCreatedByDto getCreatedBy() {
        return this.createdBy;
    }

    public final Date getDueDate() {
        return this.dueDate;
    }

    public final String getId() {
        return this.id;
    }

    public final String getNumber() {
        return this.number;
    }

    public final EvsariaOrganizationDto getOrganization() {
        return this.organization;
    }

    public final String getPercentCompleted() {
        return this.percentCompleted;
    }

    /**
     * Returns the live list, so adding or removing entries through it changes this DTO directly.
     */
    public final ArrayList<String> getPermissions() {
        return this.permissions;
    }

    public final EvsariaProjectDto getProject() {
        return this.project;
    }

    public final Boolean getReadOnly() {
        return this.readOnly;
    }

    public final Boolean getShared() {
        return this.shared;
    }

    public final ArrayList<String> getSharedOrgs() {
        return this.sharedOrgs;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTemplateTitle() {
        return this.templateTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final EvsariaUpdatedByDto getUpdatedBy() {
        return this.updatedBy;
    }

    public final void setArea(Area area) {
    }

    public final void setAttachmentCount(Integer attachmentCount) {
        this.attachmentCount = attachmentCount;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setCreatedBy(EvsariaCreatedByDto createdBy) {
        this.createdBy = createdBy;
    }

    public final void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setNumber(String number) {
        this.number = number;
    }

    public final void setOrganization(EvsariaOrganizationDto organization) {
        this.organization = organization;
    }

    public final void setPercentCompleted(String percentCompleted) {
        this.percentCompleted = percentCompleted;
    }

    /**
     * Replaces the list with the caller's own reference; passing null removes the empty default,
     * so later getters return null.
     */
    public final void setPermissions(ArrayList<String> permissions) {
        this.permissions = permissions;
    }

    public final void setProject(EvsariaProjectDto project) {
        this.project = project;
    }

    public final void setReadOnly(Boolean readOnly) {
        this.readOnly = readOnly;
    }

    public final void setShared(Boolean shared) {
        this.shared = shared;
    }

    /**
     * Same as setPermissions: the caller's list is shared, not copied, and null replaces the empty
     * default.
     */
    public final void setSharedOrgs(ArrayList<String> sharedOrgs) {
        this.sharedOrgs = sharedOrgs;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setTemplateTitle(String templateTitle) {
        this.templateTitle = templateTitle;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setUpdatedBy(EvsariaUpdatedByDto updatedBy) {
        this.updatedBy = updatedBy;
    }
}
