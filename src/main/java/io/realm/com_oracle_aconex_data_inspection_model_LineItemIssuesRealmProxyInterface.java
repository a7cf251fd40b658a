/*
 * Holds a RealmList of Issue objects, an issuesUrl String and a primitive int totalResult that
 * cannot be null. totalResult is set separately from the list, so nothing here makes it equal the
 * list's size.
 */
package io.realm;

/**
 * Accessors that LineItemIssues implements for its stored fields.
 */
public interface com_oracle_aconex_data_inspection_model_LineItemIssuesRealmProxyInterface {
    RealmList<com.oracle.aconex.data.issues.issuesmodel.Issue> realmGet$issues();
    String realmGet$issuesUrl();
    int realmGet$totalResult();
    void realmSet$issues(RealmList<com.oracle.aconex.data.issues.issuesmodel.Issue> value);
    void realmSet$issuesUrl(String value);
    void realmSet$totalResult(int value);
}
