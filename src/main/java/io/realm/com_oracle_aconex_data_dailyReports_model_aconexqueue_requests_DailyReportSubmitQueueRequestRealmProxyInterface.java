/*
 * Holds a queued submit request for one daily report as seven Strings: primary key, work request
 * id, tag, report id, status, unique id and project id. The set matches the reopen and
 * not-required queue requests, though declared in a different order.
 */
package io.realm;

/**
 * Accessors that DailyReportSubmitQueueRequest implements for its stored fields.
 */
public interface com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportSubmitQueueRequestRealmProxyInterface {
    String realmGet$primaryKeyVal();
    void realmSet$primaryKeyVal(String str);
    String realmGet$workRequestId();
    void realmSet$workRequestId(String str);
    String realmGet$tagValue();
    void realmSet$tagValue(String str);
    String realmGet$dailyReportId();
    void realmSet$dailyReportId(String str);
    String realmGet$status();
    void realmSet$status(String str);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String str);
    String realmGet$projectIdVal();
    void realmSet$projectIdVal(String str);
}
