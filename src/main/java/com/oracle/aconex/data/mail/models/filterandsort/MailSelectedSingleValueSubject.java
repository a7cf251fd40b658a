/*
 * Holds, as a Realm object, the subject text a user entered for a mail filter, scoped to a mailbox
 * and a metadata field identifier. Its getters and setters delegate to realmGet$/realmSet$
 * methods, which a Realm proxy overrides to go to the database. The key comes from
 * updatePrimaryKey and must be set before the object is stored.
 */
package com.oracle.aconex.data.mail.models.filterandsort;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_mail_models_filterandsort_MailSelectedSingleValueSubjectRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MailSelectedSingleValueSubject extends RealmObject implements com_oracle_aconex_data_mail_models_filterandsort_MailSelectedSingleValueSubjectRealmProxyInterface {

    /**
     * One row per project, field, user and mailbox combination, set through updatePrimaryKey.
     */
    @PrimaryKey
    private String primaryKey;

    private String mailBox;
    private String mailMetaDataTypeSubjectIdentifier;

    private String filterSelectedMailSubjectValue;

    public MailSelectedSingleValueSubject() {
        // Only a managed proxy needs its Realm context injected here; plain instances skip it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults the subject filter to "" so an unset filter reads as empty, not null.
        realmSet$filterSelectedMailSubjectValue("");
    }

    public final void updatePrimaryKey(String projectId, String fieldId, String userId, String mailbox)
    {
        // Same scheme as the other filter models: "P1","F2","U3","inbox" yields
        // "P1----F2----U3----inbox"; null parts become the text "null".
        realmSet$primaryKey(projectId + "----" + fieldId + "----" + userId + "----" + mailbox);
    }

    public final String getFilterSelectedMailSubjectValue() {
        return realmGet$filterSelectedMailSubjectValue();
    }

    public final String getMailBox() {
        return realmGet$mailBox();
    }

    public final String getMailMetaDataTypeSubjectIdentifier() {
        return realmGet$mailMetaDataTypeSubjectIdentifier();
    }

    public final String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    /**
     * Overridden by Realm's proxy; unmanaged objects use the fields directly.
     */
    @Override
    public String realmGet$filterSelectedMailSubjectValue() {
        return filterSelectedMailSubjectValue;
    }

    @Override
    public String realmGet$mailBox() {
        return mailBox;
    }

    @Override
    public String realmGet$mailMetaDataTypeSubjectIdentifier() {
        return mailMetaDataTypeSubjectIdentifier;
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$filterSelectedMailSubjectValue(String filterSelectedMailSubjectValue) {
        this.filterSelectedMailSubjectValue = filterSelectedMailSubjectValue;
    }

    @Override
    public void realmSet$mailBox(String mailBox) {
        this.mailBox = mailBox;
    }

    @Override
    public void realmSet$mailMetaDataTypeSubjectIdentifier(String mailMetaDataTypeSubjectIdentifier) {
        this.mailMetaDataTypeSubjectIdentifier = mailMetaDataTypeSubjectIdentifier;
    }

    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public final void setFilterSelectedMailSubjectValue(String str) {
        realmSet$filterSelectedMailSubjectValue(str);
    }

    public final void setMailBox(String str) {
        realmSet$mailBox(str);
    }

    public final void setMailMetaDataTypeSubjectIdentifier(String str) {
        realmSet$mailMetaDataTypeSubjectIdentifier(str);
    }

    public final void setPrimaryKey(String str) {
        realmSet$primaryKey(str);
    }
}
