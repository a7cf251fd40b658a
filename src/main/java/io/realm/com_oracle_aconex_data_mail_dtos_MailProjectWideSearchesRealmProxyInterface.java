/*
 * Declares Realm accessor pairs for a String primary key, project id, id and label, a nullable
 * Integer type, and a RealmList of MailSavedSearch entries that makes a to-many link.
 */
package io.realm;

import com.oracle.aconex.data.mail.dtos.MailSavedSearch;

public interface com_oracle_aconex_data_mail_dtos_MailProjectWideSearchesRealmProxyInterface {
    String realmGet$primaryKey();

    void realmSet$primaryKey(String primaryKey);

    String realmGet$projectId();

    void realmSet$projectId(String projectId);

    String realmGet$id();

    void realmSet$id(String id);

    Integer realmGet$type();

    void realmSet$type(Integer type);

    String realmGet$label();

    void realmSet$label(String label);

    /**
     * Because searches is a RealmList, MailSavedSearch entries are held as linked objects, not as
     * copies kept inside this record.
     */
    RealmList<MailSavedSearch> realmGet$searches();

    void realmSet$searches(RealmList<MailSavedSearch> searches);
}
