/*
 * Realm model for a checklist base template file, keyed by an id and holding a path, both read
 * from JSON keys of the same names.
 */
package com.oracle.aconex.data.inspection.model;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_inspection_model_ChecklistBaseTemplateFileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;

/**
 * Fields carry SerializedName but no Persisted annotation.
 */
public class ChecklistBaseTemplateFile extends RealmObject implements com_oracle_aconex_data_inspection_model_ChecklistBaseTemplateFileRealmProxyInterface {
    @SerializedName("id")
    @PrimaryKey
    private String id;

    @SerializedName("path")
    private String path;

    /**
     * Both id and path start as empty strings, so a fresh instance holds that key value until
     * setId or parsed JSON replaces it.
     */
    public ChecklistBaseTemplateFile() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id("");
        realmSet$path("");
    }

    public final String getId() {
        return realmGet$id();
    }

    public final String getPath() {
        return realmGet$path();
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$path() {
        return this.path;
    }

    @Override
    public void realmSet$id(String str) {
        this.id = str;
    }

    @Override
    public void realmSet$path(String str) {
        this.path = str;
    }

    /**
     * Changes the primary key value through realmSet$id.
     */
    public final void setId(String str) {
        realmSet$id(str);
    }

    public final void setPath(String str) {
        realmSet$path(str);
    }
}
