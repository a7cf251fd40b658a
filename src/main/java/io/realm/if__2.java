/*
 * Declares paired Realm getters and setters for three String fields: id, name and trading name.
 */
package io.realm;

public interface if__2 {
    String realmGet$id();

    String realmGet$name();

    String realmGet$tradingName();

    void realmSet$id(String value);

    void realmSet$name(String value);

    void realmSet$tradingName(String value);
}
