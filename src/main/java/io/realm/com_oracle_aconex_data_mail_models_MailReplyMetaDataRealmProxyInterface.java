/*
 * Get and set pairs for a mail's reply metadata: String projectId, mailId and primaryKey, and a
 * link to one MailReplySchema object.
 */
package io.realm;

/**
 * Accessors that MailReplyMetaData implements for its stored fields.
 */
public interface com_oracle_aconex_data_mail_models_MailReplyMetaDataRealmProxyInterface {
    /**
     * The schema is a linked Realm object, not an embedded copy.
     */
    void realmSet$replySchema(com.oracle.aconex.data.mail.models.MailReplySchema replySchema);
    void realmSet$projectId(String projectId);
    void realmSet$primaryKey(String primaryKey);
    void realmSet$mailId(String mailId);
    com.oracle.aconex.data.mail.models.MailReplySchema realmGet$replySchema();
    String realmGet$projectId();
    String realmGet$mailId();
    String realmGet$primaryKey();
}
