/*
 * Accessors for a mail type filter on a mailbox: a metadata identifier, primaryKey and a raw
 * RealmList of mail types, read back as Object.
 */
package io.realm;

/**
 * Accessors that MailSelectedMailType implements for its stored fields.
 */
public interface com_oracle_aconex_data_mail_models_filterandsort_MailSelectedMailTypeRealmProxyInterface {
    String realmGet$mailBox();
    String realmGet$mailMetaDataMailTypeIdentifier();
    RealmList realmGet$mailTypes();
    String realmGet$primaryKey();
    void realmSet$mailBox(String str);
    void realmSet$mailMetaDataMailTypeIdentifier(String str);
    void realmSet$mailTypes(RealmList realmList);
    void realmSet$primaryKey(String str);
}
