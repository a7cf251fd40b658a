/*
 * Maps an id, name and DROrganization from Gson JSON into a Realm object keyed by the JSON id, so
 * Realm treats records with the same id as one row. It has the same shape as DRRespondedBy but is
 * stored as its own Realm type.
 */
package com.oracle.aconex.data.dailyReports.model;

import io.realm.annotations.PrimaryKey;

import io.realm.com_oracle_aconex_data_dailyReports_model_DRUpdatedByRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

public class DRUpdatedBy extends RealmObject
        implements com_oracle_aconex_data_dailyReports_model_DRUpdatedByRealmProxyInterface {

    @SerializedName("id")
    @PrimaryKey
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("organization")
    private DROrganization organization;

    /**
     * No defaults are set, so the id primary key is null until Gson or setId supplies it.
     */
    public DRUpdatedBy() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getId() {
        return realmGet$id();
    }

    public final void setId(String str) {
        realmSet$id(str);
    }

    public final String getName() {
        return realmGet$name();
    }

    public final void setName(String str) {
        realmSet$name(str);
    }

    public final DROrganization getOrganization() {
        return realmGet$organization();
    }

    public final void setOrganization(DROrganization organization) {
        realmSet$organization(organization);
    }

    /**
     * Plain field access for unmanaged instances; a Realm proxy overrides these to use stored
     * values.
     */
    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public DROrganization realmGet$organization() {
        return this.organization;
    }

    /**
     * Writing id changes the primary key, which Realm rejects on a managed object.
     */
    @Override
    public void realmSet$id(String str) {
        this.id = str;
    }

    @Override
    public void realmSet$name(String str) {
        this.name = str;
    }

    @Override
    public void realmSet$organization(DROrganization organization) {
        this.organization = organization;
    }
}
