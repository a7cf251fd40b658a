/*
 * Accessors for an error record: errorCode, errorKey, errorMessage, errorType and requestId, tied
 * to a mail by mailId and projectId, keyed by primaryKey, with a list of field errors.
 */
package io.realm;

/**
 * Accessors that SolvaTroError implements for its stored fields.
 */
public interface com_oracle_aconex_data_mail_models_errors_SolvaTroErrorRealmProxyInterface {
    String realmGet$errorCode();
    /**
     * Raw RealmList, so elements are read back as Object and callers cast them.
     */
    RealmList realmGet$errorFields();
    String realmGet$errorKey();
    String realmGet$errorMessage();
    String realmGet$errorType();
    String realmGet$mailId();
    String realmGet$primaryKey();
    String realmGet$projectId();
    String realmGet$requestId();
    void realmSet$errorCode(String str);
    void realmSet$errorFields(RealmList realmList);
    void realmSet$errorKey(String str);
    void realmSet$errorMessage(String str);
    void realmSet$errorType(String str);
    void realmSet$mailId(String str);
    void realmSet$primaryKey(String str);
    void realmSet$projectId(String str);
    void realmSet$requestId(String str);
}
