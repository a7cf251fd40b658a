/*
 * Holds the date part of a date filter: two date strings and a qualifier string. Gson maps them
 * from JSON, and Realm stores the object as a link from DateValueField. The dates stay strings, so
 * no parsing or format check happens in this class.
 */
package com.oracle.aconex.data.documents.model.savedSearch;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_documents_model_savedSearch_ValueRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Value extends RealmObject implements com_oracle_aconex_data_documents_model_savedSearch_ValueRealmProxyInterface {

    /**
     * date1 and date2 are kept exactly as given, and nothing here requires date2 to be set or to
     * come after date1.
     */
    @Expose
    @SerializedName("date1")
    private String date1;
    @Expose
    @SerializedName("date2")
    private String date2;
    /**
     * A free string; this class does not check it against the date-option lists in DSSConstants.
     */
    @Expose
    @SerializedName("qualifier")
    private String qualifier;

    /**
     * A proxy subclass gets its Realm context injected here; a plain instance stays unmanaged.
     */
    public Value() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getDate1() {
        return realmGet$date1();
    }

    public final String getDate2() {
        return realmGet$date2();
    }

    public final String getQualifier() {
        return realmGet$qualifier();
    }

    @Override
    public String realmGet$date1() {
        return this.date1;
    }

    @Override
    public String realmGet$date2() {
        return this.date2;
    }

    @Override
    public String realmGet$qualifier() {
        return this.qualifier;
    }

    @Override
    public void realmSet$date1(String str) {
        this.date1 = str;
    }

    @Override
    public void realmSet$date2(String str) {
        this.date2 = str;
    }

    @Override
    public void realmSet$qualifier(String str) {
        this.qualifier = str;
    }

    public final void setDate1(String date1) {
        realmSet$date1(date1);
    }

    public final void setDate2(String date2) {
        realmSet$date2(date2);
    }

    public final void setQualifier(String qualifier) {
        realmSet$qualifier(qualifier);
    }
}
