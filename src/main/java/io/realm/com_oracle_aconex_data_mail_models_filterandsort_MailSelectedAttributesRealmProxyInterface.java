/*
 * Get and set pairs for an attribute filter selection on a mailbox: the attributeType, the
 * mailBox, a metadata identifier, primaryKey and the list of chosen attributes.
 */
package io.realm;

/**
 * Accessors that MailSelectedAttributes implements for its stored fields.
 */
public interface com_oracle_aconex_data_mail_models_filterandsort_MailSelectedAttributesRealmProxyInterface {
    String realmGet$attributeType();
    String realmGet$mailBox();
    String realmGet$mailMetaDataTypeAttributeIdentifier();
    String realmGet$primaryKey();
    /**
     * Raw RealmList, so elements are read back as Object.
     */
    RealmList realmGet$selectedAttributeList();
    void realmSet$attributeType(String str);
    void realmSet$mailBox(String str);
    void realmSet$mailMetaDataTypeAttributeIdentifier(String str);
    void realmSet$primaryKey(String str);
    void realmSet$selectedAttributeList(RealmList realmList);
}
