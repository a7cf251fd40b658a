package io.realm;

/**
 * Accessors that MailOption implements for its stored fields.
 */
public interface com_oracle_aconex_data_mail_models_MailOptionRealmProxyInterface {
    void realmSet$id(String id);
    void realmSet$mailOptionOfType(String mailOptionOfType);
    void realmSet$option(String option);
    void realmSet$parentMailTypeId(String parentMailTypeId);
    void realmSet$primaryKey(String primaryKey);
    void realmSet$projectId(String projectId);
    void realmGet$id();
    void realmGet$mailOptionOfType();
    void realmGet$option();
    void realmGet$parentMailTypeId();
    void realmGet$primaryKey();
    void realmGet$projectId();
}
