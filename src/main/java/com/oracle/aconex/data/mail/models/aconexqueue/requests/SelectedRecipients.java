/*
 * Stores in Realm the recipients picked for a mail, split into To, Cc and Bcc lists of Directory
 * objects. The record is keyed by whatever string updatePrimaryKey receives. Every public accessor
 * goes through realmGet$/realmSet$ so Realm's generated proxy can serve a managed object. The
 * getters return the held lists themselves, so changing a returned list changes this record.
 */
package com.oracle.aconex.data.mail.models.aconexqueue.requests;

import io.realm.annotations.PrimaryKey;

import com.oracle.aconex.data.mail.models.Directory;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_mail_models_aconexqueue_requests_SelectedRecipientsRealmProxyInterface;
import io.realm.RealmList;

public class SelectedRecipients extends RealmObject implements com_oracle_aconex_data_mail_models_aconexqueue_requests_SelectedRecipientsRealmProxyInterface {

    /**
     * Realm keeps one row per key value; the key is written only through updatePrimaryKey or
     * realmSet$primaryKey.
     */
    @PrimaryKey
    private String primaryKey;
    // Recipient details
    private RealmList<Directory> toRecipients;

    /**
     * Cc and Bcc are separate lists from To. Nothing here stops the same Directory from appearing
     * in more than one of them.
     */
    private RealmList<Directory> ccRecipients;

    private RealmList<Directory> bccRecipients;

    /**
     * On a plain new instance all three lists are null until their setters run. Only Realm's proxy
     * subclass passes the instanceof test.
     */
    public SelectedRecipients() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final void updatePrimaryKey(String primaryKey) {
        realmSet$primaryKey(primaryKey);
    }

    public final RealmList<Directory> getBccRecipients() {
        return realmGet$bccRecipients();
    }

    public final RealmList<Directory> getCcRecipients() {
        return realmGet$ccRecipients();
    }

    public final String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public final RealmList<Directory> getToRecipients() {
        return realmGet$toRecipients();
    }

    /**
     * Each setter replaces the whole list reference rather than adding to the current list.
     */
    public final void setBccRecipients(RealmList<Directory> bccRecipients) {
        realmSet$bccRecipients(bccRecipients);
    }

    public final void setCcRecipients(RealmList<Directory> ccRecipients) {
        realmSet$ccRecipients(ccRecipients);
    }

    public final void setToRecipients(RealmList<Directory> toRecipients) {
        realmSet$toRecipients(toRecipients);
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    /**
     * Plain field access for an unmanaged instance; Realm's proxy overrides these methods to read
     * and write linked Directory rows.
     */
    @Override
    public RealmList<Directory> realmGet$toRecipients() {
        return toRecipients;
    }

    @Override
    public void realmSet$toRecipients(RealmList<Directory> toRecipients) {
        this.toRecipients = toRecipients;
    }

    @Override
    public RealmList<Directory> realmGet$ccRecipients() {
        return ccRecipients;
    }

    @Override
    public void realmSet$ccRecipients(RealmList<Directory> ccRecipients) {
        this.ccRecipients = ccRecipients;
    }

    @Override
    public RealmList<Directory> realmGet$bccRecipients() {
        return bccRecipients;
    }

    @Override
    public void realmSet$bccRecipients(RealmList<Directory> bccRecipients) {
        this.bccRecipients = bccRecipients;
    }
}
