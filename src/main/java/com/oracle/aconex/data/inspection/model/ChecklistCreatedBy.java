/*
 * Realm model for the creator of a checklist: first name, last name, an Organization and an id
 * that serves as the primary key, each read from the JSON key of the same name. Public getters and
 * setters delegate to the realmGet$ and realmSet$ accessors.
 */
package com.oracle.aconex.data.inspection.model;

import io.realm.annotations.PrimaryKey;

import account.model.Organization;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_inspection_model_ChecklistCreatedByRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;

public class ChecklistCreatedBy extends RealmObject implements com_oracle_aconex_data_inspection_model_ChecklistCreatedByRealmProxyInterface {
    @SerializedName("firstName")
    private String firstName;

    /**
     * Primary key with no constructor default, so it stays null until JSON or setId supplies it.
     */
    @SerializedName("id")
    @PrimaryKey
    private String id;

    @SerializedName("lastName")
    private String lastName;

    /**
     * Nested JSON object mapped to the Organization type.
     */
    @SerializedName("organization")
    private Organization organization;

    /**
     * Sets no default values, so every field starts null.
     */
    public ChecklistCreatedBy() {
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

    public final Organization getOrganization() {
        return realmGet$organization();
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
    public void realmSet$organization(Organization organization) {
        this.organization = organization;
    }

    /**
     * Setters write through realmSet$, so a proxy subclass that overrides those accessors receives
     * each value.
     */
    public final void setFirstName(String str) {
        realmSet$firstName(str);
    }

    public final void setId(String str) {
        realmSet$id(str);
    }

    public final void setLastName(String str) {
        realmSet$lastName(str);
    }

    public final void setOrganization(Organization organization) {
        realmSet$organization(organization);
    }
}
