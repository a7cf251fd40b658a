/*
 * Describes who responded: an id, a display name and the responder's organization, read from the
 * JSON keys of the same names. Getters and setters forward to realmGet$ and realmSet$ so a Realm
 * proxy can serve them from the database, and Response and ResponseForStartChecklistRequest both
 * point to this type.
 */
package com.oracle.aconex.data.inspection.model;

import io.realm.annotations.PrimaryKey;

import account.model.Organization;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_inspection_model_RespondedByRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

public class RespondedBy extends RealmObject implements com_oracle_aconex_data_inspection_model_RespondedByRealmProxyInterface {
    /**
     * Doubles as the Realm primary key, so stored RespondedBy rows are unique by this id.
     */
    @SerializedName("id")
    @PrimaryKey
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * A nested Realm object rather than an id, so the whole organization is stored with the
     * responder.
     */
    @SerializedName("organization")
    private Organization organization;

    public RespondedBy() {
        // Managed proxies need their Realm context before any field access.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final void setId(String id) {
        this.realmSet$id(id);
    }

    public final void setName(String name) {
        this.realmSet$name(name);
    }

    public final void setOrganization(Organization organization) {
        this.realmSet$organization(organization);
    }

    public final String getId() {
        return this.realmGet$id();
    }

    public final String getName() {
        return this.realmGet$name();
    }

    public final Organization getOrganization() {
        return this.realmGet$organization();
    }

    /**
     * On an unmanaged instance these return the fields; a managed proxy overrides them to read
     * from the database.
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
    public Organization realmGet$organization() {
        return this.organization;
    }

    /**
     * Plain assignments on an unmanaged instance; a managed proxy overrides them to write to the
     * database.
     */
    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$organization(Organization organization) {
        this.organization = organization;
    }
}
