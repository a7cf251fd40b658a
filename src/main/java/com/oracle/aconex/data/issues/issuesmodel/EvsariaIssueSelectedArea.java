/*
 * Stores, through Realm, one selected area per project: Gson fills the area's id and name from
 * JSON, and projectId, the primary key, allows only one row per project. The public getters and
 * setters call the realmGet$/realmSet$ methods instead of the fields, so a managed Realm proxy can
 * override those methods to read and write the database.
 */
package com.oracle.aconex.data.issues.issuesmodel;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_issues_issuesmodel_EvsariaIssueSelectedAreaRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EvsariaIssueSelectedArea extends RealmObject implements com_oracle_aconex_data_issues_issuesmodel_EvsariaIssueSelectedAreaRealmProxyInterface {

    @Expose
    @SerializedName(value = "id")
    private String id;

    @Expose
    @SerializedName(value = "name")
    private String name;

    /**
     * As the primary key, saving a second area for the same projectId replaces the stored row
     * rather than adding one; Gson never fills it from the area JSON.
     */
    @PrimaryKey
    private String projectId;

    public final String getId() {
        return realmGet$id();
    }

    public final String getName() {
        return realmGet$name();
    }

    public final String getProjectId() {
        return realmGet$projectId();
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$projectId() {
        return this.projectId;
    }

    @Override
    public void realmSet$id(String str) {
        this.id = str;
    }

    @Override
    public void realmSet$name(String str) {
        this.name = str;
    }

    @Override
    public void realmSet$projectId(String str) {
        this.projectId = str;
    }

    public final void setId(String str) {
        realmSet$id(str);
    }

    public final void setName(String str) {
        realmSet$name(str);
    }

    public final void setProjectId(String str) {
        realmSet$projectId(str);
    }

    /**
     * Context injection must run before anything else touches the proxy's accessors.
     */
    public EvsariaIssueSelectedArea() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
