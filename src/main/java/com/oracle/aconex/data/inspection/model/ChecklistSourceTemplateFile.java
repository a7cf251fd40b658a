/*
 * Stores one source template file as a Realm object keyed by id, and Gson maps the JSON key path
 * onto the title field. Getters and setters go through the realmGet$/realmSet$ accessors, so a
 * managed proxy can redirect them to the database.
 */
package com.oracle.aconex.data.inspection.model;

import io.realm.annotations.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_inspection_model_ChecklistSourceTemplateFileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ChecklistSourceTemplateFile extends RealmObject implements com_oracle_aconex_data_inspection_model_ChecklistSourceTemplateFileRealmProxyInterface {

    @SerializedName(value = "id")
    @PrimaryKey
    private String id;

    /**
     * The JSON key path is read into and written from title, so getTitle() returns the path value.
     */
    @SerializedName(value = "path")
    private String title;

    public ChecklistSourceTemplateFile() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Runs after any proxy context is injected, so a new unmanaged instance starts with a
        // non-null primary key until setId replaces it.
        realmSet$id("");
    }

    public final String getId() {
        return realmGet$id();
    }

    public final String getTitle() {
        return realmGet$title();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String str) {
        id = str;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String str) {
        title = str;
    }

    public final void setId(String str) {
        realmSet$id(str);
    }

    public final void setTitle(String str) {
        realmSet$title(str);
    }
}
