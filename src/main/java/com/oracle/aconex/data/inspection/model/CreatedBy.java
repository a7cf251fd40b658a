/*
 * Holds a person's id, first name, last name, a combined name and an Organization, read from JSON
 * by Gson and storable in Realm. There is no primary key, so Realm does not merge two CreatedBy
 * objects with the same id, and each stored copy is a separate row. The organization is a nested
 * object reference, so it is stored along with the person. Getters and setters go through
 * realmGet$/realmSet$, so a managed proxy can serve them from the database.
 */
package com.oracle.aconex.data.inspection.model;

import account.model.Organization;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_inspection_model_CreatedByRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CreatedBy extends RealmObject implements com_oracle_aconex_data_inspection_model_CreatedByRealmProxyInterface {
    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "firstName")
    private String firstName;

    @SerializedName(value = "lastName")
    private String lastName;

    /**
     * A separate JSON field, not built from firstName and lastName here, and nothing in this class
     * keeps the three in step.
     */
    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "organization")
    private Organization organization;

    /**
     * Injects the proxy's object context only for managed instances. Every field, including
     * organization, starts as null.
     */
    public CreatedBy() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getFirstName() {
        return realmGet$firstName();
    }

    public final String getId() {
        return realmGet$id();
    }

    public final String getLastName() {
        return realmGet$lastName();
    }

    public final String getName() {
        return realmGet$name();
    }

    /**
     * Returns null when the JSON had no organization, so callers must check before reading its
     * members.
     */
    public final Organization getOrganization() {
        return realmGet$organization();
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public void realmSet$firstName(String str) {
        firstName = str;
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
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public void realmSet$lastName(String str) {
        lastName = str;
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
    public Organization realmGet$organization() {
        return organization;
    }

    @Override
    public void realmSet$organization(Organization organization2) {
        organization = organization2;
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

    public final void setName(String str) {
        realmSet$name(str);
    }

    public final void setOrganization(Organization organization2) {
        realmSet$organization(organization2);
    }
}
