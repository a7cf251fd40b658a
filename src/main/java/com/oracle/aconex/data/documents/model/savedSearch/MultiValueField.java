/*
 * Describes one saved-search filter that matches against several string values, along with its
 * name, type string and exact-match flag. Gson maps each field from the JSON key named on it, and
 * Realm stores the values as a RealmList of strings. Public getters and setters pass through
 * realmGet$/realmSet$ so a managed proxy can serve them from the database.
 */
package com.oracle.aconex.data.documents.model.savedSearch;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_documents_model_savedSearch_MultiValueFieldRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class MultiValueField extends RealmObject implements com_oracle_aconex_data_documents_model_savedSearch_MultiValueFieldRealmProxyInterface {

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
     * A Realm list of plain strings. On a managed object, getValue returns the stored list itself,
     * so editing it changes the database and needs a write transaction.
     */
    @Expose
    @SerializedName("value")
    private RealmList<String> value;

    /**
     * Binds a proxy subclass to its Realm context before use; plain instances stay unmanaged.
     */
    public MultiValueField() {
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

    public final RealmList<String> getValue() {
        return realmGet$value();
    }

    /**
     * May return null when the JSON lacked the key, so check it before unboxing.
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

    /**
     * The realm$ accessors use the raw RealmList type, and getValue and setValue add the String
     * element type over them.
     */
    @Override
    public RealmList realmGet$value() {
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
    public void realmSet$value(RealmList realmList) {
        this.value = realmList;
    }

    public final void setExactMatch(Boolean bool) {
        realmSet$isExactMatch(bool);
    }

    public final void setName(String name) {
        realmSet$name(name);
    }

    public final void setType(String type) {
        realmSet$type(type);
    }

    public final void setValue(RealmList<String> realmList) {
        realmSet$value(realmList);
    }
}
