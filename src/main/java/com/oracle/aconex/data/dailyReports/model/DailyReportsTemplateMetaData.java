/*
 * Carries a template's creation and update times exactly as the strings found under the JSON keys
 * "createdAt" and "updatedAt", with no parsing. The constructor sets nothing, so both start null.
 * All access runs through realmGet$/realmSet$ pairs, which a managed Realm proxy overrides to use
 * the database.
 */
package com.oracle.aconex.data.dailyReports.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_dailyReports_model_DailyReportsTemplateMetaDataRealmProxyInterface;

import com.google.gson.annotations.SerializedName;

public class DailyReportsTemplateMetaData extends RealmObject implements com_oracle_aconex_data_dailyReports_model_DailyReportsTemplateMetaDataRealmProxyInterface {
    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("updatedAt")
    private String updatedAt;

    public DailyReportsTemplateMetaData() {
        // Managed proxies set up their Realm context before any field is written.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The public accessors pass through realmGet$/realmSet$ so that a managed proxy reads and
     * writes stored values instead of these fields. On an unmanaged copy they just return or
     * assign the strings.
     */
    public final String getCreatedAt() {
        return realmGet$createdAt();
    }

    public final String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    @Override
    public String realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public String realmGet$updatedAt() {
        return this.updatedAt;
    }

    @Override
    public void realmSet$createdAt(String str) {
        this.createdAt = str;
    }

    @Override
    public void realmSet$updatedAt(String str) {
        this.updatedAt = str;
    }

    public final void setCreatedAt(String str) {
        realmSet$createdAt(str);
    }

    public final void setUpdatedAt(String str) {
        realmSet$updatedAt(str);
    }
}
