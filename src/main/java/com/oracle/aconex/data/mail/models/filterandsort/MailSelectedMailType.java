/*
 * Stores, as a Realm object, the mail types selected for filtering in one mailbox, as a list of
 * selected value objects plus an identifier. Accessors pass through realmGet$/realmSet$, so a
 * Realm proxy subclass can back them with the database. updatePrimaryKey sets this object's key
 * and then re-keys each listed value from the mailbox, the account and the identifier.
 */
package com.oracle.aconex.data.mail.models.filterandsort;

import io.realm.annotations.PrimaryKey;

import com.oracle.aconex.data.mail.models.FilterSelectedMailSelectedValue;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_mail_models_filterandsort_MailSelectedMailTypeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MailSelectedMailType extends RealmObject implements com_oracle_aconex_data_mail_models_filterandsort_MailSelectedMailTypeRealmProxyInterface {

    private String mailBox;
    private String mailMetaDataMailTypeIdentifier;
    private RealmList<FilterSelectedMailSelectedValue> mailTypes;
    /**
     * Realm primary key; it is null until updatePrimaryKey or setPrimaryKey sets it.
     */
    @PrimaryKey
    private String primaryKey;

    public final String getMailBox() {
        return realmGet$mailBox();
    }

    public final void setMailBox(String str) {
        realmSet$mailBox(str);
    }

    public final String getMailMetaDataMailTypeIdentifier() {
        return realmGet$mailMetaDataMailTypeIdentifier();
    }

    public final void setMailMetaDataMailTypeIdentifier(String str) {
        realmSet$mailMetaDataMailTypeIdentifier(str);
    }

    public final RealmList<FilterSelectedMailSelectedValue> getMailTypes() {
        return realmGet$mailTypes();
    }

    public final void setMailTypes(RealmList<FilterSelectedMailSelectedValue> realmList) {
        realmSet$mailTypes(realmList);
    }

    public final String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public final void setPrimaryKey(String str) {
        realmSet$primaryKey(str);
    }

    public MailSelectedMailType() {
        // Gives a Realm proxy subclass its object context before the setters below go through it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The identifier starts as "" and the list as empty, so a fresh object returns neither as
        // null.
        realmSet$mailMetaDataMailTypeIdentifier("");
        realmSet$mailTypes(new RealmList());
    }

    /**
     * Example: ("inbox", "mailType", "t3", "42") gives "inbox----mailType----t3----42", and each
     * listed value then gets createPrimaryKey("inbox", "42", "t3"), without mailAttributeType.
     * Values added to the list later are not re-keyed until this runs again.
     */
    public final void updatePrimaryKey(String mailBox, String mailAttributeType, String mailAttributeIdentifier, String accountId) {
        realmSet$primaryKey(mailBox + "----" + mailAttributeType + "----" + mailAttributeIdentifier + "----" + accountId);
        RealmList<FilterSelectedMailSelectedValue> mailTypes = realmGet$mailTypes();
        // A list set to null is skipped without error; an empty one changes only this object's
        // key.
        if (mailTypes != null) {
            for (FilterSelectedMailSelectedValue it : mailTypes) {
                it.createPrimaryKey(mailBox, accountId, mailAttributeIdentifier);
            }
        }
    }

    @Override
    public String realmGet$mailBox() {
        return this.mailBox;
    }

    @Override
    public String realmGet$mailMetaDataMailTypeIdentifier() {
        return this.mailMetaDataMailTypeIdentifier;
    }

    @Override
    public RealmList realmGet$mailTypes() {
        return this.mailTypes;
    }

    @Override
    public String realmGet$primaryKey() {
        return this.primaryKey;
    }

    @Override
    public void realmSet$mailBox(String str) {
        this.mailBox = str;
    }

    @Override
    public void realmSet$mailMetaDataMailTypeIdentifier(String str) {
        this.mailMetaDataMailTypeIdentifier = str;
    }

    @Override
    public void realmSet$mailTypes(RealmList realmList) {
        this.mailTypes = realmList;
    }

    @Override
    public void realmSet$primaryKey(String str) {
        this.primaryKey = str;
    }
}
