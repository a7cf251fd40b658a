/*
 * Keeps one restricted single-value filter selection for a mailbox as a Realm object. It holds a
 * chosen value, an optional start and end date stored as strings, and the date type and header
 * that go with them. All public accessors pass through realmGet$/realmSet$, letting a managed
 * proxy swap in database reads and writes. The constructor seeds the selection strings with empty
 * text, and updatePrimaryKey derives the key from four caller-supplied parts without touching any
 * other field.
 */
package com.oracle.aconex.data.mail.models.filterandsort;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_mail_models_filterandsort_MailSelectedRestrictedSingleValueFieldRealmProxyInterface;

public class MailSelectedRestrictedSingleValueField extends RealmObject implements com_oracle_aconex_data_mail_models_filterandsort_MailSelectedRestrictedSingleValueFieldRealmProxyInterface {
    private String dataType;
    /**
     * The dates are held as strings rather than Date values, in whatever form the caller writes
     * them.
     */
    private String filterSelectedEndDate;
    private String filterSelectedRestrictedSingleValue;
    private String filterSelectedStartDate;
    private String mailBox;
    private String mailMetaDataTypeRestrictedFieldIdentifier;
    private String primaryKey;
    private String selectedDateHeader;
    private String selectedDateType;

    public MailSelectedRestrictedSingleValueField() {
        // Injects the Realm context only when this instance is a proxy, and does so before the
        // setters below run, so the defaults go to the right storage.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The five selection strings start as "" so an untouched selection reads as empty text,
        // while dataType, mailBox, the identifier and the key stay null until they are set.
        realmSet$filterSelectedRestrictedSingleValue("");
        realmSet$filterSelectedStartDate("");
        realmSet$filterSelectedEndDate("");
        realmSet$selectedDateType("");
        realmSet$selectedDateHeader("");
    }

    /**
     * Getters return whatever the realmGet$ accessor yields: the stored column for a proxy, the
     * field for a plain instance.
     */
    public final String getDataType() {
        return realmGet$dataType();
    }

    public final String getFilterSelectedEndDate() {
        return realmGet$filterSelectedEndDate();
    }

    public final String getFilterSelectedRestrictedSingleValue() {
        return realmGet$filterSelectedRestrictedSingleValue();
    }

    public final String getFilterSelectedStartDate() {
        return realmGet$filterSelectedStartDate();
    }

    public final String getMailBox() {
        return realmGet$mailBox();
    }

    public final String getMailMetaDataTypeRestrictedFieldIdentifier() {
        return realmGet$mailMetaDataTypeRestrictedFieldIdentifier();
    }

    public final String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public final String getSelectedDateHeader() {
        return realmGet$selectedDateHeader();
    }

    public final String getSelectedDateType() {
        return realmGet$selectedDateType();
    }

    @Override
    public String realmGet$dataType() {
        return this.dataType;
    }

    @Override
    public String realmGet$filterSelectedEndDate() {
        return this.filterSelectedEndDate;
    }

    @Override
    public String realmGet$filterSelectedRestrictedSingleValue() {
        return this.filterSelectedRestrictedSingleValue;
    }

    @Override
    public String realmGet$filterSelectedStartDate() {
        return this.filterSelectedStartDate;
    }

    @Override
    public String realmGet$mailBox() {
        return this.mailBox;
    }

    @Override
    public String realmGet$mailMetaDataTypeRestrictedFieldIdentifier() {
        return this.mailMetaDataTypeRestrictedFieldIdentifier;
    }

    @Override
    public String realmGet$primaryKey() {
        return this.primaryKey;
    }

    @Override
    public String realmGet$selectedDateHeader() {
        return this.selectedDateHeader;
    }

    @Override
    public String realmGet$selectedDateType() {
        return this.selectedDateType;
    }

    @Override
    public void realmSet$dataType(String str) {
        this.dataType = str;
    }

    @Override
    public void realmSet$filterSelectedEndDate(String str) {
        this.filterSelectedEndDate = str;
    }

    @Override
    public void realmSet$filterSelectedRestrictedSingleValue(String str) {
        this.filterSelectedRestrictedSingleValue = str;
    }

    @Override
    public void realmSet$filterSelectedStartDate(String str) {
        this.filterSelectedStartDate = str;
    }

    @Override
    public void realmSet$mailBox(String str) {
        this.mailBox = str;
    }

    @Override
    public void realmSet$mailMetaDataTypeRestrictedFieldIdentifier(String str) {
        this.mailMetaDataTypeRestrictedFieldIdentifier = str;
    }

    @Override
    public void realmSet$primaryKey(String str) {
        this.primaryKey = str;
    }

    @Override
    public void realmSet$selectedDateHeader(String str) {
        this.selectedDateHeader = str;
    }

    @Override
    public void realmSet$selectedDateType(String str) {
        this.selectedDateType = str;
    }

    /**
     * Setters route through realmSet$, so on a managed instance the value is written to Realm,
     * which requires an open write transaction.
     */
    public final void setDataType(String str) {
        realmSet$dataType(str);
    }

    public final void setFilterSelectedEndDate(String str) {
        realmSet$filterSelectedEndDate(str);
    }

    public final void setFilterSelectedRestrictedSingleValue(String str) {
        realmSet$filterSelectedRestrictedSingleValue(str);
    }

    public final void setFilterSelectedStartDate(String str) {
        realmSet$filterSelectedStartDate(str);
    }

    public final void setMailBox(String str) {
        realmSet$mailBox(str);
    }

    public final void setMailMetaDataTypeRestrictedFieldIdentifier(String str) {
        realmSet$mailMetaDataTypeRestrictedFieldIdentifier(str);
    }

    public final void setPrimaryKey(String str) {
        realmSet$primaryKey(str);
    }

    public final void setSelectedDateHeader(String str) {
        realmSet$selectedDateHeader(str);
    }

    public final void setSelectedDateType(String str) {
        realmSet$selectedDateType(str);
    }

    /**
     * Concatenates the four parts with "----" separators, so ("x","y","z","w") yields
     * "x----y----z----w". Unlike the list-holding selection classes, nothing else is rekeyed here,
     * and a null part shows up as the text "null".
     */
    public final void updatePrimaryKey(String str, String str2, String str3, String str4) {
        realmSet$primaryKey(str + "----" + str2 + "----" + str3 + "----" + str4);
    }
}
