/*
 * Describes one date filter of a saved search: a field name, a type string, an exact-match flag
 * and a linked Value holding the date bounds and qualifier. Gson fills it by the JSON key on each
 * field, and Realm stores the Value as a linked object. The accessors go through
 * realmGet$/realmSet$ so a managed proxy can serve them from the database.
 */
package com.oracle.aconex.data.documents.model.savedSearch;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_documents_model_savedSearch_DateValueFieldRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class DateValueField extends RealmObject implements com_oracle_aconex_data_documents_model_savedSearch_DateValueFieldRealmProxyInterface {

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
     * A linked object, not a string. It is null when the JSON has no value key.
     */
    @Expose
    @SerializedName("value")
    private Value value;

    /**
     * A proxy subclass gets its object context injected here; a plain instance skips the branch
     * and keeps its values only in the fields.
     */
    public DateValueField() {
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

    public final Value getValue() {
        return realmGet$value();
    }

    /**
     * Returns the wrapper, so unboxing it to boolean throws a NullPointerException when the key
     * was absent.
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
    public Value realmGet$value() {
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
    public void realmSet$value(Value realmObject) {
        this.value = realmObject;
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

    public final void setValue(Value value) {
        realmSet$value(value);
    }
}
