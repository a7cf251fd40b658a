/*
 * Holds a batch of daily reports for one project over a period. The start and end dates are
 * Strings, and a primary key identifies the batch.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DailyReport;

/**
 * Accessors that DailyReports implements for its stored fields.
 */
public interface com_oracle_aconex_data_dailyReports_model_DailyReportsRealmProxyInterface {
    RealmList<DailyReport> realmGet$dailyReports();
    String realmGet$dailyReportsPrimaryKey();
    String realmGet$dailyReportsProjectId();
    String realmGet$endDate();
    String realmGet$startDate();
    void realmSet$dailyReports(RealmList<DailyReport> dailyReports);
    void realmSet$dailyReportsPrimaryKey(String dailyReportsPrimaryKey);
    void realmSet$dailyReportsProjectId(String dailyReportsProjectId);
    void realmSet$endDate(String endDate);
    void realmSet$startDate(String startDate);
}
