/*
 * Realm model for a checklist area with an id and a name, both exposed to Gson.
 */
package com.oracle.aconex.data.inspection.model;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_inspection_model_ChecklistAreaRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class ChecklistArea extends RealmObject implements com_oracle_aconex_data_inspection_model_ChecklistAreaRealmProxyInterface {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * No-arg form, used when the object is built without values; it runs the proxy context check.
     */
    public ChecklistArea() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Chains to this(), which already runs the proxy check, then runs the same check again before
     * storing both values through the accessors.
     */
    public ChecklistArea(String id, String name) {
        this();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$name(name);
    }

    public final String getId() {
        return realmGet$id();
    }

    public final String getName() {
        return realmGet$name();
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
    public void realmSet$id(String str) {
        this.id = str;
    }

    @Override
    public void realmSet$name(String str) {
        this.name = str;
    }

    /**
     * Setters write through realmSet$, so a proxy subclass sees the change.
     */
    public final void setId(String str) {
        realmSet$id(str);
    }

    public final void setName(String str) {
        realmSet$name(str);
    }
}
