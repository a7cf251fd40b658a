/*
 * Declares Realm accessor pairs for a persisted object made only of String fields. primaryKey and
 * id are separate fields with separate accessors.
 */
package io.realm;

public interface cm_2 {
    String realmGet$primaryKey();
    void realmSet$primaryKey(String value);

    String realmGet$projectId();
    void realmSet$projectId(String value);

    String realmGet$parentIdentifier();
    void realmSet$parentIdentifier(String value);

    String realmGet$mailId();
    void realmSet$mailId(String value);

    String realmGet$id();
    void realmSet$id(String value);

    String realmGet$type();
    void realmSet$type(String value);

    String realmGet$value();
    void realmSet$value(String value);

    String realmGet$mailBox();
    void realmSet$mailBox(String value);
}
