/*
 * Declares paired Realm getters and setters for two String schema fields: mail form and
 * restricted.
 */
package io.realm;

public interface io_2 {
    String realmGet$mailFormFieldsSchema();

    String realmGet$restrictedFieldsSchema();

    void realmSet$mailFormFieldsSchema(String value);

    void realmSet$restrictedFieldsSchema(String value);
}
