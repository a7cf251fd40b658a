/*
 * Get and set pairs for a custom field filter on a mailbox: dataType, a metadata identifier,
 * primaryKey and a raw RealmList of selected values, read back as Object.
 */
package io.realm;

/**
 * Accessors that MailSelectedCustomFields implements for its stored fields.
 */
public interface com_oracle_aconex_data_mail_models_filterandsort_MailSelectedCustomFieldsRealmProxyInterface {
    String realmGet$dataType();
    String realmGet$mailBox();
    String realmGet$mailMetaDataTypeIdentifier();
    String realmGet$primaryKey();
    RealmList realmGet$selectedList();
    void realmSet$dataType(String str);
    void realmSet$mailBox(String str);
    void realmSet$mailMetaDataTypeIdentifier(String str);
    void realmSet$primaryKey(String str);
    void realmSet$selectedList(RealmList realmList);
}
