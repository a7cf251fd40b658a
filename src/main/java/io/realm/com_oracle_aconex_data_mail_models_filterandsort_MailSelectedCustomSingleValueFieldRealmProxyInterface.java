/*
 * Accessors for a single-value custom field filter on a mailbox: the chosen value, a start and end
 * date, a date header and type, dataType and a metadata identifier, keyed by primaryKey.
 */
package io.realm;

/**
 * Accessors that MailSelectedCustomSingleValueField implements for its stored fields.
 */
public interface com_oracle_aconex_data_mail_models_filterandsort_MailSelectedCustomSingleValueFieldRealmProxyInterface {
    String realmGet$dataType();
    String realmGet$filterSelectedCustomSingleValue();
    /**
     * The start and end dates are Strings, not Date, so callers must parse them before comparing
     * them as dates.
     */
    String realmGet$filterSelectedEndDate();
    String realmGet$filterSelectedStartDate();
    String realmGet$mailBox();
    String realmGet$mailMetaDataTypeCustomFieldIdentifier();
    String realmGet$primaryKey();
    String realmGet$selectedDateHeader();
    String realmGet$selectedDateType();
    void realmSet$dataType(String str);
    void realmSet$filterSelectedCustomSingleValue(String str);
    void realmSet$filterSelectedEndDate(String str);
    void realmSet$filterSelectedStartDate(String str);
    void realmSet$mailBox(String str);
    void realmSet$mailMetaDataTypeCustomFieldIdentifier(String str);
    void realmSet$primaryKey(String str);
    void realmSet$selectedDateHeader(String str);
    void realmSet$selectedDateType(String str);
}
