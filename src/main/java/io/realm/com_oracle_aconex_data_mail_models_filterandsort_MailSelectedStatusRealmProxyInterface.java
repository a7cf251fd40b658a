/*
 * Get and set pairs for a status filter on a mailbox: a metadata identifier, primaryKey and a raw
 * RealmList of selected statuses, read back as Object.
 */
package io.realm;

/**
 * Accessors that MailSelectedStatus implements for its stored fields.
 */
public interface com_oracle_aconex_data_mail_models_filterandsort_MailSelectedStatusRealmProxyInterface {
    String realmGet$mailBox();
    String realmGet$mailMetaDataTypeStatusIdentifier();
    String realmGet$primaryKey();
    RealmList realmGet$selectedStatusList();
    void realmSet$mailBox(String mailBox);
    void realmSet$mailMetaDataTypeStatusIdentifier(String mailMetaDataTypeStatusIdentifier);
    void realmSet$primaryKey(String primaryKey);
    void realmSet$selectedStatusList(RealmList selectedStatusList);
}
