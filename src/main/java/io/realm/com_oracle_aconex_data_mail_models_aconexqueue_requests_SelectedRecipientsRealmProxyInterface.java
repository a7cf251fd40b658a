/*
 * Accessors for a recipient selection keyed by primaryKey, holding three Directory lists for the
 * to, cc and bcc recipients.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.Directory;

/**
 * Accessors that SelectedRecipients implements for its stored fields.
 */
public interface com_oracle_aconex_data_mail_models_aconexqueue_requests_SelectedRecipientsRealmProxyInterface {
    String realmGet$primaryKey();
    void realmSet$primaryKey(String primaryKey);
    /**
     * Each list is typed RealmList<Directory>, so its elements are read back as Directory objects.
     */
    RealmList<Directory> realmGet$toRecipients();
    void realmSet$toRecipients(RealmList<Directory> toRecipients);
    RealmList<Directory> realmGet$ccRecipients();
    void realmSet$ccRecipients(RealmList<Directory> ccRecipients);
    RealmList<Directory> realmGet$bccRecipients();
    void realmSet$bccRecipients(RealmList<Directory> bccRecipients);
}
