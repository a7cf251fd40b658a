/*
 * Declares a getter and a setter for nine String properties holding a mailbox, a data type, date
 * choices and a restricted single-value filter, keyed by primaryKey.
 */
package io.realm;

public interface kq {
    String realmGet$dataType();

    String realmGet$filterSelectedEndDate();

    String realmGet$filterSelectedRestrictedSingleValue();

    /**
     * Start and end dates are typed String rather than a date type, so any parsing or comparison
     * happens outside this interface.
     */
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
