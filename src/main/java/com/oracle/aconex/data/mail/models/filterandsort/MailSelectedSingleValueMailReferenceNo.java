/*
 * Stores, as a Realm object, the reference-number value a user picked for a mail filter, tied to a
 * mailbox and a metadata field identifier. Public getters and setters go through the
 * realmGet$/realmSet$ accessors, so a Realm-managed proxy can override those to read and write the
 * database instead of the plain fields. Call updatePrimaryKey before saving so the object gets its
 * key.
 */
package com.oracle.aconex.data.mail.models.filterandsort;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_oracle_aconex_data_mail_models_filterandsort_MailSelectedSingleValueMailReferenceNoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MailSelectedSingleValueMailReferenceNo extends RealmObject implements com_oracle_aconex_data_mail_models_filterandsort_MailSelectedSingleValueMailReferenceNoRealmProxyInterface {

    /**
     * Composite key built by updatePrimaryKey, so one row exists per project, field, user and
     * mailbox; saving another object with the same key addresses the same row.
     */
    @PrimaryKey
    private String primaryKey;

    private String mailBox;
    private String mailMetaDataTypeMailReferenceNumberIdentifier;

    private String filterSelectedMailReferenceNumberValue;

    public MailSelectedSingleValueMailReferenceNo() {
        // Realm's generated proxy subclass must have its object context injected before any
        // accessor runs; a plain instance skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starts the value as an empty string rather than null, so readers get "" when nothing was
        // selected.
        realmSet$filterSelectedMailReferenceNumberValue("");
    }

    public final void updatePrimaryKey(String projectId, String fieldId, String userId, String mailbox)
    {
        // Joins the four parts with "----", e.g. "P1","F2","U3","inbox" gives
        // "P1----F2----U3----inbox"; a null argument appears as the text "null".
        realmSet$primaryKey(projectId + "----" + fieldId + "----" + userId + "----" + mailbox);
    }

    public final String getFilterSelectedMailReferenceNumberValue() {
        return realmGet$filterSelectedMailReferenceNumberValue();
    }

    public final String getMailBox() {
        return realmGet$mailBox();
    }

    public final String getMailMetaDataTypeMailReferenceNumberIdentifier() {
        return realmGet$mailMetaDataTypeMailReferenceNumberIdentifier();
    }

    public final String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    /**
     * Accessors Realm's proxy overrides; on an unmanaged instance they just read or write the
     * backing field.
     */
    @Override
    public String realmGet$filterSelectedMailReferenceNumberValue() {
        return filterSelectedMailReferenceNumberValue;
    }

    @Override
    public String realmGet$mailBox() {
        return mailBox;
    }

    @Override
    public String realmGet$mailMetaDataTypeMailReferenceNumberIdentifier() {
        return mailMetaDataTypeMailReferenceNumberIdentifier;
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$filterSelectedMailReferenceNumberValue(String filterSelectedMailReferenceNumberValue) {
        this.filterSelectedMailReferenceNumberValue = filterSelectedMailReferenceNumberValue;
    }

    @Override
    public void realmSet$mailBox(String mailBox) {
        this.mailBox = mailBox;
    }

    @Override
    public void realmSet$mailMetaDataTypeMailReferenceNumberIdentifier(String mailMetaDataTypeMailReferenceNumberIdentifier) {
        this.mailMetaDataTypeMailReferenceNumberIdentifier = mailMetaDataTypeMailReferenceNumberIdentifier;
    }

    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public final void setFilterSelectedMailReferenceNumberValue(String str) {
        realmSet$filterSelectedMailReferenceNumberValue(str);
    }

    public final void setMailBox(String str) {
        realmSet$mailBox(str);
    }

    public final void setMailMetaDataTypeMailReferenceNumberIdentifier(String str) {
        realmSet$mailMetaDataTypeMailReferenceNumberIdentifier(str);
    }

    public final void setPrimaryKey(String str) {
        realmSet$primaryKey(str);
    }
}
