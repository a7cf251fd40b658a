/*
 * Declares paired Realm accessors for a boxed Long id that can hold null, a primitive boolean
 * autoNumberScheme and two String fields.
 */
package io.realm;

public interface ia_2 {
    Long realmGet$id();

    String realmGet$projectFieldsSchema();

    boolean realmGet$autoNumberScheme();

    String realmGet$value();

    void realmSet$id(Long value);

    void realmSet$projectFieldsSchema(String value);

    void realmSet$autoNumberScheme(boolean value);

    void realmSet$value(String value);
}
