/*
 * Declares the Realm accessor contract for a batch of daily reports: a primary key, a project id,
 * start and end dates, and a RealmList of DailyReport objects.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DailyReport;

public interface q6_2 {
    public String realmGet$dailyReportsPrimaryKey();
    public void realmSet$dailyReportsPrimaryKey(String value);
    public String realmGet$dailyReportsProjectId();
    public void realmSet$dailyReportsProjectId(String value);
    /**
     * The range bounds are Strings, so ordering or comparing them needs parsing first.
     */
    public String realmGet$startDate();
    public void realmSet$startDate(String value);
    public String realmGet$endDate();
    public void realmSet$endDate(String value);
    public RealmList<DailyReport> realmGet$dailyReports();
    public void realmSet$dailyReports(RealmList<DailyReport> value);
}
