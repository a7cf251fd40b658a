/*
 * Keeps, as a Realm object, the list of status values a user selected for a mail filter, along
 * with the mailbox and the status metadata identifier. Getters and setters pass through
 * realmGet$/realmSet$ so a Realm proxy can redirect them to the database. updatePrimaryKey sets
 * this object's key and also has each selected value build its own key, so it should run after the
 * list is filled and before saving.
 */
package com.oracle.aconex.data.mail.models.filterandsort;

import io.realm.annotations.PrimaryKey;

import com.oracle.aconex.data.mail.models.FilterSelectedMailSelectedValue;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_mail_models_filterandsort_MailSelectedStatusRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MailSelectedStatus extends RealmObject implements com_oracle_aconex_data_mail_models_filterandsort_MailSelectedStatusRealmProxyInterface {

    /**
     * Composite of project, field, user and mailbox, written by updatePrimaryKey.
     */
    @PrimaryKey
    private String primaryKey;

    /**
     * Each selected status entry; its items carry their own keys, built in updatePrimaryKey.
     */
    private RealmList<FilterSelectedMailSelectedValue> selectedStatusList;
    private String mailBox;
    private String mailMetaDataTypeStatusIdentifier;

    public MailSelectedStatus() {
        // Inject Realm's object context only when this is a managed proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starts with an empty unmanaged list so callers can add to it without a null check.
        realmSet$selectedStatusList(new RealmList<>());
    }

    public final String getMailBox() {
        return realmGet$mailBox();
    }

    public final String getMailMetaDataTypeStatusIdentifier() {
        return realmGet$mailMetaDataTypeStatusIdentifier();
    }

    public final String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public final RealmList<FilterSelectedMailSelectedValue> getSelectedStatusList() {
        return realmGet$selectedStatusList();
    }

    @Override
    public String realmGet$mailBox() {
        return mailBox;
    }

    @Override
    public String realmGet$mailMetaDataTypeStatusIdentifier() {
        return mailMetaDataTypeStatusIdentifier;
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    /**
     * Realm's proxy overrides these accessors; here they only touch the fields.
     */
    @Override
    public RealmList realmGet$selectedStatusList() {
        return selectedStatusList;
    }

    @Override
    public void realmSet$mailBox(String mailBox) {
        this.mailBox = mailBox;
    }

    @Override
    public void realmSet$mailMetaDataTypeStatusIdentifier(String mailMetaDataTypeStatusIdentifier) {
        this.mailMetaDataTypeStatusIdentifier = mailMetaDataTypeStatusIdentifier;
    }

    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public void realmSet$selectedStatusList(RealmList selectedStatusList) {
        this.selectedStatusList = selectedStatusList;
    }

    public final void setMailBox(String str) {
        realmSet$mailBox(str);
    }

    public final void setMailMetaDataTypeStatusIdentifier(String str) {
        realmSet$mailMetaDataTypeStatusIdentifier(str);
    }

    public final void setPrimaryKey(String str) {
        realmSet$primaryKey(str);
    }

    public final void setSelectedStatusList(RealmList<FilterSelectedMailSelectedValue> realmList) {
        realmSet$selectedStatusList(realmList);
    }

    public final void updatePrimaryKey(String projectId, String fieldId, String userId, String mailbox)
    {
        // Key format, e.g. "P1","F2","U3","inbox" gives "P1----F2----U3----inbox".
        realmSet$primaryKey(projectId + "----" + fieldId + "----" + userId + "----" + mailbox);
        RealmList<FilterSelectedMailSelectedValue> selectedValues = getSelectedStatusList();
        // The list can be null if a caller replaced it via setSelectedStatusList(null).
        if (selectedValues != null)
        {
            for (FilterSelectedMailSelectedValue primaryKeyItemMailSelectedValue : selectedValues) {
                // Each item gets its key from projectId, mailbox and userId, in that argument
                // order; fieldId is not passed to the items.
                primaryKeyItemMailSelectedValue.createPrimaryKey(projectId, mailbox, userId);
            }
        }
    }
}
