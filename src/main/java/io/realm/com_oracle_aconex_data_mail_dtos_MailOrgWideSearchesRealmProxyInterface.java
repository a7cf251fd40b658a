/*
 * Groups saved searches under an id, a label and a projectId, with an Integer type and a raw
 * searches list. primaryKey is a String field of its own, separate from id.
 */
package io.realm;

/**
 * Accessors that MailOrgWideSearches implements for its stored fields.
 */
public interface com_oracle_aconex_data_mail_dtos_MailOrgWideSearchesRealmProxyInterface {
    String realmGet$id();
    String realmGet$label();
    String realmGet$primaryKey();
    String realmGet$projectId();
    RealmList realmGet$searches();
    Integer realmGet$type();
    void realmSet$id(String str);
    void realmSet$label(String str);
    void realmSet$primaryKey(String str);
    void realmSet$projectId(String str);
    void realmSet$searches(RealmList realmList);
    void realmSet$type(Integer num);
}
