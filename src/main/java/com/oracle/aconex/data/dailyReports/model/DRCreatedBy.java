/*
 * Maps a person's id, first, last and full name, plus a nested DROrganization, from Gson JSON into
 * Realm data, with JSON keys matching the field names. It has no @PrimaryKey, unlike DRRespondedBy
 * and DRUpdatedBy, so Realm cannot treat two copies with the same id as one object.
 */
package com.oracle.aconex.data.dailyReports.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_dailyReports_model_DRCreatedByRealmProxyInterface;

import com.google.gson.annotations.SerializedName;

public class DRCreatedBy extends RealmObject implements com_oracle_aconex_data_dailyReports_model_DRCreatedByRealmProxyInterface {

    @SerializedName("firstName")
    private String firstName;
    @SerializedName("id")
    private String id;
    @SerializedName("lastName")
    private String lastName;
    /**
     * Stored separately from firstName and lastName; nothing here builds one from the others, so
     * they can disagree.
     */
    @SerializedName("name")
    private String name;
    /**
     * Realm link to a DROrganization object; Gson fills it from the nested organization JSON
     * object.
     */
    @SerializedName("organization")
    private DROrganization organization;

    /**
     * Sets no defaults, so every field starts null; the check gives a Realm proxy its object
     * context before use.
     */
    public DRCreatedBy() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getFirstName() {
        return realmGet$firstName();
    }

    public final void setFirstName(String str) {
        realmSet$firstName(str);
    }

    public final String getId() {
        return realmGet$id();
    }

    public final void setId(String str) {
        realmSet$id(str);
    }

    public final String getLastName() {
        return realmGet$lastName();
    }

    public final void setLastName(String str) {
        realmSet$lastName(str);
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
     * Field-backed accessors for unmanaged instances; a Realm proxy overrides them, which is why
     * the public getters and setters call these instead of the fields.
     */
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
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public DROrganization realmGet$organization() {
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
    public void realmSet$name(String str) {
        this.name = str;
    }

    @Override
    public void realmSet$organization(DROrganization organization) {
        this.organization = organization;
    }
}
