package io.realm;

/**
 * Accessors that Value implements for its stored fields.
 */
public interface com_oracle_aconex_data_documents_model_savedSearch_ValueRealmProxyInterface {
    String realmGet$date1();
    String realmGet$date2();
    String realmGet$qualifier();
    void realmSet$date1(String str);
    void realmSet$date2(String str);
    void realmSet$qualifier(String str);
}
