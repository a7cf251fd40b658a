/*
 * Holds per-feature upgrade data read from the app config JSON and stored by Realm. Both entries
 * use DailyReportsConfigData, under the keys dailyReports and dalvefen, so each feature carries
 * its own title, message, path, type and version strings. As in the other Realm models here, the
 * public accessors route through realmGet$/realmSet$. A managed proxy therefore reads the
 * database, while an unmanaged copy uses these fields.
 */
package com.oracle.aconex.data.appconfig.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_appconfig_model_UpgradeByFeaturesRealmProxyInterface;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpgradeByFeatures extends RealmObject implements com_oracle_aconex_data_appconfig_model_UpgradeByFeaturesRealmProxyInterface {

    /**
     * Either entry is null when its key is missing from the JSON.
     */
    @Expose
    @SerializedName(value = "dailyReports")
    private DailyReportsConfigData dailyReportsConfigData;

    @Expose
    @SerializedName(value = "dalvefen")
    private DailyReportsConfigData dalvefenConfigData;

    /**
     * Proxy instances get their Realm context here; plain instances skip it.
     */
    public UpgradeByFeatures() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final DailyReportsConfigData getDailyReportsConfigData() {
        return this.realmGet$dailyReportsConfigData();
    }

    public final void setDailyReportsConfigData(DailyReportsConfigData data) {
        this.realmSet$dailyReportsConfigData(data);
    }

    public final DailyReportsConfigData getDalvefenConfigData() {
        return this.realmGet$dalvefenConfigData();
    }

    public final void setDalvefenConfigData(DailyReportsConfigData data) {
        this.realmSet$dalvefenConfigData(data);
    }

    /**
     * Direct field access, used only by unmanaged instances; the Realm proxy overrides these.
     */
    @Override
    public DailyReportsConfigData realmGet$dailyReportsConfigData() {
        return this.dailyReportsConfigData;
    }

    @Override
    public void realmSet$dailyReportsConfigData(DailyReportsConfigData dailyReportsConfigData) {
        this.dailyReportsConfigData = dailyReportsConfigData;
    }

    @Override
    public DailyReportsConfigData realmGet$dalvefenConfigData() {
        return this.dalvefenConfigData;
    }

    @Override
    public void realmSet$dalvefenConfigData(DailyReportsConfigData dalvefenConfigData) {
        this.dalvefenConfigData = dalvefenConfigData;
    }
}
