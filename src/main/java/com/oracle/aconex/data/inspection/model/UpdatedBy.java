/*
 * Realm and Gson model of the user who last updated a record, holding an id, a name and a link to
 * an Organization row. The id is the primary key, so at most one stored UpdatedBy row exists per
 * id, and StartChecklistResponse links to this model through its updatedBy field.
 */
package com.oracle.aconex.data.inspection.model;

import io.realm.annotations.PrimaryKey;

import account.model.Organization;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_inspection_model_UpdatedByRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;

public class UpdatedBy extends RealmObject implements com_oracle_aconex_data_inspection_model_UpdatedByRealmProxyInterface {

    /**
     * Primary key, unique among stored rows and fixed once the object is managed.
     */
    @SerializedName("id")
    @PrimaryKey
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * Link to an Organization row; null when the JSON omits it.
     */
    @SerializedName("organization")
    private Organization organization;

    /**
     * Injects the object context only when Realm builds a managed proxy subclass.
     */
    public UpdatedBy() {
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

    public final Organization getOrganization() {
        return realmGet$organization();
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
    public Organization realmGet$organization() {
        return this.organization;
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
    public void realmSet$organization(Organization organization) {
        this.organization = organization;
    }

    /**
     * On a managed instance Realm rejects a change to the primary key, so set the id before the
     * object is stored.
     */
    public final void setId(String str) {
        realmSet$id(str);
    }

    public final void setName(String str) {
        realmSet$name(str);
    }

    public final void setOrganization(Organization organization) {
        realmSet$organization(organization);
    }
}
