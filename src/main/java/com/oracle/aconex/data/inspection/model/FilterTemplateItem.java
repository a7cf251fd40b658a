/*
 * Holds an id and a title as a Realm object that Gson maps from the JSON keys id and title. It has
 * no primary key, so equal ids may be stored more than once. Accessors delegate to
 * realmGet$/realmSet$, so a managed proxy can read and write the database.
 */
package com.oracle.aconex.data.inspection.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_inspection_model_FilterTemplateItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FilterTemplateItem extends RealmObject implements com_oracle_aconex_data_inspection_model_FilterTemplateItemRealmProxyInterface {
    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "title")
    private String title;

    /**
     * Only a managed proxy gets its context injected here, and both fields start as null.
     */
    public FilterTemplateItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getId() {
        return realmGet$id();
    }

    public final String getTitle() {
        return realmGet$title();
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
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String str) {
        title = str;
    }

    public final void setId(String str) {
        realmSet$id(str);
    }

    public final void setTitle(String str) {
        realmSet$title(str);
    }
}
