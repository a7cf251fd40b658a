/*
 * Holds a status update request as three Strings: the creation time, the report owner and the new
 * status.
 */
package io.realm;

/**
 * Accessors that DailyReportStatusUpdateRequest implements for its stored fields.
 */
public interface com_oracle_aconex_data_dailyReports_model_DailyReportStatusUpdateRequestRealmProxyInterface {
    String realmGet$createdAt();
    String realmGet$reportOwner();
    String realmGet$status();
    void realmSet$createdAt(String createdAt);
    void realmSet$reportOwner(String reportOwner);
    void realmSet$status(String status);
}
