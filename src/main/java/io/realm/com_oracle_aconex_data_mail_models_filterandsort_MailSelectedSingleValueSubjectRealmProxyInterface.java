/*
 * Accessors for a subject text filter on a mailbox: the chosen subject value, a metadata
 * identifier and primaryKey, each a String with one getter and one setter.
 */
package io.realm;

/**
 * Accessors that MailSelectedSingleValueSubject implements for its stored fields.
 */
public interface com_oracle_aconex_data_mail_models_filterandsort_MailSelectedSingleValueSubjectRealmProxyInterface {
    String realmGet$filterSelectedMailSubjectValue();
    String realmGet$mailBox();
    String realmGet$mailMetaDataTypeSubjectIdentifier();
    String realmGet$primaryKey();
    void realmSet$filterSelectedMailSubjectValue(String filterSelectedMailSubjectValue);
    void realmSet$mailBox(String mailBox);
    void realmSet$mailMetaDataTypeSubjectIdentifier(String mailMetaDataTypeSubjectIdentifier);
    void realmSet$primaryKey(String primaryKey);
}
