/*
 * Realm accessor pairs for a labelled group of MailSavedSearch entries, with a nullable Integer
 * type and scoped by projectId.
 */
package io.realm;

import com.oracle.aconex.data.mail.dtos.MailSavedSearch;

public interface sl_2 {

    String realmGet$id();

    void realmSet$id(String id);

    String realmGet$label();

    void realmSet$label(String label);

    Integer realmGet$type();

    void realmSet$type(Integer type);

    RealmList<MailSavedSearch> realmGet$searches();

    void realmSet$searches(RealmList<MailSavedSearch> searches);

    /**
     * primaryKey is a String distinct from id, and nothing here derives one from the other.
     */
    String realmGet$primaryKey();

    void realmSet$primaryKey(String primaryKey);

    String realmGet$projectId();

    void realmSet$projectId(String projectId);
}
