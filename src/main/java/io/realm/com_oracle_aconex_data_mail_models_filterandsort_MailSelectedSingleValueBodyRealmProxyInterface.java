/*
 * Get and set pairs for a mail body text filter on a mailbox: the chosen body value, a metadata
 * identifier and primaryKey, all of them Strings.
 */
package io.realm;

/**
 * Accessors that MailSelectedSingleValueBody implements for its stored fields.
 */
public interface com_oracle_aconex_data_mail_models_filterandsort_MailSelectedSingleValueBodyRealmProxyInterface {
    String realmGet$filterSelectedMailBodyValue();
    String realmGet$mailBox();
    String realmGet$mailMetaDataTypeBodyIdentifier();
    String realmGet$primaryKey();
    void realmSet$filterSelectedMailBodyValue(String str);
    void realmSet$mailBox(String str);
    void realmSet$mailMetaDataTypeBodyIdentifier(String str);
    void realmSet$primaryKey(String str);
}
