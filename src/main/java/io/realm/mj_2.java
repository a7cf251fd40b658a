/*
 * Declares accessor pairs for three String fields, id, name and tradingName, and no other stored
 * state.
 */
package io.realm;

public interface mj_2 {
    public String realmGet$id();
    public void realmSet$id(String id);

    public String realmGet$name();
    public void realmSet$name(String name);

    public String realmGet$tradingName();
    public void realmSet$tradingName(String tradingName);
}
