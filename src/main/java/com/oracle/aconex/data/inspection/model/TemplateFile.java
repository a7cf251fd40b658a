/*
 * Realm and Gson model of a template file that holds only an id and a path. Because id is the
 * primary key, at most one stored TemplateFile exists per id.
 */
package com.oracle.aconex.data.inspection.model;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_inspection_model_TemplateFileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;

public class TemplateFile extends RealmObject implements com_oracle_aconex_data_inspection_model_TemplateFileRealmProxyInterface {

    /**
     * Primary key: it must be unique among stored rows, and Realm refuses to change it on a
     * managed object.
     */
    @SerializedName("id")
    @PrimaryKey
    private String id;

    /**
     * Held as a plain string, with no check on its form.
     */
    @SerializedName("path")
    private String path;

    /**
     * Injects the object context only for a Realm-managed proxy; a plain instance skips this.
     */
    public TemplateFile() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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

    public final void setId(String str) {
        realmSet$id(str);
    }

    public final void setPath(String str) {
        realmSet$path(str);
    }
}
