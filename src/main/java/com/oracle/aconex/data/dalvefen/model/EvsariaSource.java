/*
 * Realm model with a string id and a list of string ids. It uses the same accessor pattern as the
 * other Realm models: the final getters and setters call realmGet$/realmSet$, which a proxy
 * subclass can override. Its fields carry no Gson annotations, so Gson uses the field names "id"
 * and "includeIds" as keys. A Gson instance set to exclude fields without @Expose skips both
 * fields.
 */
package com.oracle.aconex.data.dalvefen.model;

import io.realm.ct;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;

/**
 * Same shape as EvsariaMoveAPISource, but its fields carry no a_2 or c_2 annotations.
 */
public class EvsariaSource extends RealmObject implements ct {
    private String id;
    private RealmList<String> includeIds;

    public EvsariaSource() {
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
