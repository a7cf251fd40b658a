package io.realm;

/**
 * Accessors that InspectionIssueComment implements for its stored fields.
 */
public interface com_oracle_aconex_data_utils_queue_InspectionIssueCommentRealmProxyInterface {
    String realmGet$issueId();
    Integer realmGet$syncStatus();
    void realmSet$issueId(String issueId);
    void realmSet$syncStatus(Integer syncStatus);
}
