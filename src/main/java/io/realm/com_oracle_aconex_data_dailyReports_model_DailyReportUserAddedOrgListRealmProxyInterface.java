/*
 * Groups user-added organizations under one project id, as a typed list of DailyReportUserAddedOrg
 * entries.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DailyReportUserAddedOrg;

/**
 * Accessors that DailyReportUserAddedOrgList implements for its stored fields.
 */
public interface com_oracle_aconex_data_dailyReports_model_DailyReportUserAddedOrgListRealmProxyInterface {
    RealmList<DailyReportUserAddedOrg> realmGet$orgList();
    String realmGet$projectId();
    void realmSet$orgList(RealmList<DailyReportUserAddedOrg> orgList);
    void realmSet$projectId(String projectId);
}
