/*
 * Realm model pairing a string id with a list of string ids, mapped by Gson to the JSON keys "id"
 * and "includeIds". The final getters and setters delegate to the realmGet$/realmSet$ accessors,
 * so a proxy subclass that overrides those reads and writes its own storage instead of these
 * fields.
 */
package com.oracle.aconex.data.dalvefen.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.qs;
import io.realm.RealmList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EvsariaMoveAPISource extends RealmObject implements qs {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("includeIds")
    private RealmList<String> includeIds;

    public EvsariaMoveAPISource() {
        // True only for an instance of a proxy subclass; an object made with plain new skips this
        // and keeps its values in the fields directly.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getId() {
        return realmGet$id();
    }

    public final RealmList<String> getIncludeIds() {
        return realmGet$includeIds();
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public RealmList realmGet$includeIds() {
        return this.includeIds;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$includeIds(RealmList includeIds) {
        this.includeIds = includeIds;
    }

    public final void setId(String str) {
        realmSet$id(str);
    }

    public final void setIncludeIds(RealmList<String> realmList) {
        realmSet$includeIds(realmList);
    }
}
