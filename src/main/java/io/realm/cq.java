/*
 * Declares Realm accessor pairs for a persisted object keyed by a string primary key. It holds a
 * selected date range as two java.util.Date values plus string labels and identifiers.
 */
package io.realm;

import java.util.Date;

public interface cq {
    String realmGet$primaryKey();
    void realmSet$primaryKey(String value);

    String realmGet$mailBox();
    void realmSet$mailBox(String value);

    String realmGet$selectedDateType();
    void realmSet$selectedDateType(String value);

    Date realmGet$selectedStartDate();
    void realmSet$selectedStartDate(Date value);

    Date realmGet$selectedEndDate();
    void realmSet$selectedEndDate(Date value);

    String realmGet$selectedDateHeader();
    void realmSet$selectedDateHeader(String value);

    String realmGet$mailMetaDataTypeDueDateIdentifier();
    void realmSet$mailMetaDataTypeDueDateIdentifier(String value);
}
