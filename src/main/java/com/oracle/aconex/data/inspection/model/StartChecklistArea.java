/*
 * Describes an area chosen for a new checklist as a node in a hierarchy: its id, name, parent id,
 * whether it has children, and a path list. Each field is read from JSON under the key in its
 * annotation, and all of them are marked @Expose, so they are kept even when Gson serializes only
 * exposed fields. Getters and setters forward to realmGet$ and realmSet$ for the Realm proxy.
 */
package com.oracle.aconex.data.inspection.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_inspection_model_StartChecklistAreaRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class StartChecklistArea extends RealmObject implements com_oracle_aconex_data_inspection_model_StartChecklistAreaRealmProxyInterface {
    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Boxed Boolean, so it is null when the JSON omits the key; unboxing it without a check would
     * throw a NullPointerException.
     */
    @Expose
    @SerializedName("hasChildren")
    private Boolean hasChildren;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Links this node to its parent area by id; a top-level area may have none.
     */
    @Expose
    @SerializedName("parentId")
    private String parentId;

    /**
     * Read from the JSON key "path" but named checklistPath in code, so renaming the field keeps
     * the wire name.
     */
    @Expose
    @SerializedName("path")
    private RealmList<ChecklistPath> checklistPath;

    public StartChecklistArea() {
        // Managed proxies need their Realm context before any field access.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final void setId(String id) {
        this.realmSet$id(id);
    }

    public final void setHasChildren(Boolean hasChildren) {
        this.realmSet$hasChildren(hasChildren);
    }

    public final void setName(String name) {
        this.realmSet$name(name);
    }

    public final void setParentId(String parentId) {
        this.realmSet$parentId(parentId);
    }

    public final void setChecklistPath(RealmList<ChecklistPath> checklistPath) {
        this.realmSet$checklistPath(checklistPath);
    }

    public final String getId() {
        return this.realmGet$id();
    }

    public final Boolean getHasChildren() {
        return this.realmGet$hasChildren();
    }

    public final String getName() {
        return this.realmGet$name();
    }

    public final String getParentId() {
        return this.realmGet$parentId();
    }

    public final RealmList<ChecklistPath> getChecklistPath() {
        return this.realmGet$checklistPath();
    }

    /**
     * Raw RealmList in the proxy interface signature; getChecklistPath returns it unchecked as
     * RealmList<ChecklistPath>.
     */
    @Override
    public RealmList realmGet$checklistPath() {
        return this.checklistPath;
    }

    @Override
    public Boolean realmGet$hasChildren() {
        return this.hasChildren;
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
    public String realmGet$parentId() {
        return this.parentId;
    }

    /**
     * Plain assignments on an unmanaged instance; a managed proxy overrides them to write to the
     * database.
     */
    @Override
    public void realmSet$checklistPath(RealmList checklistPath) {
        this.checklistPath = checklistPath;
    }

    @Override
    public void realmSet$hasChildren(Boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$parentId(String parentId) {
        this.parentId = parentId;
    }
}
