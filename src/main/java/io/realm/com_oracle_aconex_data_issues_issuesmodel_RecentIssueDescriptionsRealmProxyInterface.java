package io.realm;

/**
 * Accessors that RecentIssueDescriptions implements for its stored fields.
 */
public interface com_oracle_aconex_data_issues_issuesmodel_RecentIssueDescriptionsRealmProxyInterface {
    RealmList realmGet$recentDescriptions();
    String realmGet$userId();
    void realmSet$recentDescriptions(RealmList realmList);
    void realmSet$userId(String str);
}
