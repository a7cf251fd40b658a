/*
 * Holds a group's String id as the Realm primary key, its description and a RealmList of
 * ItemForStartChecklistRequest entries, mapped to and from JSON by Gson. The constructor sets an
 * empty items list, so entries can be appended to getItems() right after construction. Getters and
 * setters route through realmGet$/realmSet$, so a managed proxy serves them from the database.
 */
package com.oracle.aconex.data.inspection.model;

import io.realm.annotations.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_inspection_model_GroupForChecklistTemplateStartRequestRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class GroupForChecklistTemplateStartRequest extends RealmObject implements com_oracle_aconex_data_inspection_model_GroupForChecklistTemplateStartRequestRealmProxyInterface {
    @SerializedName(value = "description")
    private String description;

    /**
     * Unlike Group, nothing here rewrites this id into a composite key, so it stays as received.
     */
    @SerializedName(value = "id")
    @PrimaryKey
    private String id;

    @SerializedName(value = "items")
    private RealmList<ItemForStartChecklistRequest> items;

    public GroupForChecklistTemplateStartRequest() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$items(new RealmList());
    }

    public final String getDescription() {
        return realmGet$description();
    }

    public final String getId() {
        return realmGet$id();
    }

    public final RealmList<ItemForStartChecklistRequest> getItems() {
        return realmGet$items();
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String str) {
        description = str;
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
    public RealmList realmGet$items() {
        return items;
    }

    @Override
    public void realmSet$items(RealmList realmList) {
        items = realmList;
    }

    public final void setDescription(String str) {
        realmSet$description(str);
    }

    public final void setId(String str) {
        realmSet$id(str);
    }

    /**
     * Stores the given list itself, so passing null makes getItems() return null.
     */
    public final void setItems(RealmList<ItemForStartChecklistRequest> realmList) {
        realmSet$items(realmList);
    }
}
