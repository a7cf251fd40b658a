/*
 * Holds one page of daily reports for a project: the list of reports, the start and end dates of
 * the range, and paging numbers, stored in Realm under dailyReportsPrimaryKey. Only startDate,
 * endDate and dailyReports carry @SerializedName; the key, project id and paging values do not, so
 * Gson would match them only by field name. The string fields start as "" so they read empty
 * rather than null before being set.
 */
package com.oracle.aconex.data.dailyReports.model;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_dailyReports_model_DailyReportsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

public class DailyReports extends RealmObject
        implements com_oracle_aconex_data_dailyReports_model_DailyReportsRealmProxyInterface {
    /**
     * Defaults to "", so two objects stored without a key collide on one row.
     */
    @PrimaryKey
    private String dailyReportsPrimaryKey;
    @SerializedName("startDate")
    private String startDate;
    @SerializedName("endDate")
    private String endDate;
    private String dailyReportsProjectId;


    /**
     * Has no default and stays null until Gson or setDailyReports supplies a list.
     */
    @SerializedName("dailyReports")
    private RealmList<DailyReport> dailyReports;

    /**
     * The paging values are primitives that default to 0, so a new object reports zero pages.
     * Unlike the other fields, they are read and written directly, with no realmGet$/realmSet$
     * pair.
     */
    private int pageNumber;
    private int pageSize;
    private int totalPages;

    /**
     * Context injection comes first, so that when the instance is managed the realmSet$ calls that
     * follow reach the proxy with its context in place.
     */
    public DailyReports() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$dailyReportsPrimaryKey("");
        realmSet$startDate("");
        realmSet$endDate("");
        realmSet$dailyReportsProjectId("");
    }

    public final RealmList<DailyReport> getDailyReports() {
        return realmGet$dailyReports();
    }

    public final String getDailyReportsPrimaryKey() {
        return realmGet$dailyReportsPrimaryKey();
    }

    public final String getDailyReportsProjectId() {
        return realmGet$dailyReportsProjectId();
    }

    public final String getEndDate() {
        return realmGet$endDate();
    }

    public final int getPageNumber() {
        return pageNumber;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final String getStartDate() {
        return realmGet$startDate();
    }

    public final int getTotalPages() {
        return totalPages;
    }

    @Override
    public RealmList<DailyReport> realmGet$dailyReports() {
        return dailyReports;
    }

    @Override
    public String realmGet$dailyReportsPrimaryKey() {
        return dailyReportsPrimaryKey;
    }

    @Override
    public String realmGet$dailyReportsProjectId() {
        return dailyReportsProjectId;
    }

    @Override
    public String realmGet$endDate() {
        return endDate;
    }

    @Override
    public String realmGet$startDate() {
        return startDate;
    }

    @Override
    public void realmSet$dailyReports(RealmList<DailyReport> dailyReports) {
        this.dailyReports = dailyReports;
    }

    @Override
    public void realmSet$dailyReportsPrimaryKey(String dailyReportsPrimaryKey) {
        this.dailyReportsPrimaryKey = dailyReportsPrimaryKey;
    }

    @Override
    public void realmSet$dailyReportsProjectId(String dailyReportsProjectId) {
        this.dailyReportsProjectId = dailyReportsProjectId;
    }

    @Override
    public void realmSet$endDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public void realmSet$startDate(String startDate) {
        this.startDate = startDate;
    }

    public final void setDailyReports(RealmList<DailyReport> realmList) {
        realmSet$dailyReports(realmList);
    }

    public final void setDailyReportsPrimaryKey(String s) {
        realmSet$dailyReportsPrimaryKey(s);
    }

    public final void setDailyReportsProjectId(String s) {
        realmSet$dailyReportsProjectId(s);
    }

    public final void setEndDate(String s) {
        realmSet$endDate(s);
    }

    public final void setPageNumber(int i) {
        pageNumber = i;
    }

    public final void setPageSize(int i) {
        pageSize = i;
    }

    public final void setStartDate(String s) {
        realmSet$startDate(s);
    }

    public final void setTotalPages(int i) {
        totalPages = i;
    }
}
