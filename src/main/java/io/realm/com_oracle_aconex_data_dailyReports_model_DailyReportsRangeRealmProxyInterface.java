package io.realm;

/**
 * Accessors that DailyReportsRange implements for its stored fields.
 */
public interface com_oracle_aconex_data_dailyReports_model_DailyReportsRangeRealmProxyInterface {
    Integer realmGet$max();
    Integer realmGet$min();
    void realmSet$max(Integer max);
    void realmSet$min(Integer min);
}
