/*
 * Holds one role entry of a daily-report image response, a name and an effective flag, mapped from
 * the JSON keys "Name" and "Effective" and storable in Realm. Each public getter or setter
 * forwards to its realmGet$/realmSet$ pair, which a managed Realm proxy overrides so that reads
 * and writes reach the database rather than the plain fields.
 */
package com.oracle.aconex.data.dailyReports.model;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_dailyReports_model_DailyReportImageResponseRoleRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

public class DailyReportImageResponseRole extends RealmObject
        implements com_oracle_aconex_data_dailyReports_model_DailyReportImageResponseRoleRealmProxyInterface {
    @SerializedName("Effective")
    private Boolean isEffecive;
    @SerializedName("Name")
    private String name;

    /**
     * The Realm context is injected first, so the setter below goes to the managed store when this
     * is a proxy. The flag then defaults to false, so a new instance, or JSON with no "Effective"
     * key, reads false rather than null.
     */
    public DailyReportImageResponseRole() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setEffecive(false);
    }
    public final String getName() {
        return realmGet$name();
    }

    public final Boolean isEffecive() {
        return realmGet$isEffecive();
    }

    @Override
    public Boolean realmGet$isEffecive() {
        return isEffecive;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$isEffecive(Boolean isEffecive) {
        this.isEffecive = isEffecive;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    public final void setEffecive(Boolean isEffective) {
        realmSet$isEffecive(isEffective);
    }

    public final void setName(String name) {
        realmSet$name(name);
    }
}
