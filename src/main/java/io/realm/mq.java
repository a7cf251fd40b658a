/*
 * Declares accessor pairs for a record holding a primaryKey, mailBox, selectedDateType and
 * selectedDateHeader strings, start and end Date values, and a mailMetaDataTypeSentDateIdentifier
 * string.
 */
package io.realm;

import java.util.Date;

public interface mq {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String primaryKey);

    public String realmGet$mailBox();
    public void realmSet$mailBox(String mailBox);

    public String realmGet$selectedDateType();
    public void realmSet$selectedDateType(String selectedDateType);

    public String realmGet$selectedDateHeader();
    public void realmSet$selectedDateHeader(String selectedDateHeader);

    /**
     * Nothing here requires selectedStartDate to precede selectedEndDate, since both are
     * independent Date fields.
     */
    public Date realmGet$selectedStartDate();
    public void realmSet$selectedStartDate(Date selectedStartDate);

    public Date realmGet$selectedEndDate();
    public void realmSet$selectedEndDate(Date selectedEndDate);

    public String realmGet$mailMetaDataTypeSentDateIdentifier();
    public void realmSet$mailMetaDataTypeSentDateIdentifier(String mailMetaDataTypeSentDateIdentifier);

}
