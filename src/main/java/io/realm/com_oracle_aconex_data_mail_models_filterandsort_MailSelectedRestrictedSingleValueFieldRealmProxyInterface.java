/*
 * Get and set pairs for a single-value restricted field filter on a mailbox; it matches the custom
 * single-value filter field for field, except for the names of the value and identifier fields.
 */
package io.realm;

/**
 * Accessors that MailSelectedRestrictedSingleValueField implements for its stored fields.
 */
public interface com_oracle_aconex_data_mail_models_filterandsort_MailSelectedRestrictedSingleValueFieldRealmProxyInterface {
    String realmGet$dataType();
    /**
     * The date range bounds are Strings, so callers must parse them before ordering them as dates.
     */
    String realmGet$filterSelectedEndDate();
    String realmGet$filterSelectedRestrictedSingleValue();
    String realmGet$filterSelectedStartDate();
    String realmGet$mailBox();
    String realmGet$mailMetaDataTypeRestrictedFieldIdentifier();
    String realmGet$primaryKey();
    String realmGet$selectedDateHeader();
    String realmGet$selectedDateType();
    void realmSet$dataType(String str);
    void realmSet$filterSelectedEndDate(String str);
    void realmSet$filterSelectedRestrictedSingleValue(String str);
    void realmSet$filterSelectedStartDate(String str);
    void realmSet$mailBox(String str);
    void realmSet$mailMetaDataTypeRestrictedFieldIdentifier(String str);
    void realmSet$primaryKey(String str);
    void realmSet$selectedDateHeader(String str);
    void realmSet$selectedDateType(String str);
}
