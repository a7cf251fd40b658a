/*
 * Stores a mail-number filter selection for a mailbox as a Realm object with a unique composite
 * key, the entered number as text, and an identifier. Public accessors go through
 * realmGet$/realmSet$, so a managed proxy reads and writes the database. updatePrimaryKey sets the
 * key from four parts.
 */
package com.oracle.aconex.data.mail.models.filterandsort;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_mail_models_filterandsort_MailSelectedSingleValueMailNumberRealmProxyInterface;

public class MailSelectedSingleValueMailNumber extends RealmObject implements com_oracle_aconex_data_mail_models_filterandsort_MailSelectedSingleValueMailNumberRealmProxyInterface {
    /**
     * The number is held as a String rather than a numeric type, and the constructor defaults it
     * to "", so a fresh selection reads as empty text.
     */
    private String filterSelectedMailNumberValue;
    private String mailBox;
    private String mailMetaDataTypeMailNumberIdentifier;
    /**
     * Realm enforces uniqueness on this key, and the key cannot be reassigned once the object is
     * managed.
     */
    @PrimaryKey
    private String primaryKey;

    public MailSelectedSingleValueMailNumber() {
        // Injects the Realm context only when this instance is a proxy, before the default value
        // is set.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$filterSelectedMailNumberValue("");
    }

    public final String getFilterSelectedMailNumberValue() {
        return realmGet$filterSelectedMailNumberValue();
    }

    public final String getMailBox() {
        return realmGet$mailBox();
    }

    public final String getMailMetaDataTypeMailNumberIdentifier() {
        return realmGet$mailMetaDataTypeMailNumberIdentifier();
    }

    public final String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    @Override
    public String realmGet$filterSelectedMailNumberValue() {
        return this.filterSelectedMailNumberValue;
    }

    @Override
    public String realmGet$mailBox() {
        return this.mailBox;
    }

    @Override
    public String realmGet$mailMetaDataTypeMailNumberIdentifier() {
        return this.mailMetaDataTypeMailNumberIdentifier;
    }

    @Override
    public String realmGet$primaryKey() {
        return this.primaryKey;
    }

    @Override
    public void realmSet$filterSelectedMailNumberValue(String str) {
        this.filterSelectedMailNumberValue = str;
    }

    @Override
    public void realmSet$mailBox(String str) {
        this.mailBox = str;
    }

    @Override
    public void realmSet$mailMetaDataTypeMailNumberIdentifier(String str) {
        this.mailMetaDataTypeMailNumberIdentifier = str;
    }

    @Override
    public void realmSet$primaryKey(String str) {
        this.primaryKey = str;
    }

    public final void setFilterSelectedMailNumberValue(String str) {
        realmSet$filterSelectedMailNumberValue(str);
    }

    public final void setMailBox(String str) {
        realmSet$mailBox(str);
    }

    public final void setMailMetaDataTypeMailNumberIdentifier(String str) {
        realmSet$mailMetaDataTypeMailNumberIdentifier(str);
    }

    public final void setPrimaryKey(String str) {
        realmSet$primaryKey(str);
    }

    public final void updatePrimaryKey(String str, String str2, String str3, String str4) {
        realmSet$primaryKey(str + "----" + str2 + "----" + str3 + "----" + str4);
    }
}
