/*
 * Stores, as a Realm object, one mailbox's selected values for a filter attribute: an attribute
 * type, the mailbox, an identifier and a list of selected value objects. Public getters and
 * setters go through the realmGet$/realmSet$ accessors, so a Realm proxy subclass can back them
 * with the database while unmanaged instances use the plain fields. updatePrimaryKey builds this
 * object's key from its four arguments and then re-keys every value in the list, so it belongs
 * after the list has been filled.
 */
package com.oracle.aconex.data.mail.models.filterandsort;

import io.realm.annotations.PrimaryKey;

import com.oracle.aconex.data.mail.models.FilterSelectedMailSelectedValue;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_mail_models_filterandsort_MailSelectedAttributesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MailSelectedAttributes extends RealmObject implements com_oracle_aconex_data_mail_models_filterandsort_MailSelectedAttributesRealmProxyInterface {

    private String attributeType;
    private String mailBox;
    private String mailMetaDataTypeAttributeIdentifier;
    /**
     * Realm's primary key for this class; the constructor leaves it null, and it stays null until
     * updatePrimaryKey or setPrimaryKey assigns it.
     */
    @PrimaryKey
    private String primaryKey;
    private RealmList<FilterSelectedMailSelectedValue> selectedAttributeList;

    public final String getAttributeType() {
        return realmGet$attributeType();
    }

    public final void setAttributeType(String str) {
        realmSet$attributeType(str);
    }

    public final String getMailBox() {
        return realmGet$mailBox();
    }

    public final void setMailBox(String str) {
        realmSet$mailBox(str);
    }

    public final String getMailMetaDataTypeAttributeIdentifier() {
        return realmGet$mailMetaDataTypeAttributeIdentifier();
    }

    public final void setMailMetaDataTypeAttributeIdentifier(String str) {
        realmSet$mailMetaDataTypeAttributeIdentifier(str);
    }

    public final String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public final void setPrimaryKey(String str) {
        realmSet$primaryKey(str);
    }

    public final RealmList<FilterSelectedMailSelectedValue> getSelectedAttributeList() {
        return realmGet$selectedAttributeList();
    }

    public final void setSelectedAttributeList(RealmList<FilterSelectedMailSelectedValue> realmList) {
        realmSet$selectedAttributeList(realmList);
    }

    public MailSelectedAttributes() {
        // Lets a Realm proxy subclass set up its object context before the list setter below is
        // called through it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starts with an empty list, so a fresh object returns a non-null list from
        // getSelectedAttributeList and updatePrimaryKey has something to walk.
        realmSet$selectedAttributeList(new RealmList());
    }

    /**
     * Example: ("inbox", "type", "id1", "42") gives "inbox----type----id1----42", and a null
     * argument appears as the text "null". Each child is keyed from mailBox, accountId and
     * mailAttributeIdentifier only, in that order, so mailAttributeType never reaches the
     * children.
     */
    public final void updatePrimaryKey(String mailBox, String mailAttributeType, String mailAttributeIdentifier, String accountId) {
        realmSet$primaryKey(mailBox + "----" + mailAttributeType + "----" + mailAttributeIdentifier + "----" + accountId);
        RealmList<FilterSelectedMailSelectedValue> selectedAttributeList = realmGet$selectedAttributeList();
        // A list set to null through the setter is skipped without error; an empty list leaves
        // only this object's key changed.
        if (selectedAttributeList != null) {
            for (FilterSelectedMailSelectedValue it : selectedAttributeList) {
                it.createPrimaryKey(mailBox, accountId, mailAttributeIdentifier);
            }
        }
    }

    @Override
    public String realmGet$attributeType() {
        return this.attributeType;
    }

    @Override
    public String realmGet$mailBox() {
        return this.mailBox;
    }

    @Override
    public String realmGet$mailMetaDataTypeAttributeIdentifier() {
        return this.mailMetaDataTypeAttributeIdentifier;
    }

    @Override
    public String realmGet$primaryKey() {
        return this.primaryKey;
    }

    @Override
    public RealmList realmGet$selectedAttributeList() {
        return this.selectedAttributeList;
    }

    @Override
    public void realmSet$attributeType(String str) {
        this.attributeType = str;
    }

    @Override
    public void realmSet$mailBox(String str) {
        this.mailBox = str;
    }

    @Override
    public void realmSet$mailMetaDataTypeAttributeIdentifier(String str) {
        this.mailMetaDataTypeAttributeIdentifier = str;
    }

    @Override
    public void realmSet$primaryKey(String str) {
        this.primaryKey = str;
    }

    @Override
    public void realmSet$selectedAttributeList(RealmList realmList) {
        this.selectedAttributeList = realmList;
    }
}
