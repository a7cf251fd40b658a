package io.realm;

/**
 * Accessors that DailyReportMetadata implements for its stored fields.
 */
public interface com_oracle_aconex_data_dailyReports_model_DailyReportMetadataRealmProxyInterface {
    String realmGet$createdAt();
    String realmGet$updatedAt();
    void realmSet$createdAt(String createdAt);
    void realmSet$updatedAt(String updatedAt);
}
