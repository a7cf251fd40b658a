/*
 * Get and set pairs for a queued draft deletion request: workRequestId, tagValue, uniqueId,
 * requestType, threadId, the id of the mail to delete, and the project and primary keys.
 */
package io.realm;

/**
 * Accessors that MailDeleteDraftRequest implements for its stored fields.
 */
public interface com_oracle_aconex_data_mail_models_aconexqueue_requests_MailDeleteDraftRequestRealmProxyInterface {
    String realmGet$workRequestId();
    void realmSet$workRequestId(String workRequestId);
    String realmGet$tagValue();
    void realmSet$tagValue(String tagValue);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uuid);
    /**
     * Several accessor names differ from their parameter names; for example, projectIdVal takes
     * projectId and mailIdToDelete takes mailId.
     */
    String realmGet$projectIdVal();
    void realmSet$projectIdVal(String projectId);
    String realmGet$requestType();
    void realmSet$requestType(String requestType);
    String realmGet$mailIdToDelete();
    void realmSet$mailIdToDelete(String mailId);
    String realmGet$primaryKeyVal();
    void realmSet$primaryKeyVal(String primaryKey);
    String realmGet$threadId();
    void realmSet$threadId(String threadId);
}
