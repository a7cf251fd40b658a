/*
 * Realm object holding only an id string, with accessors routed through realmGet$id and
 * realmSet$id so Realm's proxy can serve the value.
 */
package com.oracle.aconex.data.dalvefen.model;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_dalvefen_model_EvsariaDestinationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class EvsariaDestination extends RealmObject implements com_oracle_aconex_data_dalvefen_model_EvsariaDestinationRealmProxyInterface {

    /**
     * Not a primary key, so Realm allows several objects with the same id and may store null.
     */
    private String id;

    public EvsariaDestination() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getId() {
        return realmGet$id();
    }

    public final void setId(String value) {
        realmSet$id(value);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }
}
