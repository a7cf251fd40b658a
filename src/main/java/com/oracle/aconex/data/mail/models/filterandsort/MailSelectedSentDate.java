/*
 * Holds a sent-date filter selection for a mailbox as a Realm object with a unique composite key.
 * It stores a start and end Date and the date type and header strings that go with them. Public
 * getters and setters delegate to realmGet$/realmSet$, so a managed proxy redirects them to the
 * database. The constructor defaults only the two text fields, and updatePrimaryKey sets the key
 * from four parts.
 */
package com.oracle.aconex.data.mail.models.filterandsort;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_mail_models_filterandsort_MailSelectedSentDateRealmProxyInterface;

import java.util.Date;

public class MailSelectedSentDate extends RealmObject implements com_oracle_aconex_data_mail_models_filterandsort_MailSelectedSentDateRealmProxyInterface {
    private String mailBox;
    private String mailMetaDataTypeSentDateIdentifier;
    /**
     * The key is unique per Realm class, so storing a second object with the same key collides.
     * Realm does not allow the key of a managed object to change, so set it while the object is
     * unmanaged.
     */
    @PrimaryKey
    private String primaryKey;
    private String selectedDateHeader;
    private String selectedDateType;
    /**
     * Both dates start null, so an unset range reads as null rather than as a default date, and
     * callers must check before using them.
     */
    private Date selectedEndDate;
    private Date selectedStartDate;

    public MailSelectedSentDate() {
        // A proxy instance gets its Realm context first; only then do the default setters below
        // run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The type and header start as empty strings, so on a fresh selection they read as ""
        // rather than null.
        realmSet$selectedDateType("");
        realmSet$selectedDateHeader("");
    }

    public final String getMailBox() {
        return realmGet$mailBox();
    }

    public final String getMailMetaDataTypeSentDateIdentifier() {
        return realmGet$mailMetaDataTypeSentDateIdentifier();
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

    public final Date getSelectedEndDate() {
        return realmGet$selectedEndDate();
    }

    public final Date getSelectedStartDate() {
        return realmGet$selectedStartDate();
    }

    @Override
    public String realmGet$mailBox() {
        return this.mailBox;
    }

    @Override
    public String realmGet$mailMetaDataTypeSentDateIdentifier() {
        return this.mailMetaDataTypeSentDateIdentifier;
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
    public void realmSet$mailMetaDataTypeSentDateIdentifier(String str) {
        this.mailMetaDataTypeSentDateIdentifier = str;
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

    public final void setMailBox(String str) {
        realmSet$mailBox(str);
    }

    public final void setMailMetaDataTypeSentDateIdentifier(String str) {
        realmSet$mailMetaDataTypeSentDateIdentifier(str);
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

    public final void setSelectedEndDate(Date date) {
        realmSet$selectedEndDate(date);
    }

    public final void setSelectedStartDate(Date date) {
        realmSet$selectedStartDate(date);
    }

    public final void updatePrimaryKey(String str, String str2, String str3, String str4) {
        realmSet$primaryKey(str + "----" + str2 + "----" + str3 + "----" + str4);
    }
}
