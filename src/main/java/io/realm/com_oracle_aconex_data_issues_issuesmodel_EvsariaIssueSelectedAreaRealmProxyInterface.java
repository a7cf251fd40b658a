/*
 * Declares paired Realm getters and setters for three String fields: id, name and project id.
 */
package io.realm;

public interface com_oracle_aconex_data_issues_issuesmodel_EvsariaIssueSelectedAreaRealmProxyInterface {
    String realmGet$id();

    String realmGet$name();

    String realmGet$projectId();

    void realmSet$id(String value);

    void realmSet$name(String value);

    void realmSet$projectId(String value);
}
