/*
 * Stores, as a Realm object, a closed-out date range chosen for one mailbox: a start and end Date,
 * a date type and header string, and an identifier. Getters and setters route through
 * realmGet$/realmSet$, so a Realm proxy subclass can back them with the database while unmanaged
 * instances keep the values in the plain fields. updatePrimaryKey builds the key from four
 * strings, and since there is no child list, nothing else needs re-keying.
 */
package com.oracle.aconex.data.mail.models.filterandsort;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_mail_models_filterandsort_MailSelectedClosedOutDateRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class MailSelectedClosedOutDate extends RealmObject implements com_oracle_aconex_data_mail_models_filterandsort_MailSelectedClosedOutDateRealmProxyInterface {

    private String mailBox;
    private String mailMetaDataTypeClosedOutDateIdentifier;
    /**
     * Realm primary key; it stays null after construction until updatePrimaryKey or setPrimaryKey
     * assigns it.
     */
    @PrimaryKey
    private String primaryKey;
    private String selectedDateHeader;
    private String selectedDateType;
    /**
     * Both range ends start as null and are stored exactly as given, with no ordering check
     * between start and end.
     */
    private Date selectedEndDate;
    private Date selectedStartDate;

    public final String getMailBox() {
        return realmGet$mailBox();
    }

    public final void setMailBox(String str) {
        realmSet$mailBox(str);
    }

    public final String getMailMetaDataTypeClosedOutDateIdentifier() {
        return realmGet$mailMetaDataTypeClosedOutDateIdentifier();
    }

    public final void setMailMetaDataTypeClosedOutDateIdentifier(String str) {
        realmSet$mailMetaDataTypeClosedOutDateIdentifier(str);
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

    public MailSelectedClosedOutDate() {
        // Gives a Realm proxy subclass its object context before the setters below run through it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Type and header default to empty strings rather than null, so a fresh object returns ""
        // for them, while both dates and the key stay null.
        realmSet$selectedDateType("");
        realmSet$selectedDateHeader("");
    }

    /**
     * Joins the four arguments with "----": for example, ("sent", "closedOut", "c1", "7") gives
     * "sent----closedOut----c1----7", and a null argument becomes "null" in the key. Unlike the
     * classes that hold a value list, only this object's key is changed.
     */
    public final void updatePrimaryKey(String mailBox, String mailAttributeType, String mailAttributeIdentifier, String accountId) {
        realmSet$primaryKey(mailBox + "----" + mailAttributeType + "----" + mailAttributeIdentifier + "----" + accountId);
    }

    @Override
    public String realmGet$mailBox() {
        return this.mailBox;
    }

    @Override
    public String realmGet$mailMetaDataTypeClosedOutDateIdentifier() {
        return this.mailMetaDataTypeClosedOutDateIdentifier;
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
    public void realmSet$mailMetaDataTypeClosedOutDateIdentifier(String str) {
        this.mailMetaDataTypeClosedOutDateIdentifier = str;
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
