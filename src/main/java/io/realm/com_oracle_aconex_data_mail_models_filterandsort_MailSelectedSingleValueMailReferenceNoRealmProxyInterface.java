/*
 * Get and set pairs for a mail reference number filter on a mailbox: the entered reference as a
 * String, a metadata identifier and primaryKey, in the same shape as the body, number and subject
 * filters.
 */
package io.realm;

/**
 * Accessors that MailSelectedSingleValueMailReferenceNo implements for its stored fields.
 */
public interface com_oracle_aconex_data_mail_models_filterandsort_MailSelectedSingleValueMailReferenceNoRealmProxyInterface {
    String realmGet$filterSelectedMailReferenceNumberValue();
    String realmGet$mailBox();
    String realmGet$mailMetaDataTypeMailReferenceNumberIdentifier();
    String realmGet$primaryKey();
    void realmSet$filterSelectedMailReferenceNumberValue(String filterSelectedMailReferenceNumberValue);
    void realmSet$mailBox(String mailBox);
    void realmSet$mailMetaDataTypeMailReferenceNumberIdentifier(String mailMetaDataTypeMailReferenceNumberIdentifier);
    void realmSet$primaryKey(String primaryKey);
}
