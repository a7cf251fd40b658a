/*
 * Holds one checklist as Gson reads it from JSON and Realm stores it: title, number, status,
 * progress, dates, creator and updater, area, template references, groups, items, assignees,
 * project and organization. The @SerializedName keys give the JSON names, and Lombok writes most
 * accessors. The constructor fills defaults so a new instance has empty strings and lists rather
 * than nulls. The shared, read-only and assign flags use hand-written accessors instead of Lombok
 * ones.
 */
package com.oracle.aconex.data.inspection.model;

import io.realm.annotations.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.oracle.aconex.data.auth.model.ChecklistAssignee;
import com.oracle.aconex.data.projects.model.InspectionProject;

import account.model.Organization;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * This class is hold the data related to checklist module. It holds
 * information like checklist title, template name, list of groups, items etc.
 */

public class ChecklistDetail extends RealmObject {

    /**
     * Sets id, template title and id, form data and diff data to empty strings, groups and items
     * to empty lists, shared to false and attachment count to 0. Read-only is left null, and the
     * two assign flags keep their primitive default of false.
     */
    public ChecklistDetail() {
        super();
        this.id = "";
        this.isChecklistShared = false;
        this.groups = new RealmList<>();
        this.items = new RealmList<>();
        this.templateTitle = "";
        this.templateId = "";
        this.formData = "";
        this.diffData = "";
        this.areaId = this.area != null ? this.area.id : null;
        this.createdById = this.createdBy != null ? this.createdBy.getId() : null;
        this.attachmentCount = 0;
    }

    /**
     * This is the Realm primary key, taken from the JSON "id". It defaults to an empty string, so
     * two records left at that default would share one key.
     */
    @Getter
    @Setter
    @SerializedName("id")
    @PrimaryKey
    public String id;

    @Getter
    @Setter
    @SerializedName("description")
    public String checklistDescription;

    @Getter
    @Setter
    @SerializedName("title")
    public String checklistTitle;

    @Getter
    @Setter
    @SerializedName("number")
    public String checklistNumber;

    @Getter
    @Setter
    @SerializedName("status")
    public String checklistStatus;

    /**
     * Progress is kept as the string sent in percentCompleted, not parsed into a number.
     */
    @Getter
    @Setter
    @SerializedName("percentCompleted")
    public String checklistPercentageCompleted;

    @Getter
    @Setter
    @SerializedName("createdAt")
    public Date createdAt;

    @Getter
    @Setter
    @SerializedName("createdBy")
    public CreatedBy createdBy;

    @Getter
    @Setter
    private String createdById;

    @Getter
    @Setter
    @SerializedName("updatedAt")
    public Date updatedAt;

    @Getter
    @Setter
    @SerializedName("dueDate")
    public Date dueDate;

    @Getter
    @Setter
    @SerializedName("updatedBy")
    public UpdatedBy updatedBy;

    @Getter
    @Setter
    @SerializedName("templateUrl")
    public String templatedUrl;

    @Getter
    @Setter
    @SerializedName("attachmentCount")
    public Integer attachmentCount;

    @Getter
    @Setter
    @SerializedName("area")
    public ChecklistDetailArea area;

    @Getter
    @Setter
    private String areaId;

    /**
     * The constructor sets this to false. It is read and written through isChecklistShared() and
     * setChecklistShared() below, not through Lombok.
     */
    @SerializedName("shared")
    private Boolean isChecklistShared;

    /**
     * This has no default, so isChecklistReadOnly() returns null until JSON or the setter supplies
     * a value. Callers that unbox it must allow for that.
     */
    @SerializedName("readOnly")
    private Boolean isChecklistReadOnly;

    /**
     * Lombok writes only the setter here; the getter is getCanAssign() below. As a primitive it
     * reads false when the JSON leaves out canAssign.
     */
    @Setter
    @SerializedName("canAssign")
    private boolean canAssign;

    @Setter
    @SerializedName("canUnassign")
    private boolean canUnassign;

    @Getter
    @Setter
    @SerializedName("groups")
    public RealmList<Group> groups;

    @Getter
    @Setter
    @SerializedName("items")
    public RealmList<Item> items;

    @Getter
    @Setter
    @SerializedName("templateTitle")
    public String templateTitle;

    @Getter
    @Setter
    @SerializedName("templateId")
    public String templateId;

    @Getter
    @Setter
    @SerializedName("formData")
    public String formData;

    @Getter
    @Setter
    @SerializedName("diffData")
    public String diffData;

    @Getter
    @Setter
    @SerializedName("baseTemplateFile")
    public TemplateFile baseTemplateFile;

    @Getter
    @Setter
    @SerializedName("sourceTemplateFile")
    public TemplateFile sourceTemplateFile;

    @Getter
    @Setter
    @SerializedName("assignments")
    public RealmList<ChecklistAssignee> assignments;

    @Getter
    @Setter
    @SerializedName("project")
    public InspectionProject project;

    @Getter
    @Setter
    @SerializedName("organization")
    public Organization organization;

    /**
     * This hand-written getter returns the primitive flag, so the result is never null.
     */
    public final boolean getCanAssign() {
        return canAssign;
    }

    public final boolean getCanUnassign() {
        return canUnassign;
    }

    public final Boolean isChecklistShared() {
        return isChecklistShared;
    }

    public final void setChecklistShared(Boolean isChecklistShared) {
        this.isChecklistShared = isChecklistShared;
    }

    public final Boolean isChecklistReadOnly() {
        return isChecklistReadOnly;
    }

    public final void setChecklistReadOnly(Boolean isChecklistReadOnly) {
        this.isChecklistReadOnly = isChecklistReadOnly;
    }
}
