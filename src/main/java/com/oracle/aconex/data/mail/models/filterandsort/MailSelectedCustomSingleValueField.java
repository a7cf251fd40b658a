/*
 * Stores, as a Realm object, a single-value choice for a custom field in one mailbox: a data type,
 * the chosen value, and a date range kept as strings together with a date type and header.
 * Accessors go through realmGet$/realmSet$, so a Realm proxy subclass can back them with the
 * database while unmanaged instances use the fields directly. The constructor starts five of the
 * text fields as empty strings, and updatePrimaryKey fills the key from four strings.
 */
package com.oracle.aconex.data.mail.models.filterandsort;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_mail_models_filterandsort_MailSelectedCustomSingleValueFieldRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MailSelectedCustomSingleValueField extends RealmObject implements com_oracle_aconex_data_mail_models_filterandsort_MailSelectedCustomSingleValueFieldRealmProxyInterface {

    private String dataType;
    /**
     * Holds the chosen value as text whatever dataType says; nothing in this class reads dataType
     * or checks the value against it.
     */
    private String filterSelectedCustomSingleValue;
    /**
     * The range ends are Strings here, not Dates as in the due-date and closed-out-date classes,
     * so any parsing or date format is left to callers.
     */
    private String filterSelectedEndDate;
    private String filterSelectedStartDate;
    private String mailBox;
    private String mailMetaDataTypeCustomFieldIdentifier;
    /**
     * Realm primary key; it is null until updatePrimaryKey or setPrimaryKey sets it.
     */
    @PrimaryKey
    private String primaryKey;
    private String selectedDateHeader;
    private String selectedDateType;

    public final String getDataType() {
        return realmGet$dataType();
    }

    public final void setDataType(String str) {
        realmSet$dataType(str);
    }

    public final String getFilterSelectedCustomSingleValue() {
        return realmGet$filterSelectedCustomSingleValue();
    }

    public final void setFilterSelectedCustomSingleValue(String str) {
        realmSet$filterSelectedCustomSingleValue(str);
    }

    public final String getFilterSelectedEndDate() {
        return realmGet$filterSelectedEndDate();
    }

    public final void setFilterSelectedEndDate(String str) {
        realmSet$filterSelectedEndDate(str);
    }

    public final String getFilterSelectedStartDate() {
        return realmGet$filterSelectedStartDate();
    }

    public final void setFilterSelectedStartDate(String str) {
        realmSet$filterSelectedStartDate(str);
    }

    public final String getMailBox() {
        return realmGet$mailBox();
    }

    public final void setMailBox(String str) {
        realmSet$mailBox(str);
    }

    public final String getMailMetaDataTypeCustomFieldIdentifier() {
        return realmGet$mailMetaDataTypeCustomFieldIdentifier();
    }

    public final void setMailMetaDataTypeCustomFieldIdentifier(String str) {
        realmSet$mailMetaDataTypeCustomFieldIdentifier(str);
    }

    public final String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public final void setPrimaryKey(String str) {
        realmSet$primaryKey(str);
    }

    public final String getSelectedDateHeader() {
        return realmGet$selectedDateHeader();
    }

    public final void setSelectedDateHeader(String str) {
        realmSet$selectedDateHeader(str);
    }

    public final String getSelectedDateType() {
        return realmGet$selectedDateType();
    }

    public final void setSelectedDateType(String str) {
        realmSet$selectedDateType(str);
    }

    public MailSelectedCustomSingleValueField() {
        // Gives a Realm proxy subclass its object context before the setters below run through it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The value, both range ends, the date type and the header all start as "", so a fresh
        // object returns empty strings for them rather than null. dataType, mailBox, the
        // identifier and the key still start null.
        realmSet$filterSelectedCustomSingleValue("");
        realmSet$filterSelectedStartDate("");
        realmSet$filterSelectedEndDate("");
        realmSet$selectedDateType("");
        realmSet$selectedDateHeader("");
    }

    /**
     * Uses the same "----"-joined key as the sibling classes: for example, ("inbox",
     * "customSingle", "f2", "42") gives "inbox----customSingle----f2----42". With no child list,
     * only this object's key changes, and a null argument appears as "null".
     */
    public final void updatePrimaryKey(String mailBox, String mailAttributeType, String mailAttributeIdentifier, String accountId) {
        realmSet$primaryKey(mailBox + "----" + mailAttributeType + "----" + mailAttributeIdentifier + "----" + accountId);
    }

    @Override
    public String realmGet$dataType() {
        return this.dataType;
    }

    @Override
    public String realmGet$filterSelectedCustomSingleValue() {
        return this.filterSelectedCustomSingleValue;
    }

    @Override
    public String realmGet$filterSelectedEndDate() {
        return this.filterSelectedEndDate;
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
    public String realmGet$mailMetaDataTypeCustomFieldIdentifier() {
        return this.mailMetaDataTypeCustomFieldIdentifier;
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
    public void realmSet$filterSelectedCustomSingleValue(String str) {
        this.filterSelectedCustomSingleValue = str;
    }

    @Override
    public void realmSet$filterSelectedEndDate(String str) {
        this.filterSelectedEndDate = str;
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
    public void realmSet$mailMetaDataTypeCustomFieldIdentifier(String str) {
        this.mailMetaDataTypeCustomFieldIdentifier = str;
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
}
