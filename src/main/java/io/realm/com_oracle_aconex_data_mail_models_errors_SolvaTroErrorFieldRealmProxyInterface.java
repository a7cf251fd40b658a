/*
 * Get and set pairs for one field-level error entry: code, fieldType, name and message, tied to a
 * mail by mailId and projectId and keyed by primaryKey; all seven fields are Strings.
 */
package io.realm;

/**
 * Accessors that SolvaTroErrorField implements for its stored fields.
 */
public interface com_oracle_aconex_data_mail_models_errors_SolvaTroErrorFieldRealmProxyInterface {
    String realmGet$code();
    String realmGet$fieldType();
    String realmGet$mailId();
    String realmGet$message();
    String realmGet$name();
    String realmGet$primaryKey();
    String realmGet$projectId();
    void realmSet$code(String str);
    void realmSet$fieldType(String str);
    void realmSet$mailId(String str);
    void realmSet$message(String str);
    void realmSet$name(String str);
    void realmSet$primaryKey(String str);
    void realmSet$projectId(String str);
}
