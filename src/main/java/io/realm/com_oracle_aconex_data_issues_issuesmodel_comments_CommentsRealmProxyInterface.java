package io.realm;

/**
 * Accessors that Comments implements for its stored fields.
 */
public interface com_oracle_aconex_data_issues_issuesmodel_comments_CommentsRealmProxyInterface {
    RealmList realmGet$conversations();
    String realmGet$issueId();
    RealmList realmGet$participants();
    void realmSet$conversations(RealmList realmList);
    void realmSet$issueId(String str);
    void realmSet$participants(RealmList realmList);
}
