/*
 * Accessors for a mail option record, whose six fields are all Strings: primaryKey, projectId, id,
 * parentMailTypeId, mailOptionOfType and the option value itself.
 */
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
    String realmGet$id();
    String realmGet$mailOptionOfType();
    String realmGet$option();
    String realmGet$parentMailTypeId();
    String realmGet$primaryKey();
    String realmGet$projectId();
}
