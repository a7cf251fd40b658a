package io.realm;

/**
 * Accessors that DailyReportImageResponseRole implements for its stored fields.
 */
public interface com_oracle_aconex_data_dailyReports_model_DailyReportImageResponseRoleRealmProxyInterface {
    Boolean realmGet$isEffecive();
    String realmGet$name();
    void realmSet$isEffecive(Boolean isEffecive);
    void realmSet$name(String name);
}
