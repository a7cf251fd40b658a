/*
 * Models one ITP section, a named and numbered group of activities with a status summary, which
 * Gson deserializes and Realm persists. The public accessors delegate to realmGet$ and realmSet$
 * methods so that a Realm proxy can send them to the database once the object is managed.
 * Unmanaged copies just use the fields.
 */
package com.oracle.aconex.data.itp.itpModels;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_itp_itpModels_ItpSectionRealmProxyInterface;
import io.realm.RealmList;

import com.google.gson.annotations.SerializedName;

public class ItpSection extends RealmObject implements com_oracle_aconex_data_itp_itpModels_ItpSectionRealmProxyInterface {
    /**
     * Holds the section's activities as a RealmList. It is null until JSON with an "activities"
     * key is parsed or setActivities is called, so callers must check it before iterating.
     */
    @SerializedName("activities")
    private RealmList<ItpActivity> activities;
    /**
     * Primary key: saving a second section with the same id through an upsert overwrites the first
     * rather than adding a row.
     */
    @SerializedName("id")
    @PrimaryKey
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * The number is kept as a String, so any sort by it is lexical; for example, "10" comes before
     * "2".
     */
    @SerializedName("number")
    private String number;
    @SerializedName("summary")
    private ItpSectionSummary summary;

    public ItpSection() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final RealmList<ItpActivity> getActivities() {
        return realmGet$activities();
    }

    public final String getId() {
        return realmGet$id();
    }

    public final String getName() {
        return realmGet$name();
    }

    public final String getNumber() {
        return realmGet$number();
    }

    public final ItpSectionSummary getSummary() {
        return realmGet$summary();
    }

    public final void setActivities(RealmList<ItpActivity> RealmList) {
        realmSet$activities(RealmList);
    }
    public final void setId(String str) {
        realmSet$id(str);
    }

    public final void setName(String str) {
        realmSet$name(str);
    }

    public final void setNumber(String str) {
        realmSet$number(str);
    }

    public final void setSummary(ItpSectionSummary itpSectionSummary) {
        realmSet$summary(itpSectionSummary);
    }

    /**
     * The raw RealmList return type matches the proxy interface, and getActivities narrows it to
     * ItpActivity.
     */
    @Override
    public RealmList realmGet$activities() {
        return this.activities;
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
    public String realmGet$number() {
        return this.number;
    }

    @Override
    public ItpSectionSummary realmGet$summary() {
        return this.summary;
    }

    @Override
    public void realmSet$activities(RealmList realmList) {
        this.activities = realmList;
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
    public void realmSet$number(String str) {
        this.number = str;
    }

    @Override
    public void realmSet$summary(ItpSectionSummary itpSectionSummary) {
        this.summary = itpSectionSummary;
    }
}
