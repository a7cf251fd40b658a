/*
 * Carries one search field whose value is a single String, along with its name, its type and a
 * Boolean isExactMatch that may be null.
 */
package io.realm;

/**
 * Accessors that SingleValueField implements for its stored fields.
 */
public interface com_oracle_aconex_data_documents_model_savedSearch_SingleValueFieldRealmProxyInterface {
    Boolean realmGet$isExactMatch();
    String realmGet$name();
    String realmGet$type();
    String realmGet$value();
    void realmSet$isExactMatch(Boolean bool);
    void realmSet$name(String str);
    void realmSet$type(String str);
    void realmSet$value(String str);
}
