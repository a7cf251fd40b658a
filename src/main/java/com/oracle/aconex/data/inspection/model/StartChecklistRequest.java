/*
 * Builds the request body for starting a checklist: the template's structure (groups and items),
 * its files, category, metadata and publish flags, plus the organization, project, chosen area,
 * creator and client metadata. It is a plain Java object, not a Realm object, so its getters and
 * setters just read and write fields. Gson maps each field to the JSON key in its annotation.
 */
package com.oracle.aconex.data.inspection.model;

import com.oracle.aconex.data.projects.model.Project;

import account.model.Organization;

import io.realm.RealmList;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * Has only the implicit no-argument constructor, which Gson uses, so the field initializers below
 * apply to deserialized instances too.
 */
public class StartChecklistRequest {
    @SerializedName("id")
    private String id = "";

    @SerializedName("baseTemplateFile")
    private ChecklistBaseTemplateFile baseTemplateFile;

    @SerializedName("category")
    private ChecklistTemplateCategory category;

    @SerializedName("description")
    private String description;

    /**
     * RealmList in a non-Realm class; while unmanaged it behaves as an ordinary in-memory list.
     */
    @SerializedName("groups")
    private RealmList<Group> groups;

    @SerializedName("items")
    private RealmList<Item> items;

    /**
     * Boxed Boolean, so an unset flag stays null and is omitted from Gson output; the getter is
     * isPdfForm and the setter setPdfForm.
     */
    @SerializedName("isPdfForm")
    private Boolean isPdfForm;

    @SerializedName("isPublished")
    private Boolean isPublished;

    @SerializedName("metadata")
    private ChecklistMetadata metadata;

    @SerializedName("organization")
    private Organization organization;

    @SerializedName("project")
    private Project project;

    @SerializedName("sourceTemplateFile")
    private ChecklistSourceTemplateFile sourceTemplateFile;

    /**
     * A Boolean here, not the String status that PhotoItemToDisplay stores.
     */
    @SerializedName("status")
    private Boolean status;

    /**
     * Defaults to "" so a request without a title still sends the key.
     */
    @SerializedName("title")
    private String title = "";

    /**
     * Defaults to -1; a deserialized request keeps -1 when JSON has no "version", so -1 marks a
     * version that was never supplied.
     */
    @SerializedName("version")
    private Integer version = -1;

    @Expose
    @SerializedName("area")
    private StartChecklistArea startChecklistArea;

    @Expose
    @SerializedName("createdAt")
    private String createdAt;

    @Expose
    @SerializedName("createdBy")
    private CreatedBy createdBy;

    /**
     * Field is clientMetadata but the JSON key is "clientMetaData" with a capital D; keep the
     * annotation if the field is renamed.
     */
    @Expose
    @SerializedName("clientMetaData")
    private CheckListTemplateClientMetaData clientMetadata;

    /**
     * Accessors do no validation or copying; they return the stored reference, which may be null
     * for any field without an initializer.
     */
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

    /**
     * Named isPdfForm but returns a boxed Boolean, so it can return null; check it before using it
     * as a condition.
     */
    public final Boolean isPdfForm() {
        return this.isPdfForm;
    }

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

    /**
     * Returns -1 unless a version was set or deserialized.
     */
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
