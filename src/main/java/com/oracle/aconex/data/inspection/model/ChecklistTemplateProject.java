/*
 * Describes a checklist template project as a Realm object keyed by projectId, with a full name
 * and a short name. All three fields carry @Expose, which matters only when Gson is built to
 * exclude fields that lack it; such a Gson still maps every field here. Accessors go through
 * realmGet$/realmSet$, so a managed proxy can read and write the database instead of the fields.
 */
package com.oracle.aconex.data.inspection.model;

import io.realm.annotations.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_inspection_model_ChecklistTemplateProjectRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ChecklistTemplateProject extends RealmObject implements com_oracle_aconex_data_inspection_model_ChecklistTemplateProjectRealmProxyInterface {
    /**
     * String primary key, so each projectId identifies at most one stored row.
     */
    @SerializedName(value = "projectId")
    @Expose
    @PrimaryKey
    private String projectId;

    @SerializedName(value = "projectName")
    @Expose
    private String projectName;

    @SerializedName(value = "projectShortName")
    @Expose
    private String projectShortName;

    /**
     * Injects the context only for managed proxies. projectId, projectName and projectShortName
     * start as null on a plain new instance.
     */
    public ChecklistTemplateProject() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getProjectId() {
        return realmGet$projectId();
    }

    public final String getProjectName() {
        return realmGet$projectName();
    }

    public final String getProjectShortName() {
        return realmGet$projectShortName();
    }

    @Override
    public String realmGet$projectId() {
        return projectId;
    }

    @Override
    public void realmSet$projectId(String str) {
        projectId = str;
    }

    @Override
    public String realmGet$projectName() {
        return projectName;
    }

    @Override
    public void realmSet$projectName(String str) {
        projectName = str;
    }

    @Override
    public String realmGet$projectShortName() {
        return projectShortName;
    }

    @Override
    public void realmSet$projectShortName(String str) {
        projectShortName = str;
    }

    public final void setProjectId(String str) {
        realmSet$projectId(str);
    }

    public final void setProjectName(String str) {
        realmSet$projectName(str);
    }

    public final void setProjectShortName(String str) {
        realmSet$projectShortName(str);
    }
}
