/*
 * Holds the basic fields of an issue: its description, id, project, issue type and area, all as
 * text or string ids. Gson fills it from JSON keys that match the field names, and Realm persists
 * it. Each field sits directly above its getter and setter, which route through the
 * realmGet$/realmSet$ accessors so that a managed proxy subclass can send reads and writes to the
 * database.
 */
package com.oracle.aconex.data.inspection.model;

import io.realm.com_oracle_aconex_data_inspection_model_IssueForInspectionStartRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class IssueForInspectionStart extends RealmObject implements com_oracle_aconex_data_inspection_model_IssueForInspectionStartRealmProxyInterface {

    @com.google.gson.annotations.SerializedName(value = "description")
    private String description;
    public final String getDescription() {
        return realmGet$description();
    }
    public final void setDescription(String description) {
        realmSet$description(description);
    }

    /**
     * Read and written under the key id. The field has no Realm primary-key annotation, so
     * uniqueness is not enforced by this class.
     */
    @com.google.gson.annotations.SerializedName(value = "id")
    private String id;
    public final String getId() {
        return realmGet$id();
    }
    public final void setId(String str) {
        realmSet$id(str);
    }

    /**
     * Kept as a plain string id, not a linked Realm object, so nothing here checks that the
     * project exists; issueTypeId and areaId below work the same way.
     */
    @com.google.gson.annotations.SerializedName(value = "projectId")
    private String projectId;

    public final String getProjectId() {
        return realmGet$projectId();
    }
    public final void setProjectId(String str) {
        realmSet$projectId(str);
    }

    @com.google.gson.annotations.SerializedName(value = "issueTypeId")
    private String issueTypeId;
    public final String getIssueTypeId() {
        return realmGet$issueTypeId();
    }
    public final void setIssueTypeId(String str) {
        realmSet$issueTypeId(str);
    }

    @com.google.gson.annotations.SerializedName(value = "areaId")
    private String areaId;
    public final String getAreaId() {
        return realmGet$areaId();
    }
    public final void setAreaId(String str) {
        realmSet$areaId(str);
    }

    /**
     * Sets no defaults, so every field on a new unmanaged instance is null until a setter or Gson
     * assigns it.
     */
    public IssueForInspectionStart() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    @Override
    public String realmGet$areaId() {
        return this.areaId;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$issueTypeId() {
        return this.issueTypeId;
    }

    @Override
    public String realmGet$projectId() {
        return this.projectId;
    }

    @Override
    public void realmSet$areaId(String str) {
        this.areaId = str;
    }

    @Override
    public void realmSet$description(String str) {
        this.description = str;
    }

    @Override
    public void realmSet$id(String str) {
        this.id = str;
    }

    @Override
    public void realmSet$issueTypeId(String str) {
        this.issueTypeId = str;
    }

    @Override
    public void realmSet$projectId(String str) {
        this.projectId = str;
    }
}
