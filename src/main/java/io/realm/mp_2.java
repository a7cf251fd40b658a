/*
 * Declares accessor pairs for a String primaryKey and three separate RealmList<Directory> fields
 * for to, cc and bcc recipients, each read and written through its own pair.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.Directory;

public interface mp_2 {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String primaryKey);

    public RealmList<Directory> realmGet$toRecipients();
    public void realmSet$toRecipients(RealmList<Directory> toRecipients);

    public RealmList<Directory> realmGet$ccRecipients();
    public void realmSet$ccRecipients(RealmList<Directory> ccRecipients);

    public RealmList<Directory> realmGet$bccRecipients();
    public void realmSet$bccRecipients(RealmList<Directory> bccRecipients);
}
