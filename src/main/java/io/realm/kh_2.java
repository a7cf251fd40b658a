package io.realm;

/**
 * Accessors that RecentIssueDescriptions implements for its stored fields.
 */
public interface kh_2 {
    RealmList realmGet$recentDescriptions();
    String realmGet$userId();
    void realmSet$recentDescriptions(RealmList realmList);
    void realmSet$userId(String str);
}
