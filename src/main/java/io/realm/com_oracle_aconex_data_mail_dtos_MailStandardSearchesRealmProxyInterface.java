/*
 * Declares the Realm accessor contract for a project's standard mail searches: a primary key, a
 * project id, an id and a label, an Integer type, and a RealmList of MailSavedSearch entries.
 */
package io.realm;

import com.oracle.aconex.data.mail.dtos.MailSavedSearch;

public interface com_oracle_aconex_data_mail_dtos_MailStandardSearchesRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public String realmGet$projectId();
    public void realmSet$projectId(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$label();
    public void realmSet$label(String value);
    /**
     * Boxed Integer, so null is a separate state from any type number.
     */
    public Integer realmGet$type();
    public void realmSet$type(Integer value);
    public RealmList<MailSavedSearch> realmGet$searches();
    public void realmSet$searches(RealmList<MailSavedSearch> value);
}
