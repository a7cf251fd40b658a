/*
 * Holds an organization's id, name and trading name as Gson reads them from JSON and Realm stores
 * them, reached from AttachmentCreator's organization field. Every getter and setter goes through
 * the realmGet$/realmSet$ methods required by if__2, which a managed proxy overrides to use the
 * database rather than these fields.
 */
package com.oracle.aconex.data.inspection.model.attachment;

import io.realm.RealmObject;
import io.realm.if__2;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

public class AttachmentCreatorOrganization extends RealmObject implements if__2 {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("tradingName")
    private String tradingName;

    /**
     * No defaults are set, so all three values stay null until JSON or a setter provides them.
     */
    public AttachmentCreatorOrganization() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getId() {
        return realmGet$id();
    }

    public final String getName() {
        return realmGet$name();
    }

    public final String getTradingName() {
        return realmGet$tradingName();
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
    public String realmGet$tradingName() {
        return this.tradingName;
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
    public void realmSet$tradingName(String str) {
        this.tradingName = str;
    }

    public final void setId(String str) {
        realmSet$id(str);
    }

    public final void setName(String str) {
        realmSet$name(str);
    }

    public final void setTradingName(String str) {
        realmSet$tradingName(str);
    }
}
