/*
 * Accessors for a mail's registration record, keyed by primaryKey and carrying projectId and
 * mailId.
 */
package io.realm;

/**
 * Accessors that MailRegistrationDetails implements for its stored fields.
 */
public interface com_oracle_aconex_data_mail_models_MailRegistrationDetailsRealmProxyInterface {
    /**
     * Boxed Boolean, so registered may be null as well as true or false.
     */
    void realmSet$registered(Boolean registered);
    void realmSet$projectId(String projectId);
    void realmSet$mailId(String mailId);
    void realmSet$primaryKey(String primaryKey);
    Boolean realmGet$registered();
    String realmGet$projectId();
    String realmGet$mailId();
    String realmGet$primaryKey();
}
