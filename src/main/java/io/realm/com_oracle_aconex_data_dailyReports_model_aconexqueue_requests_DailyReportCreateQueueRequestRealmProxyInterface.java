/*
 * Holds a queued create request for one daily report. Report id, primary key, project id, tag,
 * unique id and work request id are Strings, and it keeps a list of attachment ids. It has no
 * status field, unlike the reopen, submit and not-required queue requests.
 */
package io.realm;

/**
 * Accessors that DailyReportCreateQueueRequest implements for its stored fields.
 */
public interface com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportCreateQueueRequestRealmProxyInterface {
    /**
     * attachmentIdList is a raw RealmList on both getter and setter, so the compiler checks no
     * element type.
     */
    RealmList realmGet$attachmentIdList();
    String realmGet$dailyReportId();
    String realmGet$primaryKeyVal();
    String realmGet$projectIdVal();
    String realmGet$tagValue();
    String realmGet$uniqueId();
    String realmGet$workRequestId();
    void realmSet$attachmentIdList(RealmList attachmentIdList);
    void realmSet$dailyReportId(String dailyReportId);
    void realmSet$primaryKeyVal(String primaryKeyVal);
    void realmSet$projectIdVal(String projectIdVal);
    void realmSet$tagValue(String tagValue);
    void realmSet$uniqueId(String uniqueId);
    void realmSet$workRequestId(String workRequestId);
}
