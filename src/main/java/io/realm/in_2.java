/*
 * Declares paired Realm getters and setters for six String fields, including both an id and a
 * separate primaryKey, plus a project id.
 */
package io.realm;

public interface in_2 {
    String realmGet$id();

    String realmGet$mailOptionOfType();

    String realmGet$option();

    String realmGet$parentMailTypeId();

    String realmGet$primaryKey();

    String realmGet$projectId();

    void realmSet$id(String value);

    void realmSet$mailOptionOfType(String value);

    void realmSet$option(String value);

    void realmSet$parentMailTypeId(String value);

    void realmSet$primaryKey(String value);

    void realmSet$projectId(String value);
}
