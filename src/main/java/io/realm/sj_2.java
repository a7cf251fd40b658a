/*
 * Realm accessor pairs for four String properties, id, name, tradingName and type, with the
 * getters declared before the setters.
 */
package io.realm;

public interface sj_2 {
    String realmGet$id();
    String realmGet$name();
    String realmGet$tradingName();
    String realmGet$type();

    void realmSet$id(String id);

    void realmSet$name(String name);

    void realmSet$tradingName(String tradingName);

    void realmSet$type(String type);

}
