/*
 * Declares Realm accessor pairs for a nullable Integer type, a RealmList of Search entries, and
 * String id and label fields.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.savedSearch.Search;

/**
 * Same type, searches, id and label fields as the mail searches interface, but its list holds
 * Search rather than MailSavedSearch.
 */
public interface ea_2 {
    public Integer realmGet$type();
    public void realmSet$type(Integer num);

    public RealmList<Search> realmGet$searches();
    public void realmSet$searches(RealmList<Search> realmList);

    public String realmGet$id();
    public void realmSet$id(String str);

    public String realmGet$label();
    public void realmSet$label(String str);

}
