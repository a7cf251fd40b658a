/*
 * Has the same name, type and isExactMatch accessors as the other value fields, but value is a raw
 * RealmList, so one field can carry several values of an unfixed element type.
 */
package io.realm;

/**
 * Accessors that MultiValueField implements for its stored fields.
 */
public interface com_oracle_aconex_data_documents_model_savedSearch_MultiValueFieldRealmProxyInterface {
    Boolean realmGet$isExactMatch();
    String realmGet$name();
    String realmGet$type();
    RealmList realmGet$value();
    void realmSet$isExactMatch(Boolean bool);
    void realmSet$name(String str);
    void realmSet$type(String str);
    void realmSet$value(RealmList realmList);
}
