/*
 * Accessors for a closed-out date filter on a mailbox: a metadata identifier, date header and type
 * strings, and start and end bounds, keyed by primaryKey.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors that MailSelectedClosedOutDate implements for its stored fields.
 */
public interface com_oracle_aconex_data_mail_models_filterandsort_MailSelectedClosedOutDateRealmProxyInterface {
    String realmGet$mailBox();
    String realmGet$mailMetaDataTypeClosedOutDateIdentifier();
    String realmGet$primaryKey();
    String realmGet$selectedDateHeader();
    String realmGet$selectedDateType();
    /**
     * Both bounds are java.util.Date objects, not the Strings used for dates in the single-value
     * field filters.
     */
    Date realmGet$selectedEndDate();
    Date realmGet$selectedStartDate();
    void realmSet$mailBox(String str);
    void realmSet$mailMetaDataTypeClosedOutDateIdentifier(String str);
    void realmSet$primaryKey(String str);
    void realmSet$selectedDateHeader(String str);
    void realmSet$selectedDateType(String str);
    void realmSet$selectedEndDate(Date date);
    void realmSet$selectedStartDate(Date date);
}
