/*
 * Stores, as a Realm object, a due-date filter range for one mailbox: start and end Dates, a date
 * type and header string, and an identifier. Getters and setters pass through realmGet$/realmSet$,
 * so a Realm proxy subclass can back them with the database while unmanaged instances keep the
 * values in the fields. Its fields, defaults and key scheme match the closed-out-date class; only
 * the identifier's field name differs.
 */
package com.oracle.aconex.data.mail.models.filterandsort;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_mail_models_filterandsort_MailSelectedDueDateRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class MailSelectedDueDate extends RealmObject implements com_oracle_aconex_data_mail_models_filterandsort_MailSelectedDueDateRealmProxyInterface {

    private String mailBox;
    private String mailMetaDataTypeDueDateIdentifier;
    /**
     * Realm primary key; it is null on a new object until updatePrimaryKey or setPrimaryKey runs.
     */
    @PrimaryKey
    private String primaryKey;
    private String selectedDateHeader;
    private String selectedDateType;
    /**
     * Both dates start null and are stored as given; either may be null, and no ordering between
     * start and end is enforced.
     */
    private Date selectedEndDate;
    private Date selectedStartDate;

    public final String getMailBox() {
        return realmGet$mailBox();
    }

    public final void setMailBox(String str) {
        realmSet$mailBox(str);
    }

    public final String getMailMetaDataTypeDueDateIdentifier() {
        return realmGet$mailMetaDataTypeDueDateIdentifier();
    }

    public final void setMailMetaDataTypeDueDateIdentifier(String str) {
        realmSet$mailMetaDataTypeDueDateIdentifier(str);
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

    public final Date getSelectedEndDate() {
        return realmGet$selectedEndDate();
    }

    public final void setSelectedEndDate(Date date) {
        realmSet$selectedEndDate(date);
    }

    public final Date getSelectedStartDate() {
        return realmGet$selectedStartDate();
    }

    public final void setSelectedStartDate(Date date) {
        realmSet$selectedStartDate(date);
    }

    public MailSelectedDueDate() {
        // Lets a Realm proxy subclass set up its object context before the setters below are
        // called through it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The date type and header start as empty strings, while both dates and the key start
        // null.
        realmSet$selectedDateType("");
        realmSet$selectedDateHeader("");
    }

    /**
     * Joins the arguments with "----": for example, ("inbox", "due", "d1", "42") gives
     * "inbox----due----d1----42", and a null argument becomes "null". No other objects are
     * touched.
     */
    public final void updatePrimaryKey(String mailBox, String mailAttributeType, String mailAttributeIdentifier, String accountId) {
        realmSet$primaryKey(mailBox + "----" + mailAttributeType + "----" + mailAttributeIdentifier + "----" + accountId);
    }

    @Override
    public String realmGet$mailBox() {
        return this.mailBox;
    }

    @Override
    public String realmGet$mailMetaDataTypeDueDateIdentifier() {
        return this.mailMetaDataTypeDueDateIdentifier;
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
    public Date realmGet$selectedEndDate() {
        return this.selectedEndDate;
    }

    @Override
    public Date realmGet$selectedStartDate() {
        return this.selectedStartDate;
    }

    @Override
    public void realmSet$mailBox(String str) {
        this.mailBox = str;
    }

    @Override
    public void realmSet$mailMetaDataTypeDueDateIdentifier(String str) {
        this.mailMetaDataTypeDueDateIdentifier = str;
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

    @Override
    public void realmSet$selectedEndDate(Date date) {
        this.selectedEndDate = date;
    }

    @Override
    public void realmSet$selectedStartDate(Date date) {
        this.selectedStartDate = date;
    }
}
