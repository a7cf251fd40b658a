/*
 * Holds one answer to a daily-report item: the answer text, when it was given, and a nested
 * respondedBy object, mapped from JSON and persisted by Realm. The value stays a String whatever
 * the item type, so callers convert it. Each public getter or setter forwards to its
 * realmGet$/realmSet$ counterpart, which a managed Realm proxy overrides to read or write the
 * stored row.
 */
package com.oracle.aconex.data.dailyReports.model;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_dailyReports_model_DailyReportResponseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

public class DailyReportResponse extends RealmObject
        implements com_oracle_aconex_data_dailyReports_model_DailyReportResponseRealmProxyInterface {
    @SerializedName("respondedAt")
    private String respondedAt;
    /**
     * The constructor gives this nested object no default, so it is null until JSON or
     * setRespondedBy supplies one, and callers must check for null.
     */
    @SerializedName("respondedBy")
    private DRRespondedBy respondedBy;
    @SerializedName("value")
    private String value;

    /**
     * The Realm context is set up only when the instance is a managed proxy. Unmanaged instances
     * skip this and keep their data in the plain fields.
     */
    public DailyReportResponse() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getRespondedAt() {
        return realmGet$respondedAt();
    }

    public final DRRespondedBy getRespondedBy() {
        return realmGet$respondedBy();
    }

    public final String getValue() {
        return realmGet$value();
    }

    @Override
    public String realmGet$respondedAt() {
        return respondedAt;
    }

    @Override
    public DRRespondedBy realmGet$respondedBy() {
        return respondedBy;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$respondedAt(String respondedAt) {
        this.respondedAt = respondedAt;
    }

    @Override
    public void realmSet$respondedBy(DRRespondedBy respondedBy) {
        this.respondedBy = respondedBy;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    public final void setRespondedAt(String respondedAt) {
        realmSet$respondedAt(respondedAt);
    }

    public final void setRespondedBy(DRRespondedBy respondedBy) {
        realmSet$respondedBy(respondedBy);
    }

    public final void setValue(String value) {
        realmSet$value(value);
    }
}
