/*
 * Describes one saved-search filter that matches a single string value, along with its name, type
 * string and exact-match flag. Gson maps each field from the JSON key named on it, and Realm
 * stores it as its own object, listed from SSProjectFields. Getters and setters pass through
 * realmGet$/realmSet$ so a managed proxy can serve them from the database.
 */
package com.oracle.aconex.data.documents.model.savedSearch;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_documents_model_savedSearch_SingleValueFieldRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class SingleValueField extends RealmObject implements com_oracle_aconex_data_documents_model_savedSearch_SingleValueFieldRealmProxyInterface {
    /**
     * The Boolean wrapper keeps an absent isExactMatch key as null instead of false.
     */
    @Expose
    @SerializedName("isExactMatch")
    private Boolean isExactMatch;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * A plain string, unlike the Value link in DateValueField and the string list in
     * MultiValueField. It is null when the JSON has no value key.
     */
    @Expose
    @SerializedName("value")
    private String value;

    /**
     * Injects the Realm context for a proxy subclass; plain instances keep data in the fields.
     */
    public SingleValueField() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getName() {
        return realmGet$name();
    }

    public final String getType() {
        return realmGet$type();
    }

    public final String getValue() {
        return realmGet$value();
    }

    /**
     * Can be null, so unboxing it without a check throws a NullPointerException.
     */
    public final Boolean isExactMatch() {
        return realmGet$isExactMatch();
    }

    @Override
    public Boolean realmGet$isExactMatch() {
        return this.isExactMatch;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public String realmGet$value() {
        return this.value;
    }

    @Override
    public void realmSet$isExactMatch(Boolean bool) {
        this.isExactMatch = bool;
    }

    @Override
    public void realmSet$name(String str) {
        this.name = str;
    }

    @Override
    public void realmSet$type(String str) {
        this.type = str;
    }

    @Override
    public void realmSet$value(String str) {
        this.value = str;
    }

    public final void setExactMatch(Boolean bool) {
        realmSet$isExactMatch(bool);
    }

    public final void setName(String str) {
        realmSet$name(str);
    }

    public final void setType(String str) {
        realmSet$type(str);
    }

    public final void setValue(String str) {
        realmSet$value(str);
    }
}
