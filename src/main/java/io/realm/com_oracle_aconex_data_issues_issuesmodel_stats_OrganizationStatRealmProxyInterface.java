package io.realm;

/**
 * Accessors that OrganizationStat implements for its stored fields.
 */
public interface com_oracle_aconex_data_issues_issuesmodel_stats_OrganizationStatRealmProxyInterface {
    Integer realmGet$id();
    String realmGet$name();
    String realmGet$tradingName();
    void realmSet$id(Integer mId);
    void realmSet$name(String mName);
    void realmSet$tradingName(String mTradingName);
}
