/*
 * Realm model joining a destination object and a source object, each mapped by Gson under its own
 * JSON key. As in the other Realm models here, the final getters and setters go through the
 * realmGet$/realmSet$ accessors, which a proxy subclass can override to read and write its own
 * storage instead of these fields.
 */
package com.oracle.aconex.data.dalvefen.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_dalvefen_model_EvsariaMoveIssueAPIRequestResponseRealmProxyInterface;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EvsariaMoveIssueAPIRequestResponse extends RealmObject implements com_oracle_aconex_data_dalvefen_model_EvsariaMoveIssueAPIRequestResponseRealmProxyInterface {
    @Expose
    @SerializedName("destination")
    private EvsariaMoveAPIDestination destination;
    /**
     * Nested Realm object of the id-and-includeIds shape; it stays null until it is set or read
     * from a JSON object that has a "source" key.
     */
    @Expose
    @SerializedName("source")
    private EvsariaMoveAPISource source;

    public EvsariaMoveIssueAPIRequestResponse() {
        // Runs only when this instance is a RealmObjectProxy subclass, so plain construction
        // leaves the object unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final EvsariaMoveAPIDestination getDestination() {
        return realmGet$destination();
    }

    public final EvsariaMoveAPISource getSource() {
        return realmGet$source();
    }

    @Override
    public EvsariaMoveAPIDestination realmGet$destination() {
        return this.destination;
    }

    @Override
    public EvsariaMoveAPISource realmGet$source() {
        return this.source;
    }

    @Override
    public void realmSet$destination(EvsariaMoveAPIDestination destination) {
        this.destination = destination;
    }

    @Override
    public void realmSet$source(EvsariaMoveAPISource source) {
        this.source = source;
    }

    public final void setDestination(EvsariaMoveAPIDestination evsariaMoveAPIDestination) {
        realmSet$destination(evsariaMoveAPIDestination);
    }

    public final void setSource(EvsariaMoveAPISource evsariaMoveAPISource) {
        realmSet$source(evsariaMoveAPISource);
    }
}
