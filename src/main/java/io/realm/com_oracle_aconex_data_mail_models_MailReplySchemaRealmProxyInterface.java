/*
 * Accessors for a reply schema: three typed RealmLists of single-value fields, multi-value fields
 * and mail types, plus String projectId, mailId and primaryKey.
 */
package io.realm;

/**
 * Accessors that MailReplySchema implements for its stored fields.
 */
public interface com_oracle_aconex_data_mail_models_MailReplySchemaRealmProxyInterface {
    /**
     * Each list setter replaces the whole RealmList, and the generic parameter fixes its element
     * type, unlike the raw lists in the filter interfaces.
     */
    void realmSet$singleValueFields(RealmList<com.oracle.aconex.data.mail.models.MailSingleValueField> singleValueFields);
    void realmSet$multiValueFields(RealmList<com.oracle.aconex.data.mail.models.MailMultiValueField> multiValueFields);
    void realmSet$mailTypes(RealmList<com.oracle.aconex.data.mail.models.MailType> mailTypes);
    void realmSet$projectId(String projectId);
    void realmSet$primaryKey(String primaryKey);
    void realmSet$mailId(String mailId);
    RealmList<com.oracle.aconex.data.mail.models.MailSingleValueField> realmGet$singleValueFields();
    String realmGet$projectId();
    RealmList<com.oracle.aconex.data.mail.models.MailType> realmGet$mailTypes();
    String realmGet$mailId();
    RealmList<com.oracle.aconex.data.mail.models.MailMultiValueField> realmGet$multiValueFields();
    String realmGet$primaryKey();
}
