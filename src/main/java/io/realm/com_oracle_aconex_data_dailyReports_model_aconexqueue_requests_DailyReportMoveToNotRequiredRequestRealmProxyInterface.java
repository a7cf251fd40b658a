/*
 * Holds a queued request that marks one daily report not required. It has seven String fields,
 * report id, primary key, project id, status, tag, unique id and work request id, the same set as
 * the reopen and submit queue requests.
 */
package io.realm;

/**
 * Accessors that DailyReportMoveToNotRequiredRequest implements for its stored fields.
 */
public interface com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportMoveToNotRequiredRequestRealmProxyInterface {
    String realmGet$dailyReportId();
    String realmGet$primaryKeyVal();
    String realmGet$projectIdVal();
    String realmGet$status();
    String realmGet$tagValue();
    String realmGet$uniqueId();
    String realmGet$workRequestId();
    void realmSet$dailyReportId(String dailyReportId);
    void realmSet$primaryKeyVal(String primaryKeyVal);
    void realmSet$projectIdVal(String projectIdVal);
    void realmSet$status(String status);
    void realmSet$tagValue(String tagValue);
    void realmSet$uniqueId(String uniqueId);
    void realmSet$workRequestId(String workRequestId);
}
