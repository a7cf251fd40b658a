/*
 * Stores one inner checklist template category as an Integer id, which is the Realm primary key,
 * plus a name, both read from JSON by Gson. Getters and setters route through the
 * realmGet$/realmSet$ accessors, so a managed proxy can serve them from the database.
 */
package com.oracle.aconex.data.inspection.model;

import io.realm.annotations.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_inspection_model_ChecklistTemplateInnerCategoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ChecklistTemplateInnerCategory extends RealmObject implements com_oracle_aconex_data_inspection_model_ChecklistTemplateInnerCategoryRealmProxyInterface {
    @SerializedName(value = "id")
    @PrimaryKey
    private Integer id;

    @SerializedName(value = "name")
    private String name;

    /**
     * Only a managed proxy subclass gets its object context injected here. No field is given a
     * default, so id and name start as null.
     */
    public ChecklistTemplateInnerCategory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final Integer getId() {
        return realmGet$id();
    }

    public final String getName() {
        return realmGet$name();
    }

    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(Integer num) {
        id = num;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String str) {
        name = str;
    }

    public final void setId(Integer num) {
        realmSet$id(num);
    }

    public final void setName(String str) {
        realmSet$name(str);
    }
}
