/*
 * Holds a labelled group of saved searches: String id and label, a raw RealmList of searches, and
 * an Integer type that may be null.
 */
package io.realm;

/**
 * Accessors that OrgWideSearches implements for its stored fields.
 */
public interface com_oracle_aconex_data_documents_model_savedSearch_OrgWideSearchesRealmProxyInterface {
    String realmGet$id();
    String realmGet$label();
    RealmList realmGet$searches();
    Integer realmGet$type();
    void realmSet$id(String str);
    void realmSet$label(String str);
    void realmSet$searches(RealmList realmList);
    void realmSet$type(Integer num);
}
