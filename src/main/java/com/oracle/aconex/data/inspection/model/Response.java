/*
 * Holds one answer: its value, who gave it and when, read from the JSON keys respondedAt,
 * respondedBy and value. Public getters and setters forward to realmGet$ and realmSet$ so a Realm
 * proxy can redirect them to the database.
 */
package com.oracle.aconex.data.inspection.model;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_inspection_model_ResponseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

public class Response extends RealmObject implements com_oracle_aconex_data_inspection_model_ResponseRealmProxyInterface {
    /**
     * Kept as the raw String from the JSON, with no parsing here; code that needs a Date must
     * convert it.
     */
    @SerializedName("respondedAt")
    private String respondedAt;

    /**
     * Points to a RespondedBy Realm object, which is keyed by its id.
     */
    @SerializedName("respondedBy")
    private RespondedBy respondedBy;

    @SerializedName("value")
    private String value;

    public Response() {
        // Managed proxies need their Realm context before any field access.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final void setRespondedAt(String respondedAt) {
        this.realmSet$respondedAt(respondedAt);
    }

    public final void setRespondedBy(RespondedBy respondedBy) {
        this.realmSet$respondedBy(respondedBy);
    }

    public final void setValue(String value) {
        this.realmSet$value(value);
    }

    public final String getRespondedAt() {
        return this.realmGet$respondedAt();
    }

    public final RespondedBy getRespondedBy() {
        return this.realmGet$respondedBy();
    }

    public final String getValue() {
        return this.realmGet$value();
    }

    /**
     * Plain field reads on an unmanaged instance, overridden by a managed proxy.
     */
    @Override
    public String realmGet$respondedAt() {
        return this.respondedAt;
    }

    @Override
    public RespondedBy realmGet$respondedBy() {
        return this.respondedBy;
    }

    @Override
    public String realmGet$value() {
        return this.value;
    }

    /**
     * Plain field writes on an unmanaged instance, overridden by a managed proxy.
     */
    @Override
    public void realmSet$respondedAt(String respondedAt) {
        this.respondedAt = respondedAt;
    }

    @Override
    public void realmSet$respondedBy(RespondedBy respondedBy) {
        this.respondedBy = respondedBy;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
