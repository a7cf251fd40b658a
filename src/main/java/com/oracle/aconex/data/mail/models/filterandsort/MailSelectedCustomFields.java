/*
 * Stores, as a Realm object, the values selected for a custom field in one mailbox: a data type,
 * the mailbox, an identifier and a list of selected value objects. Accessors go through
 * realmGet$/realmSet$, so a Realm proxy subclass can back them with the database while unmanaged
 * instances use the fields directly. updatePrimaryKey sets this object's key string and then
 * re-keys every value in the list, so values added afterwards keep whatever key they already had.
 */
package com.oracle.aconex.data.mail.models.filterandsort;

import com.oracle.aconex.data.mail.models.FilterSelectedMailSelectedValue;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_mail_models_filterandsort_MailSelectedCustomFieldsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MailSelectedCustomFields extends RealmObject implements com_oracle_aconex_data_mail_models_filterandsort_MailSelectedCustomFieldsRealmProxyInterface {

    private String dataType;
    private String mailBox;
    private String mailMetaDataTypeIdentifier;
    /**
     * Set only by updatePrimaryKey or setPrimaryKey; it is null on a new instance.
     */
    private String primaryKey;
    private RealmList<FilterSelectedMailSelectedValue> selectedList;

    public final String getDataType() {
        return realmGet$dataType();
    }

    public final void setDataType(String str) {
        realmSet$dataType(str);
    }

    public final String getMailBox() {
        return realmGet$mailBox();
    }

    public final void setMailBox(String str) {
        realmSet$mailBox(str);
    }

    public final String getMailMetaDataTypeIdentifier() {
        return realmGet$mailMetaDataTypeIdentifier();
    }

    public final void setMailMetaDataTypeIdentifier(String str) {
        realmSet$mailMetaDataTypeIdentifier(str);
    }

    public final String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public final void setPrimaryKey(String str) {
        realmSet$primaryKey(str);
    }

    public final RealmList<FilterSelectedMailSelectedValue> getSelectedList() {
        return realmGet$selectedList();
    }

    public final void setSelectedList(RealmList<FilterSelectedMailSelectedValue> realmList) {
        realmSet$selectedList(realmList);
    }

    public MailSelectedCustomFields() {
        // Lets a Realm proxy subclass prepare its object context before the list setter below goes
        // through it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // An empty list by default, so a fresh object returns a non-null list from
        // getSelectedList.
        realmSet$selectedList(new RealmList());
    }

    /**
     * Example: ("inbox", "custom", "f9", "42") gives "inbox----custom----f9----42". Each child
     * then gets createPrimaryKey(mailBox, accountId, mailAttributeIdentifier), so two parents that
     * differ only in mailAttributeType pass identical arguments to their children.
     */
    public final void updatePrimaryKey(String mailBox, String mailAttributeType, String mailAttributeIdentifier, String accountId) {
        realmSet$primaryKey(mailBox + "----" + mailAttributeType + "----" + mailAttributeIdentifier + "----" + accountId);
        RealmList<FilterSelectedMailSelectedValue> selectedList = realmGet$selectedList();
        // A null list is skipped, and an empty list changes only this object's key.
        if (selectedList != null) {
            for (FilterSelectedMailSelectedValue it : selectedList) {
                it.createPrimaryKey(mailBox, accountId, mailAttributeIdentifier);
            }
        }
    }

    @Override
    public String realmGet$dataType() {
        return this.dataType;
    }

    @Override
    public String realmGet$mailBox() {
        return this.mailBox;
    }

    @Override
    public String realmGet$mailMetaDataTypeIdentifier() {
        return this.mailMetaDataTypeIdentifier;
    }

    @Override
    public String realmGet$primaryKey() {
        return this.primaryKey;
    }

    @Override
    public RealmList realmGet$selectedList() {
        return this.selectedList;
    }

    @Override
    public void realmSet$dataType(String str) {
        this.dataType = str;
    }

    @Override
    public void realmSet$mailBox(String str) {
        this.mailBox = str;
    }

    @Override
    public void realmSet$mailMetaDataTypeIdentifier(String str) {
        this.mailMetaDataTypeIdentifier = str;
    }

    @Override
    public void realmSet$primaryKey(String str) {
        this.primaryKey = str;
    }

    @Override
    public void realmSet$selectedList(RealmList realmList) {
        this.selectedList = realmList;
    }
}
