/*
 * Models one evsaria as listed and kept locally. Alongside the server fields, it carries local
 * state: an int sync code from SyncStatus, a new-item flag, a last-search-access value and a raw
 * JSON string. Nothing in the class links the typed fields to that JSON, or the issue objects to
 * the issue id list. Setters store references unchanged and getters return them.
 */
package com.oracle.aconex.domain.dalveFen.model;

import com.oracle.aconex.data.utils.queue.SyncStatus;
import com.oracle.aconex.domain.issues.issuesmodel.Issue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class EvsariaDto {
    private Integer attachmentCount;
    private Boolean canAssign;
    private Boolean canUnassign;
    /**
     * Kept as a String, while updatedAt in this same class is a Date, so the two timestamps need
     * different handling.
     */
    private String createdAt;
    private EvsariaCreatedByDto createdBy;
    private String description;
    private Date dueDate;
    private String id;
    /**
     * Defaults to false and is independent of syncStatus; nothing here changes one when the other
     * is set.
     */
    private boolean isNewEvsaria;
    /**
     * Starts null, while issueIdList starts empty, so callers must null-check issues but not a
     * fresh issueIdList.
     */
    private List<Issue> issues;
    /**
     * Nothing keeps these ids matching the ids of the objects in issues; each list is set on its
     * own.
     */
    private List<String> issueIdList = new ArrayList();
    private String number;
    private EvsariaOrganizationDto organization;
    /**
     * Integer here but a String in EvsariaDetailDto.
     */
    private Integer percentCompleted;
    private ArrayList<String> permissions = new ArrayList();
    private EvsariaProjectDto project;
    private String projectId;
    /**
     * Holds JSON text exactly as given; it is neither parsed nor refreshed when the typed fields
     * change.
     */
    private String evsaRiaJsonString;
    private Boolean readOnly;
    private Boolean shared;
    /**
     * Starts null here, so iterating getSharedOrgs on a fresh instance throws
     * NullPointerException.
     */
    private ArrayList<String> sharedOrgs;
    private String status;
    /**
     * Stores the int code from SyncStatus rather than the enum itself, so comparisons must use a
     * constant's getStatus() value.
     */
    private int syncStatus;
    private String title;
    private String type;
    private Date updatedAt;
    private EvsariaUpdatedByDto updatedBy;
    /**
     * Starts at -1 instead of Java's default 0 for long, because the constructor assigns it
     * explicitly.
     */
    private long lastAccessedViaSearch;

    /**
     * Every new instance starts as SyncStatus.SYNCED. A caller creating a local, unsent evsaria
     * must change syncStatus itself, or it will read as already synced.
     */
    public EvsariaDto() {
        super();
        syncStatus = SyncStatus.SYNCED.getStatus();
        lastAccessedViaSearch = -1L;
    }

    public final Integer getAttachmentCount() {
        return this.attachmentCount;
    }

    public final Boolean getCanAssign() {
        return this.canAssign;
    }

    public final Boolean getCanUnassign() {
        return this.canUnassign;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final EvsariaCreatedByDto getCreatedBy() {
        return this.createdBy;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Date getDueDate() {
        return this.dueDate;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Returns the live list; edits through it change this DTO.
     */
    public final List<String> getIssueIdList() {
        return this.issueIdList;
    }

    public final List<Issue> getIssues() {
        return this.issues;
    }

    public final long getLastAccessedViaSearch() {
        return this.lastAccessedViaSearch;
    }

    public final String getNumber() {
        return this.number;
    }

    public final EvsariaOrganizationDto getOrganization() {
        return this.organization;
    }

    public final Integer getPercentCompleted() {
        return this.percentCompleted;
    }

    public final ArrayList<String> getPermissions() {
        return this.permissions;
    }

    public final EvsariaProjectDto getProject() {
        return this.project;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final String getEvsaRiaJsonString() {
        return this.evsaRiaJsonString;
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

    /**
     * Returns the raw code; for example, a fresh instance returns SyncStatus.SYNCED.getStatus().
     */
    public final int getSyncStatus() {
        return this.syncStatus;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final Date getUpdatedAt() {
        return this.updatedAt;
    }

    public final EvsariaUpdatedByDto getUpdatedBy() {
        return this.updatedBy;
    }

    public final boolean isNewEvsaria() {
        return this.isNewEvsaria;
    }

    public final void setAttachmentCount(Integer attachmentCount) {
        this.attachmentCount = attachmentCount;
    }

    public final void setCanAssign(Boolean canAssign) {
        this.canAssign = canAssign;
    }

    public final void setCanUnassign(Boolean canUnassign) {
        this.canUnassign = canUnassign;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setCreatedBy(EvsariaCreatedByDto createdBy) {
        this.createdBy = createdBy;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setIssueIdList(List<String> issueIdList) {
        this.issueIdList = issueIdList;
    }

    public final void setIssues(List<Issue> issues) {
        this.issues = issues;
    }

    public final void setLastAccessedViaSearch(long lastAccessedViaSearch) {
        this.lastAccessedViaSearch = lastAccessedViaSearch;
    }

    /**
     * Named without "is" so it pairs with the isNewEvsaria() getter as a bean property.
     */
    public final void setNewEvsaria(boolean isNewEvsaria) {
        this.isNewEvsaria = isNewEvsaria;
    }

    public final void setNumber(String number) {
        this.number = number;
    }

    public final void setOrganization(EvsariaOrganizationDto organization) {
        this.organization = organization;
    }

    /**
     * Boxed, so null is accepted, and no range check is made on the number.
     */
    public final void setPercentCompleted(Integer percentCompleted) {
        this.percentCompleted = percentCompleted;
    }

    /**
     * Stores the caller's list reference; null replaces the empty default.
     */
    public final void setPermissions(ArrayList<String> permissions) {
        this.permissions = permissions;
    }

    public final void setProject(EvsariaProjectDto project) {
        this.project = project;
    }

    public final void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public final void setEvsaRiaJsonString(String evsaRiaJsonString) {
        this.evsaRiaJsonString = evsaRiaJsonString;
    }

    public final void setReadOnly(Boolean readOnly) {
        this.readOnly = readOnly;
    }

    public final void setShared(Boolean shared) {
        this.shared = shared;
    }

    public final void setSharedOrgs(ArrayList<String> sharedOrgs) {
        this.sharedOrgs = sharedOrgs;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    /**
     * Accepts any int, with no check that it matches a SyncStatus code.
     */
    public final void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(String type) {
        this.type = type;
    }

    /**
     * Stores the mutable Date reference as given, so later changes by the caller show here.
     */
    public final void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setUpdatedBy(EvsariaUpdatedByDto updatedBy) {
        this.updatedBy = updatedBy;
    }
}
