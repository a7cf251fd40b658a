/*
 * Declares Realm accessor pairs for a nullable Integer id and two strings.
 */
package io.realm;

public interface ci_2 {
    Integer realmGet$id();
    void realmSet$id(Integer value);

    String realmGet$name();
    void realmSet$name(String value);

    String realmGet$tradingName();
    void realmSet$tradingName(String value);
}
