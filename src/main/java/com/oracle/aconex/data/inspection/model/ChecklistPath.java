/*
 * Holds one node of a checklist path, with an id, a name, a parentId string and a hasChildren
 * flag, as a Realm object that Gson maps to and from JSON under the same key names. The public
 * final getters and setters never touch the fields directly. They call the realmGet$/realmSet$
 * accessors, so a Realm-managed proxy subclass, which overrides those accessors, reads and writes
 * the database instead of the plain fields. A node refers to its parent only through the parentId
 * string, not through an object reference.
 */
package com.oracle.aconex.data.inspection.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_inspection_model_ChecklistPathRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ChecklistPath extends RealmObject implements com_oracle_aconex_data_inspection_model_ChecklistPathRealmProxyInterface {

    @SerializedName(value = "id")
    @Expose
    private String id;

    @SerializedName(value = "name")
    @Expose
    private String name;

    @SerializedName(value = "parentId")
    @Expose
    private String parentId;

    /**
     * Boxed Boolean, so it stays null when the JSON omits hasChildren, and unboxing
     * getHasChildren() into a boolean would then throw.
     */
    @SerializedName(value = "hasChildren")
    @Expose
    private Boolean hasChildren;

    /**
     * For a Realm-managed proxy subclass, this injects the object context before any accessor
     * runs. A plain new instance skips it and keeps its values in the fields.
     */
    public ChecklistPath() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final Boolean getHasChildren() {
        return realmGet$hasChildren();
    }

    public final String getId() {
        return realmGet$id();
    }

    public final String getName() {
        return realmGet$name();
    }

    public final String getParentId() {
        return realmGet$parentId();
    }

    public final void setHasChildren(Boolean bool) {
        realmSet$hasChildren(bool);
    }

    public final void setId(String str) {
        realmSet$id(str);
    }

    public final void setName(String str) {
        realmSet$name(str);
    }

    public final void setParentId(String str) {
        realmSet$parentId(str);
    }

    @Override
    public Boolean realmGet$hasChildren() {
        return hasChildren;
    }

    @Override
    public void realmSet$hasChildren(Boolean bool) {
        hasChildren = bool;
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
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String str) {
        name = str;
    }

    @Override
    public String realmGet$parentId() {
        return parentId;
    }

    @Override
    public void realmSet$parentId(String str) {
        parentId = str;
    }
}
