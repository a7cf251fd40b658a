/*
 * Get and set pairs for a search group record: primaryKey, projectId, label, id, a boxed Integer
 * type that may be null, and a searches list.
 */
package io.realm;

/**
 * Accessors that MailUserSearches implements for its stored fields.
 */
public interface com_oracle_aconex_data_mail_dtos_MailUserSearchesRealmProxyInterface {
    String realmGet$primaryKey();
    String realmGet$projectId();
    String realmGet$label();
    /**
     * Raw RealmList, so elements are read back as Object and callers cast them.
     */
    RealmList realmGet$searches();
    Integer realmGet$type();
    String realmGet$id();
    void realmSet$primaryKey(String primaryKey);
    void realmSet$projectId(String projectId);
    void realmSet$label(String label);
    void realmSet$searches(RealmList searches);
    void realmSet$type(Integer type);
    void realmSet$id(String id);
}
