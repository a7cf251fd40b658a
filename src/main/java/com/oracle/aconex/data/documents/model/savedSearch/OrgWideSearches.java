/*
 * Groups the org-wide saved searches under one id, a label and an integer type, with the searches
 * held as a RealmList of Search. DSSServerResponse links to it, Gson fills it from the JSON keys
 * named on each field, and Realm stores it keyed by id. The accessors go through
 * realmGet$/realmSet$ so a managed proxy reads and writes the database instead of the fields.
 */
package com.oracle.aconex.data.documents.model.savedSearch;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_documents_model_savedSearch_OrgWideSearchesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

public class OrgWideSearches extends RealmObject implements com_oracle_aconex_data_documents_model_savedSearch_OrgWideSearchesRealmProxyInterface {


    /**
     * Primary key, so Realm keeps at most one stored group per id. A null id can hold that key
     * only once.
     */
    @SerializedName("id")
    @PrimaryKey
    private String id;
    @SerializedName("label")
    private String label;
    @SerializedName("searches")
    private RealmList<Search> searches;
    /**
     * A boxed Integer, so a missing type key stays null. Unboxing it to int without a check would
     * throw.
     */
    @SerializedName("type")
    private Integer type;

    /**
     * A proxy subclass gets its Realm context injected here; a plain instance skips this and stays
     * unmanaged.
     */
    public OrgWideSearches() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getId() {
        return realmGet$id();
    }

    public final String getLabel() {
        return realmGet$label();
    }

    /**
     * On a managed object this returns the stored list, so adding or removing entries changes the
     * database and needs a write transaction.
     */
    public final RealmList<Search> getSearches() {
        return realmGet$searches();
    }

    public final Integer getType() {
        return realmGet$type();
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$label() {
        return this.label;
    }

    @Override
    public RealmList realmGet$searches() {
        return this.searches;
    }

    @Override
    public Integer realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$id(String str) {
        this.id = str;
    }

    @Override
    public void realmSet$label(String str) {
        this.label = str;
    }

    @Override
    public void realmSet$searches(RealmList realmList) {
        this.searches = realmList;
    }

    @Override
    public void realmSet$type(Integer num) {
        this.type = num;
    }

    public final void setId(String id) {
        realmSet$id(id);
    }

    public final void setLabel(String label) {
        realmSet$label(label);
    }

    public final void setSearches(RealmList<Search> realmList) {
        realmSet$searches(realmList);
    }

    public final void setType(Integer type) {
        realmSet$type(type);
    }
}
