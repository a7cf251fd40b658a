package com.oracle.aconex.data.inspection.model;

import com.oracle.aconex.data.projects.model.Project;

import account.model.Organization;

import io.realm.RealmList;

import json.FieldAlias;
import json.Persisted;

/**
 * Plain class, not a RealmObject, so it is never stored as a Realm row itself, and its accessors
 * read the fields directly with no proxy.
 */
public class StartChecklistRequest {
    @FieldAlias("id")
    private String id = "";

    @FieldAlias("baseTemplateFile")
    private ChecklistBaseTemplateFile baseTemplateFile;

    @FieldAlias("category")
    private ChecklistTemplateCategory category;

    @FieldAlias("description")
    private String description;

    @FieldAlias("groups")
    private RealmList<Group> groups;

    @FieldAlias("items")
    private RealmList<Item> items;

    /**
     * isPdfForm(), isPublished() and getStatus() return boxed Booleans that start null. Unboxing
     * them in a condition throws a NullPointerException.
     */
    @FieldAlias("isPdfForm")
    private Boolean isPdfForm;

    @FieldAlias("isPublished")
    private Boolean isPublished;

    @FieldAlias("metadata")
    private ChecklistMetadata metadata;

    @FieldAlias("organization")
    private Organization organization;

    @FieldAlias("project")
    private Project project;

    @FieldAlias("sourceTemplateFile")
    private ChecklistSourceTemplateFile sourceTemplateFile;

    @FieldAlias("status")
    private Boolean status;

    @FieldAlias("title")
    private String title = "";

    /**
     * Starts at -1 rather than null, so a caller that never sets it still gets a number back.
     */
    @FieldAlias("version")
    private Integer version = -1;

    @Persisted
    @FieldAlias("area")
    private StartChecklistArea startChecklistArea;

    @Persisted
    @FieldAlias("createdAt")
    private String createdAt;

    @Persisted
    @FieldAlias("createdBy")
    private CreatedBy createdBy;

    /**
     * The JSON key is spelled "clientMetaData" with a capital D, unlike the field. Keep that
     * spelling so it matches the payload.
     */
    @Persisted
    @FieldAlias("clientMetaData")
    private CheckListTemplateClientMetaData clientMetadata;

    public final Organization getOrganization() {
        return this.organization;
    }

    public final void setOrganization(Organization organization) {
        this.organization = organization;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final ChecklistBaseTemplateFile getBaseTemplateFile() {
        return this.baseTemplateFile;
    }

    public final void setBaseTemplateFile(ChecklistBaseTemplateFile baseTemplateFile) {
        this.baseTemplateFile = baseTemplateFile;
    }

    public final ChecklistTemplateCategory getCategory() {
        return this.category;
    }

    public final void setCategory(ChecklistTemplateCategory category) {
        this.category = category;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final RealmList<Group> getGroups() {
        return this.groups;
    }

    public final void setGroups(RealmList<Group> groups) {
        this.groups = groups;
    }

    public final RealmList<Item> getItems() {
        return this.items;
    }

    public final void setItems(RealmList<Item> items) {
        this.items = items;
    }

    public final Boolean isPdfForm() {
        return this.isPdfForm;
    }

    /**
     * The setter drops the "is" prefix while the field and getter keep it.
     */
    public final void setPdfForm(Boolean isPdfForm) {
        this.isPdfForm = isPdfForm;
    }

    public final Boolean isPublished() {
        return this.isPublished;
    }

    public final void setPublished(Boolean isPublished) {
        this.isPublished = isPublished;
    }

    public final ChecklistMetadata getMetadata() {
        return this.metadata;
    }

    public final void setMetadata(ChecklistMetadata metadata) {
        this.metadata = metadata;
    }

    public final ChecklistSourceTemplateFile getSourceTemplateFile() {
        return this.sourceTemplateFile;
    }

    public final void setSourceTemplateFile(ChecklistSourceTemplateFile sourceTemplateFile) {
        this.sourceTemplateFile = sourceTemplateFile;
    }

    public final Boolean getStatus() {
        return this.status;
    }

    public final void setStatus(Boolean status) {
        this.status = status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final Integer getVersion() {
        return this.version;
    }

    public final void setVersion(Integer version) {
        this.version = version;
    }

    public final Project getProject() {
        return this.project;
    }

    public final void setProject(Project project) {
        this.project = project;
    }

    public final StartChecklistArea getStartChecklistArea() {
        return this.startChecklistArea;
    }

    public final void setStartChecklistArea(StartChecklistArea startChecklistArea) {
        this.startChecklistArea = startChecklistArea;
    }

    public final CreatedBy getCreatedBy() {
        return this.createdBy;
    }

    public final void setCreatedBy(CreatedBy createdBy) {
        this.createdBy = createdBy;
    }

    public final CheckListTemplateClientMetaData getClientMetadata() {
        return this.clientMetadata;
    }

    public final void setClientMetadata(CheckListTemplateClientMetaData clientMetadata) {
        this.clientMetadata = clientMetadata;
    }
}
