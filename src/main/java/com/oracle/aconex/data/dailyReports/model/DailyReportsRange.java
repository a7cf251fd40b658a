/*
 * Holds a numeric range with min and max, mapped from the JSON keys "min" and "max" and storable
 * in Realm. Both are boxed Integer with no default, so an absent bound reads as null and must be
 * checked before unboxing. Nothing here ensures min does not exceed max. Accessors go through
 * realmGet$/realmSet$ so that managed proxies reach the database.
 */
package com.oracle.aconex.data.dailyReports.model;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_dailyReports_model_DailyReportsRangeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

public class DailyReportsRange extends RealmObject
        implements com_oracle_aconex_data_dailyReports_model_DailyReportsRangeRealmProxyInterface {
    @SerializedName("max")
    private Integer max;
    @SerializedName("min")
    private Integer min;

    public DailyReportsRange() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final Integer getMax() {
        return realmGet$max();
    }

    public final Integer getMin() {
        return realmGet$min();
    }

    @Override
    public Integer realmGet$max() {
        return max;
    }

    @Override
    public Integer realmGet$min() {
        return min;
    }

    @Override
    public void realmSet$max(Integer max) {
        this.max = max;
    }

    @Override
    public void realmSet$min(Integer min) {
        this.min = min;
    }

    public final void setMax(Integer max) {
        realmSet$max(max);
    }

    public final void setMin(Integer min) {
        realmSet$min(min);
    }
}
