/*
 * Describes a user, with names, id and organization, that Gson parses and Realm stores. The
 * accessors go through realmGet$ and realmSet$ so that a Realm proxy can serve managed instances
 * from the database, while unmanaged ones use the fields directly.
 */
package com.oracle.aconex.data.itp.itpModels;

import io.realm.annotations.PrimaryKey;

import account.model.Organization;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_itp_itpModels_ItpUpdatedByRealmProxyInterface;

import com.google.gson.annotations.SerializedName;

public class ItpUpdatedBy extends RealmObject implements com_oracle_aconex_data_itp_itpModels_ItpUpdatedByRealmProxyInterface {
    @SerializedName("firstName")
    private String firstName;
    /**
     * id is the primary key, so upserting several objects with the same id leaves a single stored
     * row.
     */
    @SerializedName("id")
    @PrimaryKey
    private String id;
    @SerializedName("lastName")
    private String lastName;
    /**
     * The nested JSON object is mapped into the Organization model, and Realm saves it with this
     * record when the object graph is copied in.
     */
    @SerializedName("organization")
    private Organization organization;

    public ItpUpdatedBy() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * This delegates to realmGet$ instead of reading the field so that the proxy override is used
     * for managed objects.
     */
    public final String getFirstName() {
        return realmGet$firstName();

    }

    public final String getId() {
        return realmGet$id();
    }

    public final String getLastName() {
        return realmGet$lastName();
    }

    public final Organization getOrganization() {
        return realmGet$organization();
    }

    public final void setFirstName(String str) {
        realmSet$firstName(str);
    }

    public final void setId(String str) {
        realmSet$id(str);
    }

    public final void setLastName(String str) {
        realmSet$lastName(str);
    }

    public final void setOrganization(Organization organization2) {
        realmSet$organization(organization2);
    }

    @Override
    public String realmGet$firstName() {
        return this.firstName;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$lastName() {
        return this.lastName;
    }

    @Override
    public Organization realmGet$organization() {
        return this.organization;
    }

    @Override
    public void realmSet$firstName(String str) {
        this.firstName = str;
    }

    @Override
    public void realmSet$id(String str) {
        this.id = str;
    }

    @Override
    public void realmSet$lastName(String str) {
        this.lastName = str;
    }

    @Override
    public void realmSet$organization(Organization organization2) {
        this.organization = organization2;
    }
}
