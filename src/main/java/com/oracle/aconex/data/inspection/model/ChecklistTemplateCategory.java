/*
 * Represents a category of checklist templates as a Realm object keyed by an Integer id, with a
 * name and a RealmList of ChecklistTemplate items, all mapped from JSON by Gson. Accessors
 * delegate to realmGet$/realmSet$, so a managed proxy can serve them from the database. The
 * constructor does not create an empty items list, unlike Group,
 * GroupForChecklistTemplateStartRequest and ChecklistUpdateRequestBody. So getItems() returns null
 * on a new instance until setItems or the JSON fills it.
 */
package com.oracle.aconex.data.inspection.model;

import io.realm.annotations.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_inspection_model_ChecklistTemplateCategoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ChecklistTemplateCategory extends RealmObject implements com_oracle_aconex_data_inspection_model_ChecklistTemplateCategoryRealmProxyInterface {
    @SerializedName(value = "id")
    @PrimaryKey
    private Integer id;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "items")
    private RealmList<ChecklistTemplate> items;

    public ChecklistTemplateCategory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final Integer getId() {
        return realmGet$id();
    }

    public final RealmList<ChecklistTemplate> getItems() {
        return realmGet$items();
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

    /**
     * The raw RealmList in this overridden accessor is wrapped by the typed getItems() and
     * setItems() for callers.
     */
    @Override
    public RealmList realmGet$items() {
        return items;
    }

    @Override
    public void realmSet$items(RealmList realmList) {
        items = realmList;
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

    public final void setItems(RealmList<ChecklistTemplate> realmList) {
        realmSet$items(realmList);
    }

    public final void setName(String str) {
        realmSet$name(str);
    }
}
