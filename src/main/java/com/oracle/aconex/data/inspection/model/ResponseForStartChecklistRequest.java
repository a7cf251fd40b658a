/*
 * Holds one answer sent with a start-checklist request, with the same JSON fields as Response:
 * respondedAt, respondedBy and value. It differs in that value is the Realm primary key. Public
 * getters and setters forward to realmGet$ and realmSet$ for the Realm proxy.
 */
package com.oracle.aconex.data.inspection.model;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_inspection_model_ResponseForStartChecklistRequestRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

public class ResponseForStartChecklistRequest extends RealmObject implements com_oracle_aconex_data_inspection_model_ResponseForStartChecklistRequestRealmProxyInterface {
    /**
     * Raw String from the JSON; no date parsing happens in this class.
     */
    @SerializedName("respondedAt")
    private String respondedAt;

    @SerializedName("respondedBy")
    private RespondedBy respondedBy;

    /**
     * Primary key, so stored rows must have distinct values; two responses that both carry "Yes"
     * would map to the same key and could not coexist as separate rows.
     */
    @SerializedName("value")
    @PrimaryKey
    private String value;

    public ResponseForStartChecklistRequest() {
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
     * Plain field reads on an unmanaged instance; a managed proxy overrides them with database
     * reads.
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
     * Plain field writes on an unmanaged instance; a managed proxy overrides them with database
     * writes.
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
