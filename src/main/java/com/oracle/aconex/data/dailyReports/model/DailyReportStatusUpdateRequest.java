/*
 * Carries a status change for a daily report: the new status, the report owner and a creation
 * time, all strings mapped to JSON keys. It extends RealmObject, so it can also be stored. Public
 * accessors delegate to realmGet$/realmSet$, so a managed proxy reads and writes the database
 * while an unmanaged copy uses the fields. No field has a default, so each reads null until it is
 * set.
 */
package com.oracle.aconex.data.dailyReports.model;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_dailyReports_model_DailyReportStatusUpdateRequestRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

public class DailyReportStatusUpdateRequest extends RealmObject
        implements com_oracle_aconex_data_dailyReports_model_DailyReportStatusUpdateRequestRealmProxyInterface {
    /**
     * Kept as a string with no parsing or validation, so its format is set by whoever fills it.
     */
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("reportOwner")
    private String reportOwner;
    @SerializedName("status")
    private String status;

    public DailyReportStatusUpdateRequest() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getCreatedAt() {
        return realmGet$createdAt();
    }

    public final String getReportOwner() {
        return realmGet$reportOwner();
    }

    public final String getStatus() {
        return realmGet$status();
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$reportOwner() {
        return reportOwner;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$reportOwner(String reportOwner) {
        this.reportOwner = reportOwner;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    public final void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    public final void setReportOwner(String reportOwner) {
        realmSet$reportOwner(reportOwner);
    }

    public final void setStatus(String status) {
        realmSet$status(status);
    }
}
