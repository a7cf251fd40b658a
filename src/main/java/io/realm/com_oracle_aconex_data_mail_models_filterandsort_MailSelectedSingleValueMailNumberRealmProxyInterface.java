/*
 * Accessors for a mail number filter on a mailbox, holding the entered number as a String together
 * with a metadata identifier and primaryKey.
 */
package io.realm;

/**
 * Accessors that MailSelectedSingleValueMailNumber implements for its stored fields.
 */
public interface com_oracle_aconex_data_mail_models_filterandsort_MailSelectedSingleValueMailNumberRealmProxyInterface {
    String realmGet$filterSelectedMailNumberValue();
    String realmGet$mailBox();
    String realmGet$mailMetaDataTypeMailNumberIdentifier();
    String realmGet$primaryKey();
    void realmSet$filterSelectedMailNumberValue(String str);
    void realmSet$mailBox(String str);
    void realmSet$mailMetaDataTypeMailNumberIdentifier(String str);
    void realmSet$primaryKey(String str);
}
