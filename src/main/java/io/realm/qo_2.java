/*
 * Declares the Realm accessor contract for a mail's recipients, keyed by primary key, project id
 * and mail id, with separate RealmLists of Recipient for to, cc and bcc.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.Recipient;

public interface qo_2 {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public String realmGet$projectId();
    public void realmSet$projectId(String value);
    public String realmGet$mailId();
    public void realmSet$mailId(String value);
    public RealmList<Recipient> realmGet$to();
    public void realmSet$to(RealmList<Recipient> value);
    public RealmList<Recipient> realmGet$cc();
    public void realmSet$cc(RealmList<Recipient> value);
    public RealmList<Recipient> realmGet$bcc();
    public void realmSet$bcc(RealmList<Recipient> value);
}
