/*
 * Records one organization a user added to a project: its name, the project id, a primary key, and
 * the date it was added, held as a java.util.Date.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors that DailyReportUserAddedOrg implements for its stored fields.
 */
public interface com_oracle_aconex_data_dailyReports_model_DailyReportUserAddedOrgRealmProxyInterface {
    Date realmGet$orgAddedDate();
    String realmGet$orgName();
    String realmGet$primaryKey();
    String realmGet$projectId();
    void realmSet$orgAddedDate(Date orgAddedDate);
    void realmSet$orgName(String orgName);
    void realmSet$primaryKey(String primaryKey);
    void realmSet$projectId(String projectId);
}
